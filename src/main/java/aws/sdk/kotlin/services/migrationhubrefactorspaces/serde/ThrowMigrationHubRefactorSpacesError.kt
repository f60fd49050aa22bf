package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.MigrationHubRefactorSpacesException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Throws the error that a non-2xx answer carries. Its type is the X-Amzn-Errortype header up to
 * any ':'; a type without a class of its own gives the base exception with the body's Message.
 */
internal fun throwMigrationHubRefactorSpacesError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    throw when (call.response.headers["X-Amzn-Errortype"]?.substringBefore(':')) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, call, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, call, payload)
        // The body's Message is read as ValidationException reads its own.
        else -> MigrationHubRefactorSpacesException(ValidationExceptionDeserializer().deserialize(context, call, payload).message)
    }
}
