package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.CreateServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateServiceOperationDeserializer : HttpDeserialize<CreateServiceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateServiceResponse {
        val response = call.response
        // A non-success status is handed to the error path here, so the body below is only parsed
        // for success responses.
        if (!response.status.isSuccess()) throwCreateServiceError(context, call)
        val builder = CreateServiceResponse.Builder()
        val responseBody = response.body
        val bytes = responseBody.readAll()
        // A null body skips parsing, and the response is built from defaults alone.
        if (bytes != null) {
            deserializeCreateServiceOperationBody(builder, bytes)
        }
        // Runs after parsing so that required members the body did not set are given values before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}
