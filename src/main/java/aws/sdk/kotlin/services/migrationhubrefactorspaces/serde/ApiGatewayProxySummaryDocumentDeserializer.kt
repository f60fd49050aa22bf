/*
 * Reads one JSON object into an ApiGatewayProxySummary, the read-side view of an API Gateway
 * proxy. It uses the same descriptor-and-builder pattern as the input deserializer, but with seven
 * string members. Each known member is matched to its builder property by field index, and unknown
 * members are skipped.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ApiGatewayEndpointType
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ApiGatewayProxySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApiGatewayProxySummaryDocument(deserializer: Deserializer): ApiGatewayProxySummary {
    val builder = ApiGatewayProxySummary.Builder()
    val APIGATEWAYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiGatewayId"))
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointType"))
    val NLBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NlbArn"))
    val NLBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NlbName"))
    val PROXYURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProxyUrl"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StageName"))
    val VPCLINKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcLinkId"))
    // Fields are registered in this order, and each descriptor's index comes from its place in
    // OBJ_DESCRIPTOR; the when branches below compare against those indexes, so a descriptor must
    // be registered here before its branch can ever match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIGATEWAYID_DESCRIPTOR)
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(NLBARN_DESCRIPTOR)
        field(NLBNAME_DESCRIPTOR)
        field(PROXYURL_DESCRIPTOR)
        field(STAGENAME_DESCRIPTOR)
        field(VPCLINKID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may arrive in any order; each call returns the index of whichever known
            // member comes next, so a JSON order of ProxyUrl then ApiGatewayId fills proxyUrl
            // first and apiGatewayId second.
            when (findNextFieldIndex()) {
                APIGATEWAYID_DESCRIPTOR.index -> builder.apiGatewayId = deserializeString()
                // Only EndpointType is converted to a typed value; the other six members,
                // including the ARN and URL, stay as raw strings.
                ENDPOINTTYPE_DESCRIPTOR.index -> builder.endpointType = ApiGatewayEndpointType.fromValue(deserializeString())
                NLBARN_DESCRIPTOR.index -> builder.nlbArn = deserializeString()
                NLBNAME_DESCRIPTOR.index -> builder.nlbName = deserializeString()
                PROXYURL_DESCRIPTOR.index -> builder.proxyUrl = deserializeString()
                STAGENAME_DESCRIPTOR.index -> builder.stageName = deserializeString()
                VPCLINKID_DESCRIPTOR.index -> builder.vpcLinkId = deserializeString()
                // A null index signals the end of the object, and the labeled break is needed to
                // leave the while loop rather than just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any member missing from the JSON leaves its builder property as it was before
    // deserialization began.
    return builder.correctErrors()
    .build()
}
