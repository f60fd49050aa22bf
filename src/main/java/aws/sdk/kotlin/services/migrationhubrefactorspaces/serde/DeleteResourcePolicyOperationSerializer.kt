/*
 * Builds a DELETE request for removing a resource policy. It sets the method and delegates URL
 * setup to a DeleteResourcePolicyOperationSerializerSerializeClosure2 made from the input.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteResourcePolicyOperationSerializer : HttpSerialize<DeleteResourcePolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // No body is set, so the method and the URL configured by this closure make up the whole
        // request.
        builder.url(DeleteResourcePolicyOperationSerializerSerializeClosure2(input))
        return builder
    }
}
