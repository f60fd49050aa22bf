/*
 * Turns the HTTP answer to a service deletion into a DeleteServiceResponse, or throws the service
 * error when the status is not a success. deserialize checks the status first. It then hands the
 * whole body, if there is one, to deserializeDeleteServiceOperationBody, which reads five string
 * members of the JSON object into the shared builder. correctErrors and build then finish the
 * response.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DeleteServiceOperationDeserializer : HttpDeserialize<DeleteServiceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteServiceResponse {
        val response = call.response
        // throwDeleteServiceError returns Nothing, so for a non-2xx status the body is never
        // parsed as a response. throwMigrationHubRefactorSpacesError picks the error type from the
        // X-Amzn-Errortype header.
        if (!response.status.isSuccess()) throwDeleteServiceError(context, call)
        val builder = DeleteServiceResponse.Builder()
        // A missing body leaves every member unset rather than failing, and the response is still
        // built.
        response.body.readAll()?.let { deserializeDeleteServiceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteServiceError(context: ExecutionContext, call: HttpCall): Nothing = throwMigrationHubRefactorSpacesError(context, call)

private fun deserializeDeleteServiceOperationBody(builder: DeleteServiceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EnvironmentId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SERVICEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched by their JSON name, not their position. A key seen twice keeps its
            // last value, and an unknown key, nested value included, goes to skipValue.
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SERVICEID_DESCRIPTOR.index -> builder.serviceId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
