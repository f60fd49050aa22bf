/*
 * Turns a delete-resource-policy answer into a DeleteResourcePolicyResponse or a thrown error. A
 * non-success status goes to the shared error handler; on success the body is never read.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteResourcePolicyOperationDeserializer : HttpDeserialize<DeleteResourcePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteResourcePolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteResourcePolicyError(context, call)
        // The builder receives nothing from the answer; correctErrors and build run on it exactly
        // as created.
        val builder = DeleteResourcePolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteResourcePolicyError(context: ExecutionContext, call: HttpCall): Nothing = throwMigrationHubRefactorSpacesError(context, call)
