/*
 * Holds the code and message of a failure as two nullable strings and defines value equality over
 * them. equals and hashCode both use only those two fields, so two instances with the same code
 * and message are equal. toString prints both, for example ErrorResponse(code=null,message=null).
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The error that left a resource in the FAILED state.
 */
public class ErrorResponse private constructor(builder: Builder) {
    public val code: String? = builder.code
    public val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ErrorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ErrorResponse(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0: code "A" with a null message gives 65 * 31 + 0 = 2015.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match; null or any other type is unequal.
        if (other == null || this::class != other::class) return false

        other as ErrorResponse

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var code: String? = null
        public var message: String? = null

        internal fun build(): ErrorResponse = ErrorResponse(this)
    }
}
