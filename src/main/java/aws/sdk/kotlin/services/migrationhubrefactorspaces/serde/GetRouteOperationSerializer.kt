/*
 * Builds the HTTP request that reads a route: method GET with no body, and a URL derived from the
 * input.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.GetRouteRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRouteOperationSerializer : HttpSerialize<GetRouteRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetRouteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // GetRouteOperationSerializerSerializeClosure2 takes the full input and writes the URL. In
        // this method, that is the only way the input's members reach the request.
        builder.url(GetRouteOperationSerializerSerializeClosure2(input))
        return builder
    }
}
