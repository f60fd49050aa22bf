/*
 * Reads one JSON object into an ApiGatewayProxyInput by matching member names to field descriptors
 * and filling a builder. The descriptors are built fresh on each call. deserializeStruct then
 * drives a loop that asks for the index of the next known member and stores its string value on
 * the builder, before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ApiGatewayEndpointType
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ApiGatewayProxyInput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApiGatewayProxyInputDocument(deserializer: Deserializer): ApiGatewayProxyInput {
    val builder = ApiGatewayProxyInput.Builder()
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointType"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StageName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(STAGENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which means the object has no
        // members left; any member not declared in OBJ_DESCRIPTOR falls to skipValue, so extra
        // keys are passed over instead of stopping the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // EndpointType arrives as a plain JSON string and is turned into the enum type
                // through fromValue.
                ENDPOINTTYPE_DESCRIPTOR.index -> builder.endpointType = ApiGatewayEndpointType.fromValue(deserializeString())
                STAGENAME_DESCRIPTOR.index -> builder.stageName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members absent from the JSON leave their builder fields untouched, so those fields are never
    // assigned here.
    return builder.correctErrors()
    .build()
}
