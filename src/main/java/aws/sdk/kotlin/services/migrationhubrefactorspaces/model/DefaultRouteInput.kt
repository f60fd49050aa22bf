/*
 * Wraps the single optional activation state of a default route. An empty builder block is allowed
 * and yields an instance whose activationState is null.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of a DEFAULT route.
 */
public class DefaultRouteInput private constructor(builder: Builder) {
    public val activationState: RouteActivationState? = builder.activationState

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DefaultRouteInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var activationState: RouteActivationState? = null

        internal fun build(): DefaultRouteInput = DefaultRouteInput(this)
    }
}
