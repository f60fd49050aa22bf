// Stands in for the runtime that the client imports: JSON reading and writing, handed to
// Jackson's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

public class JsonSerialName(public val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

public class JsonSerializer : Serializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun fieldName(descriptor: SdkFieldDescriptor): Unit = generator.writeFieldName(descriptor.serialName)
    override fun beginStruct(): Unit = generator.writeStartObject()
    override fun endStruct(): Unit = generator.writeEndObject()
    override fun serializeString(value: String): Unit = generator.writeString(value)
    /**
     * Map entries take only string values in this stub, unlike the library's map serializer, which
     * also has entry overloads for numbers, booleans and nullable values.
     */
    override fun entry(key: String, value: String): Unit = generator.writeStringField(key, value)

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        fieldName(descriptor)
        generator.writeString(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        fieldName(descriptor)
        generator.writeBoolean(value)
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        fieldName(descriptor)
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        fieldName(descriptor)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document. Each read starts at the parser's current token: a field's or an
 * element's value once findNextFieldIndex, hasNextElement or key has moved to it.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload)
    private val objects = ArrayDeque<SdkObjectDescriptor>()

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = parser.currentToken() ?: parser.nextToken()
        if (token !in tokens) throw DeserializationException("Expected ${tokens.joinToString()} but found $token")
        return token
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        expect(JsonToken.START_OBJECT)
        objects.addLast(descriptor)
    }

    override fun beginList() {
        expect(JsonToken.START_ARRAY)
    }

    override fun beginMap() {
        expect(JsonToken.START_OBJECT)
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (parser.nextToken() == JsonToken.END_OBJECT) {
                objects.removeLast()
                return null
            }
            val name = parser.currentName()
            if (parser.nextToken() == JsonToken.VALUE_NULL) continue
            return objects.last().fields.find { it.serialName == name }?.index ?: -1
        }
    }

    override fun skipValue() {
        parser.skipChildren()
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun hasNextElement(): Boolean = parser.nextToken() != JsonToken.END_ARRAY

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun hasNextEntry(): Boolean = parser.nextToken() != JsonToken.END_OBJECT

    override fun key(): String {
        val name = parser.currentName()
        parser.nextToken()
        return name
    }
}
