/*
 * Describes the service being deleted through five nullable fields copied from the Builder, so no
 * member of the answer is required for it to build. correctErrors returns the same builder without
 * change.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service that is being deleted.
 */
public class DeleteServiceResponse private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val arn: String? = builder.arn
    public val environmentId: String? = builder.environmentId
    public val name: String? = builder.name
    public val serviceId: String? = builder.serviceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteServiceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var applicationId: String? = null
        public var arn: String? = null
        public var environmentId: String? = null
        public var name: String? = null
        public var serviceId: String? = null

        internal fun build(): DeleteServiceResponse = DeleteServiceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
