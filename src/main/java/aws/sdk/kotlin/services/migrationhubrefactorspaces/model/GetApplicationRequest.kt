/*
 * Names the application to read by two required identifiers, application and environment. invoke
 * builds it from the caller's block and throws IllegalArgumentException if either is left null,
 * and the values are read-only once built.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets an application.
 */
public class GetApplicationRequest private constructor(builder: Builder) {
    public val applicationIdentifier: String = requireNotNull(builder.applicationIdentifier) { "A non-null value must be provided for applicationIdentifier" }
    public val environmentIdentifier: String = requireNotNull(builder.environmentIdentifier) { "A non-null value must be provided for environmentIdentifier" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetApplicationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var applicationIdentifier: String? = null
        public var environmentIdentifier: String? = null

        internal fun build(): GetApplicationRequest = GetApplicationRequest(this)
    }
}
