// Stands in for the runtime that the client imports: field descriptors and the format-neutral
// serializer and deserializer that the document and operation functions write against.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { Boolean, String, List, Map, Struct }

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /**
     * The position of this field in the object descriptor that registered it.
     */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

public class DeserializationException(message: String) : RuntimeException(message)

public interface Serializer {
    public fun fieldName(descriptor: SdkFieldDescriptor)
    public fun beginStruct()
    public fun endStruct()
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun entry(key: String, value: String)
    public fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun serializeString(value: String)
}

/**
 * Writes one object; the block writes its fields.
 */
public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct()
    block()
    endStruct()
}

/**
 * Writes a nested object under the field's name with the object's own document serializer.
 */
public fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    fieldName(descriptor)
    serializeFn(this, value)
}

public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor)
    public fun beginList()
    public fun beginMap()

    /**
     * Moves to the next field of the current object that has a value: its index in the object
     * descriptor, -1 for a key that the descriptor lacks, or null at the end of the object.
     */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
    public fun deserializeString(): String
    public fun deserializeBoolean(): Boolean
    public fun hasNextElement(): Boolean
    public fun nextHasValue(): Boolean
    public fun hasNextEntry(): Boolean
    public fun key(): String
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    beginStruct(descriptor)
    return block()
}

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginList()
    return block()
}

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginMap()
    return block()
}
