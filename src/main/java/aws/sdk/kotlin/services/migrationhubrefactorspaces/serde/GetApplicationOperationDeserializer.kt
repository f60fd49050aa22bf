/*
 * Turns the HTTP answer to an application lookup into a GetApplicationResponse, or throws the
 * service error for a non-success status. deserialize reads the whole body and passes it to
 * deserializeGetApplicationOperationBody. That function walks the top-level JSON object once and
 * writes each known key into the builder, and correctErrors and build then finish the response.
 * Strings become plain members, ProxyType and State go through their enums' fromValue, Tags
 * becomes a string map, and ApiGatewayProxy is read by a nested document reader that shares the
 * same deserializer.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ApplicationState
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.GetApplicationResponse
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ProxyType
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetApplicationOperationDeserializer : HttpDeserialize<GetApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetApplicationResponse {
        val response = call.response
        // The error path returns Nothing, so control reaches the builder only for a 2xx status.
        if (!response.status.isSuccess()) throwGetApplicationError(context, call)
        val builder = GetApplicationResponse.Builder()
        response.body.readAll()?.let { deserializeGetApplicationOperationBody(builder, it) }
        // correctErrors runs before build. In ModelAndSerdeTest, a ConflictException builder fails
        // build when a required member is unset, while correctErrors first fills that member with
        // an empty string.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetApplicationError(context: ExecutionContext, call: HttpCall): Nothing = throwMigrationHubRefactorSpacesError(context, call)

private fun deserializeGetApplicationOperationBody(builder: GetApplicationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APIGATEWAYPROXY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApiGatewayProxy"))
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EnvironmentId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PROXYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProxyType"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    // The object descriptor lists every field that findNextFieldIndex may report. A key in the
    // answer that is absent here falls to the skipValue branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIGATEWAYPROXY_DESCRIPTOR)
        field(APPLICATIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROXYTYPE_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from this same deserializer, so its reader advances
                // the shared position that this loop continues from.
                APIGATEWAYPROXY_DESCRIPTOR.index -> builder.apiGatewayProxy = deserializeApiGatewayProxySummaryDocument(deserializer)
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROXYTYPE_DESCRIPTOR.index -> builder.proxyType = ProxyType.fromValue(deserializeString())
                // fromValue is case-sensitive. A State of "active" yields
                // ApplicationState.SdkUnknown("active") instead of an error, as ModelAndSerdeTest
                // checks.
                STATE_DESCRIPTOR.index -> builder.state = ApplicationState.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    // A Tags object that is present always gives a map, empty for {}. A repeated
                    // key keeps its last value.
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        map0[k0] = deserializeString()
                    }
                    map0
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // findNextFieldIndex returns null at the end of the object, which is the normal
                // way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
