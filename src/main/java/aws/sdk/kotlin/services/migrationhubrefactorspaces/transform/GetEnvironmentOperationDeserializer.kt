package aws.sdk.kotlin.services.migrationhubrefactorspaces.transform

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.GetEnvironmentResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetEnvironmentOperationDeserializer : HttpDeserialize<GetEnvironmentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetEnvironmentResponse {
        // Non-success statuses go to the error handler before the body is read as a response.
        if (!response.status.isSuccess()) {
            throwGetEnvironmentError(context, response)
        }

        val builder = GetEnvironmentResponse.Builder()
        // A null body skips parsing, so the built response has no fields set from the payload.
        response.body.readAll()?.let { deserializeGetEnvironmentOperationBody(builder, it) }
        return builder.build()
    }
}
