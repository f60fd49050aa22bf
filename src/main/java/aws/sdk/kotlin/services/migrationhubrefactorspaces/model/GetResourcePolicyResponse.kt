/*
 * Holds the optional policy text from a resource-policy answer. invoke runs the DSL block on a new
 * Builder, and build copies policy into the read-only result. correctErrors leaves the builder
 * unchanged because policy is not required.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource policy of a resource.
 */
public class GetResourcePolicyResponse private constructor(builder: Builder) {
    public val policy: String? = builder.policy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetResourcePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var policy: String? = null

        internal fun build(): GetResourcePolicyResponse = GetResourcePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
