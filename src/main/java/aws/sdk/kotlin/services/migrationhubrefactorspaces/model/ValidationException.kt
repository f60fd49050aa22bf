package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The input does not satisfy the constraints of the service.
 */
class ValidationException private constructor(builder: Builder) : MigrationHubRefactorSpacesException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ValidationException {
            return Builder().apply(block).build()
        }
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        internal constructor()

        internal fun build(): ValidationException = ValidationException(this)

        /**
         * Puts an empty string in place of a missing message.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
