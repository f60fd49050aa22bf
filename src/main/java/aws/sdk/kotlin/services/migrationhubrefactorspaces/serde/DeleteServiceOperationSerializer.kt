/*
 * Builds the HTTP request that deletes a service: method DELETE, no body, and a URL derived from
 * the input.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteServiceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteServiceOperationSerializer : HttpSerialize<DeleteServiceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // DeleteServiceOperationSerializerSerializeClosure2 takes the full input and writes the
        // URL into the builder. In this method, that call is the only place the input reaches the
        // request.
        builder.url(DeleteServiceOperationSerializerSerializeClosure2(input))
        return builder
    }
}
