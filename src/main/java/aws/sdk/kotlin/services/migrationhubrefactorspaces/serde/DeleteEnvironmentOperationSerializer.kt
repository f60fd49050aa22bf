/*
 * Builds a DELETE request for removing an environment. It sets the method and delegates URL setup
 * to a DeleteEnvironmentOperationSerializerSerializeClosure2 created from the input.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteEnvironmentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEnvironmentOperationSerializer : HttpSerialize<DeleteEnvironmentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteEnvironmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // No body is attached, so the request carries only the method and whatever URL this
        // closure sets.
        builder.url(DeleteEnvironmentOperationSerializerSerializeClosure2(input))
        return builder
    }
}
