/*
 * Holds the input for creating a route as read-only values. The only way to get one is the
 * companion invoke, which runs the caller's block on a fresh Builder and then calls build. The
 * constructor copies each Builder field and uses requireNotNull on the four required ones. A null
 * in any of them throws IllegalArgumentException with that field's message before any request is
 * sent.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a route from an application to one of its services.
 */
public class CreateRouteRequest private constructor(builder: Builder) {
    public val applicationIdentifier: String = requireNotNull(builder.applicationIdentifier) { "A non-null value must be provided for applicationIdentifier" }
    public val clientToken: String? = builder.clientToken
    /**
     * defaultRoute and uriPathRoute are both optional and copied as given; the constructor does
     * not compare either with routeType.
     */
    public val defaultRoute: DefaultRouteInput? = builder.defaultRoute
    public val environmentIdentifier: String = requireNotNull(builder.environmentIdentifier) { "A non-null value must be provided for environmentIdentifier" }
    public val routeType: RouteType = requireNotNull(builder.routeType) { "A non-null value must be provided for routeType" }
    public val serviceIdentifier: String = requireNotNull(builder.serviceIdentifier) { "A non-null value must be provided for serviceIdentifier" }
    public val tags: Map<String, String>? = builder.tags
    public val uriPathRoute: UriPathRouteInput? = builder.uriPathRoute

    public companion object {
        /**
         * CreateRouteRequest { routeType = RouteType.UriPath } throws on applicationIdentifier,
         * the first required field checked in declaration order.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateRouteRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var applicationIdentifier: String? = null
        public var clientToken: String? = null
        public var defaultRoute: DefaultRouteInput? = null
        public var environmentIdentifier: String? = null
        public var routeType: RouteType? = null
        public var serviceIdentifier: String? = null
        public var tags: Map<String, String>? = null
        public var uriPathRoute: UriPathRouteInput? = null

        internal fun build(): CreateRouteRequest = CreateRouteRequest(this)
    }
}
