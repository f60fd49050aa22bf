/*
 * Holds everything a get-route answer describes: identifiers, ARN, path settings, matched methods,
 * type and state. Every member is nullable, and build copies each builder field unchanged. An
 * answer with missing keys still builds, with those properties left null.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A route.
 */
public class GetRouteResponse private constructor(builder: Builder) {
    public val appendSourcePath: Boolean? = builder.appendSourcePath
    public val applicationId: String? = builder.applicationId
    public val arn: String? = builder.arn
    public val environmentId: String? = builder.environmentId
    public val includeChildPaths: Boolean? = builder.includeChildPaths
    /**
     * Uses the model's HttpMethod sealed class, not the HTTP runtime's type. A null list means the
     * member was never set, which is not the same as an empty list.
     */
    public val methods: List<HttpMethod>? = builder.methods
    public val routeId: String? = builder.routeId
    public val routeType: RouteType? = builder.routeType
    public val serviceId: String? = builder.serviceId
    public val sourcePath: String? = builder.sourcePath
    public val state: RouteState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRouteResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var appendSourcePath: Boolean? = null
        public var applicationId: String? = null
        public var arn: String? = null
        public var environmentId: String? = null
        public var includeChildPaths: Boolean? = null
        public var methods: List<HttpMethod>? = null
        public var routeId: String? = null
        public var routeType: RouteType? = null
        public var serviceId: String? = null
        public var sourcePath: String? = null
        public var state: RouteState? = null

        internal fun build(): GetRouteResponse = GetRouteResponse(this)

        /**
         * None of the members is required, so nothing is filled in and the builder comes back as
         * it was.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
