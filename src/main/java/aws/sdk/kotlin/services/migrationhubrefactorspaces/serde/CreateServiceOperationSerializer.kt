package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.CreateServiceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateServiceOperationSerializer : HttpSerialize<CreateServiceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Each identifier is label-encoded so that a slash or other reserved character in it
            // cannot add a path segment.
            val pathSegments = listOf(
                "environments",
                "${input.environmentIdentifier}".encodeLabel(),
                "applications",
                "${input.applicationIdentifier}".encodeLabel(),
                "services",
            )
            // The prefix gives a leading slash, e.g. "/environments/e1/applications/a1/services".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeCreateServiceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
