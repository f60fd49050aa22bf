/*
 * Builds the HTTP request that reads an environment: method GET with no body, and the URL taken
 * from the input.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.GetEnvironmentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetEnvironmentOperationSerializer : HttpSerialize<GetEnvironmentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetEnvironmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // GetEnvironmentOperationSerializerSerializeClosure2 gets the whole input and sets the
        // URL. This method adds no headers and no body.
        builder.url(GetEnvironmentOperationSerializerSerializeClosure2(input))
        return builder
    }
}
