/*
 * Describes the route being deleted. Each of its five fields is nullable and taken from the
 * Builder as is, so a member missing from the answer leaves null, and correctErrors returns the
 * builder unchanged.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The route that is being deleted.
 */
public class DeleteRouteResponse private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val arn: String? = builder.arn
    public val routeId: String? = builder.routeId
    public val serviceId: String? = builder.serviceId
    /**
     * Route state as reported at deletion; null when the answer leaves it out.
     */
    public val state: RouteState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteRouteResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var applicationId: String? = null
        public var arn: String? = null
        public var routeId: String? = null
        public var serviceId: String? = null
        public var state: RouteState? = null

        internal fun build(): DeleteRouteResponse = DeleteRouteResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
