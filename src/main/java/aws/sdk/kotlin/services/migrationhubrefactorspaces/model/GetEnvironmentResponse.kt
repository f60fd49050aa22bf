/*
 * Carries an environment as read from the service with three nullable fields, arn, environmentId
 * and name, copied from the Builder. An answer missing any of them still builds, with that field
 * left null.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An environment.
 */
public class GetEnvironmentResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val environmentId: String? = builder.environmentId
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetEnvironmentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var arn: String? = null
        public var environmentId: String? = null
        public var name: String? = null

        internal fun build(): GetEnvironmentResponse = GetEnvironmentResponse(this)
    }
}
