/*
 * Describes the path, methods and activation state that a URI path route matches, built through a
 * DSL Builder. When build runs, requireNotNull checks activationState and sourcePath. The other
 * three members stay nullable, with null meaning unset. A deserializer can call correctErrors
 * before build, so an answer missing the required members still produces an object instead of
 * throwing.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The path and methods that a URI_PATH route matches.
 */
public class UriPathRouteInput private constructor(builder: Builder) {
    public val activationState: RouteActivationState = requireNotNull(builder.activationState) { "A non-null value must be provided for activationState" }
    public val sourcePath: String = requireNotNull(builder.sourcePath) { "A non-null value must be provided for sourcePath" }
    public val appendSourcePath: Boolean? = builder.appendSourcePath
    public val includeChildPaths: Boolean? = builder.includeChildPaths
    /**
     * A null list and an empty list differ here: null means methods was never set.
     */
    public val methods: List<HttpMethod>? = builder.methods

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UriPathRouteInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var activationState: RouteActivationState? = null
        public var sourcePath: String? = null
        public var appendSourcePath: Boolean? = null
        public var includeChildPaths: Boolean? = null
        public var methods: List<HttpMethod>? = null

        internal fun build(): UriPathRouteInput = UriPathRouteInput(this)

        /**
         * Fills the required members that an answer left out, so that build passes its checks.
         */
        internal fun correctErrors(): Builder {
            // The placeholder is an SdkUnknown, so it matches neither Active nor Inactive in a
            // when over RouteActivationState.
            if (activationState == null) activationState = RouteActivationState.SdkUnknown("")
            if (sourcePath == null) sourcePath = ""
            return this
        }
    }
}
