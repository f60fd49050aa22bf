package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteApplicationOperationDeserializer: HttpDeserialize<DeleteApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteApplicationResponse {
        val response = call.response
        // A non-success status is routed to the error handler, so the body is never parsed as a
        // normal response.
        if (!response.status.isSuccess()) throwDeleteApplicationError(context, call)

        val builder = DeleteApplicationResponse.Builder()
        // An absent body skips parsing and leaves the builder at its defaults.
        response.body.readAll()?.let {
            deserializeDeleteApplicationOperationBody(builder, it)
        }

        // correctErrors runs before build so that build is called on a corrected builder.
        builder.correctErrors()
        return builder.build()
    }
}
