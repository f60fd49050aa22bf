/*
 * Carries a created route as read from the service. Every field is nullable and copied straight
 * from the Builder, so an answer that lacks any member still builds, with that field left null.
 * Callers must handle that null, for example when routeId is passed to a later request's required
 * identifier.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The route that was created.
 */
public class CreateRouteResponse private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val arn: String? = builder.arn
    public val routeId: String? = builder.routeId
    public val routeType: RouteType? = builder.routeType
    public val serviceId: String? = builder.serviceId
    public val state: RouteState? = builder.state
    public val uriPathRoute: UriPathRouteInput? = builder.uriPathRoute

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateRouteResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var applicationId: String? = null
        public var arn: String? = null
        public var routeId: String? = null
        public var routeType: RouteType? = null
        public var serviceId: String? = null
        public var state: RouteState? = null
        public var uriPathRoute: UriPathRouteInput? = null

        internal fun build(): CreateRouteResponse = CreateRouteResponse(this)

        /**
         * Returns the builder unchanged; nothing is filled in for members the answer left out.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
