/*
 * Describes the application being deleted. All five fields are nullable and copied from the
 * Builder, so a sparse answer builds without error, and correctErrors hands the builder back
 * unchanged.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The application that is being deleted.
 */
public class DeleteApplicationResponse private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val arn: String? = builder.arn
    public val environmentId: String? = builder.environmentId
    public val name: String? = builder.name
    /**
     * The application's state as reported in this answer; null when the answer leaves it out.
     */
    public val state: ApplicationState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteApplicationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var applicationId: String? = null
        public var arn: String? = null
        public var environmentId: String? = null
        public var name: String? = null
        public var state: ApplicationState? = null

        internal fun build(): DeleteApplicationResponse = DeleteApplicationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
