/*
 * Turns the HTTP answer of a delete-environment call into a DeleteEnvironmentResponse or a thrown
 * error. A non-success status goes straight to the shared service error handler, which never
 * returns. On success the whole body is read and its Arn, EnvironmentId and Name keys are copied
 * into the builder. correctErrors then runs before build, as in the other operation deserializers.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteEnvironmentResponse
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

internal class DeleteEnvironmentOperationDeserializer : HttpDeserialize<DeleteEnvironmentResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteEnvironmentResponse {
        val response = call.response
        // Error answers are diverted before any body read, so their JSON is never treated as
        // environment data.
        if (!response.status.isSuccess()) throwDeleteEnvironmentError(context, call)
        val builder = DeleteEnvironmentResponse.Builder()
        // A null body skips parsing and leaves arn, environmentId and name at their builder
        // defaults.
        response.body.readAll()?.let { deserializeDeleteEnvironmentOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteEnvironmentError(context: ExecutionContext, call: HttpCall): Nothing = throwMigrationHubRefactorSpacesError(context, call)

private fun deserializeDeleteEnvironmentOperationBody(builder: DeleteEnvironmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EnvironmentId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // Each field registered here receives the index that the when branches match on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index ends the loop at the close of the object. Unknown keys are skipped,
                // so {"Arn":"a","Extra":true} sets only arn.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
