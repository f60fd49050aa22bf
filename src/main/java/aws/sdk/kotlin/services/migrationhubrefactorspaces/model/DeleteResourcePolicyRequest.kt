/*
 * Names the resource whose policy is to be deleted by one required identifier string, such as an
 * ARN; a null identifier makes build throw IllegalArgumentException.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the resource policy of a resource.
 */
public class DeleteResourcePolicyRequest private constructor(builder: Builder) {
    public val identifier: String = requireNotNull(builder.identifier) { "A non-null value must be provided for identifier" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteResourcePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var identifier: String? = null

        internal fun build(): DeleteResourcePolicyRequest = DeleteResourcePolicyRequest(this)
    }
}
