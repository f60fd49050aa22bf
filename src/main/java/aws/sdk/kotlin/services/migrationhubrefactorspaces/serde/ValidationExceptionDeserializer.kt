package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        call.response
        val builder = ValidationException.Builder()
        // A null payload skips parsing, so the exception carries only what the empty builder and
        // correctErrors give it.
        payload?.let { deserializeValidationExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
