/*
 * Builds the HTTP request that reads a resource policy: method GET, no body, and a URL derived
 * from the input.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.GetResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetResourcePolicyOperationSerializer : HttpSerialize<GetResourcePolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // GetResourcePolicyOperationSerializerSerializeClosure2 receives the whole input and
        // writes the URL into the builder, which is the only part of the request that depends on
        // the input.
        builder.url(GetResourcePolicyOperationSerializerSerializeClosure2(input))
        return builder
    }
}
