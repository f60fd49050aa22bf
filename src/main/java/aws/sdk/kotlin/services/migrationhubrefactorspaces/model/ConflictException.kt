/*
 * Defines a client-side service exception that reports a resource conflict, built through a
 * Builder much like the model classes. Construction fails unless resourceId and resourceType are
 * non-null. The init block then tags the error metadata as a client error. copy, equals and
 * hashCode all work on the message and these two resource fields.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The request could not be completed because of a conflict in the current state of the
 * resource.
 */
class ConflictException private constructor(builder: Builder) : MigrationHubRefactorSpacesException(builder.message) {
    /**
     * The ID of the resource.
     */
    val resourceId: String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }

    /**
     * The resource that the exception refers to.
     */
    val resourceType: String = requireNotNull(builder.resourceType) {
        "A non-null value must be provided for resourceType"
    }

    /**
     * This runs on every construction, after the required fields have passed their checks. Anyone
     * reading sdkErrorMetadata will see this conflict classified as a client error.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    /**
     * Values taken from an existing exception are already non-null, so build fails here only if
     * the block sets resourceId or resourceType to null.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ConflictException = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("ConflictException(")
        append("message=$message,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + (resourceId.hashCode())
        result = 31 * result + (resourceType.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConflictException

        if (message != other.message) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ConflictException {
            return Builder().apply(block).build()
        }
    }

    @SdkDsl
    class Builder {
        /**
         * These fields are nullable so that a builder can be filled in gradually. Nullness is
         * checked only when build runs.
         */
        var message: String? = null
        var resourceId: String? = null
        var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConflictException) : this() {
            this.message = x.message
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        /**
         * This throws IllegalArgumentException, through requireNotNull, when resourceId or
         * resourceType is still null.
         */
        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        /**
         * This replaces each missing value with an empty string so that a later build cannot fail.
         * For example, a builder with only message set ends up with resourceId "" and resourceType
         * "".
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            if (resourceId == null) resourceId = ""
            if (resourceType == null) resourceType = ""
            return this
        }
    }
}
