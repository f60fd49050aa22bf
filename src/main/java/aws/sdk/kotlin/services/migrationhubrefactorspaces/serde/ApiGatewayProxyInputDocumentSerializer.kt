/*
 * Writes an ApiGatewayProxyInput as a JSON object with the members EndpointType and StageName. The
 * descriptors use the same serial names as the matching deserializer, so output from this function
 * can be read back by deserializeApiGatewayProxyInputDocument.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ApiGatewayProxyInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeApiGatewayProxyInputDocument(serializer: Serializer, input: ApiGatewayProxyInput) {
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointType"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StageName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(STAGENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object entirely rather than written as a JSON null;
        // the enum is written through its value string, the same form fromValue parses.
        input.endpointType?.let { field(ENDPOINTTYPE_DESCRIPTOR, it.value) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
    }
}
