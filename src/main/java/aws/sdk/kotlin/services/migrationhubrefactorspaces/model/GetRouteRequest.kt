/*
 * Carries the three identifiers needed to fetch one route. invoke applies the DSL block to a new
 * Builder, and build passes that builder to the private constructor, which reads and checks every
 * field.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets a route.
 */
public class GetRouteRequest private constructor(builder: Builder) {
    /**
     * Each identifier is checked by requireNotNull when build runs. Leaving any of the three unset
     * throws IllegalArgumentException with a message naming that field, so no GetRouteRequest
     * exists without all three.
     */
    public val applicationIdentifier: String = requireNotNull(builder.applicationIdentifier) { "A non-null value must be provided for applicationIdentifier" }
    public val environmentIdentifier: String = requireNotNull(builder.environmentIdentifier) { "A non-null value must be provided for environmentIdentifier" }
    public val routeIdentifier: String = requireNotNull(builder.routeIdentifier) { "A non-null value must be provided for routeIdentifier" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRouteRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var applicationIdentifier: String? = null
        public var environmentIdentifier: String? = null
        public var routeIdentifier: String? = null

        internal fun build(): GetRouteRequest = GetRouteRequest(this)
    }
}
