/*
 * Names the environment to read by one required identifier. The companion invoke builds it from
 * the caller's block, and a null environmentIdentifier throws IllegalArgumentException at that
 * point.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets an environment.
 */
public class GetEnvironmentRequest private constructor(builder: Builder) {
    public val environmentIdentifier: String = requireNotNull(builder.environmentIdentifier) { "A non-null value must be provided for environmentIdentifier" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetEnvironmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var environmentIdentifier: String? = null

        internal fun build(): GetEnvironmentRequest = GetEnvironmentRequest(this)
    }
}
