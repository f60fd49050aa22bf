/*
 * Builds the HTTP request that deletes a route: a DELETE with no body, and a URL produced from the
 * request's members.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteRouteRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRouteOperationSerializer : HttpSerialize<DeleteRouteRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteRouteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // DeleteRouteOperationSerializerSerializeClosure2 receives the whole input and fills the
        // URL. Nothing else in the builder is set from the input.
        builder.url(DeleteRouteOperationSerializerSerializeClosure2(input))
        return builder
    }
}
