/*
 * Writes a UriPathRouteInput as a JSON object using the same five member names that the reader
 * expects. serializeStruct emits members in the order the block calls field, not the order of the
 * descriptor.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.UriPathRouteInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUriPathRouteInputDocument(serializer: Serializer, input: UriPathRouteInput) {
    val ACTIVATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActivationState"))
    val APPENDSOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AppendSourcePath"))
    val INCLUDECHILDPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IncludeChildPaths"))
    val METHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Methods"))
    val SOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourcePath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATIONSTATE_DESCRIPTOR)
        field(APPENDSOURCEPATH_DESCRIPTOR)
        field(INCLUDECHILDPATHS_DESCRIPTOR)
        field(METHODS_DESCRIPTOR)
        field(SOURCEPATH_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SourcePath and ActivationState are passed without a null check, unlike the three members
        // written below. activationState goes out as its value string, the same form the reader
        // hands to fromValue.
        field(SOURCEPATH_DESCRIPTOR, input.sourcePath)
        field(ACTIVATIONSTATE_DESCRIPTOR, input.activationState.value)
        // Methods, IncludeChildPaths and AppendSourcePath are written only when non-null, so a
        // null leaves the key out entirely.
        input.methods?.let {
            listField(METHODS_DESCRIPTOR) {
                for (el0 in it) {
					// Each HttpMethod is written as its value string, which keeps the round trip
					// through the reader's HttpMethod.fromValue consistent.
					serializeString(el0.value)
                }
            }
        }
        input.includeChildPaths?.let { field(INCLUDECHILDPATHS_DESCRIPTOR, it) }
        input.appendSourcePath?.let { field(APPENDSOURCEPATH_DESCRIPTOR, it) }
    }
}
