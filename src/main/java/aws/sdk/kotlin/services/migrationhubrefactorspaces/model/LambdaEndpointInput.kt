/*
 * Wraps the single required arn of a Lambda endpoint. invoke applies the DSL block to a new
 * Builder, and build throws IllegalArgumentException if arn was left null.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Lambda endpoint of a service.
 */
public class LambdaEndpointInput private constructor(builder: Builder) {
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LambdaEndpointInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var arn: String? = null

        internal fun build(): LambdaEndpointInput = LambdaEndpointInput(this)
    }
}
