/*
 * Builds the HTTP request for deleting an application: a DELETE with no body, whose path carries
 * both identifiers. HttpMethod here is the HTTP runtime's type, not the model sealed class of the
 * same name.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteApplicationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteApplicationOperationSerializer : HttpSerialize<DeleteApplicationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Literal segments use Path encoding and identifiers use SmithyLabel encoding, each
            // added as its own segment. With environmentIdentifier env-1 and applicationIdentifier
            // app-2, the path is /environments/env-1/applications/app-2.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("environments"))
                add(PercentEncoding.SmithyLabel.encode(input.environmentIdentifier))
                add(PercentEncoding.Path.encode("applications"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationIdentifier))
            }
        }
        return builder
    }
}
