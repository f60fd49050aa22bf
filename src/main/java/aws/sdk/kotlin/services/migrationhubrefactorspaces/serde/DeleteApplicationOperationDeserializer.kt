/*
 * Converts the HTTP response of a DeleteApplication call into a DeleteApplicationResponse. A
 * non-success status is passed to the service-wide error handler, which throws. Otherwise the
 * whole body is read and, if present, parsed as a JSON object whose five known fields are copied
 * onto a builder. The builder is then built whether or not a body was parsed.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ApplicationState
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteApplicationResponse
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

class DeleteApplicationOperationDeserializer: HttpDeserialize<DeleteApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteApplicationResponse {
        val response = call.response
        // The handler's return type is Nothing, so a failed status never reaches the builder code
        // below.
        if (!response.status.isSuccess()) throwDeleteApplicationError(context, call)

        val builder = DeleteApplicationResponse.Builder()
        // A null body skips parsing entirely, leaving every builder field unset.
        response.body.readAll()?.let {
            deserializeDeleteApplicationOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every error of this operation goes through the shared service error mapping.
 */
private fun throwDeleteApplicationError(context: ExecutionContext, call: HttpCall): Nothing = throwMigrationHubRefactorSpacesError(context, call)

private fun deserializeDeleteApplicationOperationBody(builder: DeleteApplicationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. The when below matches on the index each one gets
    // once registered in OBJ_DESCRIPTOR.
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EnvironmentId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null at the end of the object, which ends the loop.
            // Unknown keys fall to skipValue, so extra fields are ignored rather than failing the
            // parse.
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // State arrives as a string and is mapped to the ApplicationState type through
                // fromValue.
                STATE_DESCRIPTOR.index -> builder.state = ApplicationState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
