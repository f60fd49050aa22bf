/*
 * Builds the HTTP request for fetching one application within an environment: a GET with no body
 * whose path carries both identifiers, each escaped as a path label, while the execution context
 * goes unread.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.transform

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.GetApplicationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetApplicationOperationSerializer : HttpSerialize<GetApplicationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            val segments = listOf(
                "environments",
                input.environmentIdentifier.toString().encodeLabel(),
                "applications",
                input.applicationIdentifier.toString().encodeLabel()
            )
            // The prefix makes the path absolute, so environment e1 and application a1 give
            // /environments/e1/applications/a1; it is assigned as already encoded because
            // encodeLabel has done the escaping.
            path.encoded = segments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
