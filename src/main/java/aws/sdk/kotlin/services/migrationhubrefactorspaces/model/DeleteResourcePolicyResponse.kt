/*
 * A result type with nothing to read: invoke still runs the caller's block on a Builder that has
 * nothing to set, and correctErrors returns that builder unchanged.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a resource policy's deletion; it has no members.
 */
public class DeleteResourcePolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteResourcePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        internal fun build(): DeleteResourcePolicyResponse = DeleteResourcePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
