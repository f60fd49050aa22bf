/*
 * Identifies one service to delete by environment, application and service identifiers. All three
 * are required, and the constructor runs requireNotNull on each in declaration order, so a builder
 * missing applicationIdentifier fails on that field first. Empty strings pass this check, because
 * only null is rejected.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes a service that no route targets.
 */
public class DeleteServiceRequest private constructor(builder: Builder) {
    public val applicationIdentifier: String = requireNotNull(builder.applicationIdentifier) { "A non-null value must be provided for applicationIdentifier" }
    public val environmentIdentifier: String = requireNotNull(builder.environmentIdentifier) { "A non-null value must be provided for environmentIdentifier" }
    public val serviceIdentifier: String = requireNotNull(builder.serviceIdentifier) { "A non-null value must be provided for serviceIdentifier" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteServiceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var applicationIdentifier: String? = null
        public var environmentIdentifier: String? = null
        public var serviceIdentifier: String? = null

        internal fun build(): DeleteServiceRequest = DeleteServiceRequest(this)
    }
}
