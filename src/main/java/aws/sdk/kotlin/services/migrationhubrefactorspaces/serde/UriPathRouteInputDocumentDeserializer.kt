/*
 * Reads a JSON object into a UriPathRouteInput by filling a builder one field at a time. Five
 * field descriptors are registered in a single object descriptor. deserializeStruct then reports
 * the descriptor index of each key it meets, and the when sends that index to the matching builder
 * setter. Once no keys remain, the builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.HttpMethod
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteActivationState
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.UriPathRouteInput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUriPathRouteInputDocument(deserializer: Deserializer): UriPathRouteInput {
    val builder = UriPathRouteInput.Builder()
    val ACTIVATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActivationState"))
    val APPENDSOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AppendSourcePath"))
    val INCLUDECHILDPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IncludeChildPaths"))
    val METHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Methods"))
    val SOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourcePath"))
    // Registering the five fields here gives each descriptor the index that the when below
    // compares against findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATIONSTATE_DESCRIPTOR)
        field(APPENDSOURCEPATH_DESCRIPTOR)
        field(INCLUDECHILDPATHS_DESCRIPTOR)
        field(METHODS_DESCRIPTOR)
        field(SOURCEPATH_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has no more keys and ends the loop. A key with no
            // descriptor falls to else and its value is skipped, so unknown members are ignored
            // rather than failing.
            when(findNextFieldIndex()) {
                // The raw string is turned into the enum by fromValue, while the boolean and
                // string fields below are stored exactly as read.
                ACTIVATIONSTATE_DESCRIPTOR.index -> builder.activationState = RouteActivationState.fromValue(deserializeString())
                APPENDSOURCEPATH_DESCRIPTOR.index -> builder.appendSourcePath = deserializeBoolean()
                INCLUDECHILDPATHS_DESCRIPTOR.index -> builder.includeChildPaths = deserializeBoolean()
                // Methods is read as a nested list through deserializer, and each element string
                // becomes an HttpMethod. For example, ["GET", null, "POST"] gives a two-item list.
                METHODS_DESCRIPTOR.index -> builder.methods = deserializer.deserializeList(METHODS_DESCRIPTOR) {
					val col0 = mutableListOf<HttpMethod>()
					while (hasNextElement()) {
						// A JSON null inside Methods is dropped, so the resulting list never
						// holds a null element.
						if (!nextHasValue()) continue
						val el0 = HttpMethod.fromValue(deserializeString())
						col0.add(el0)
					}
					col0
				}
                SOURCEPATH_DESCRIPTOR.index -> builder.sourcePath = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop, so it sees every key that was present. A key missing from the
    // JSON leaves its builder property untouched.
    builder.correctErrors()
    return builder.build()
}
