/*
 * Encodes whether a route is active as two singleton cases, Active and Inactive, plus SdkUnknown
 * for any other wire text. value is the wire form, toString the Kotlin name, and fromValue maps
 * wire text back to a case.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

/**
 * Whether a route sends traffic to its service.
 */
public sealed class RouteActivationState {
    public abstract val value: kotlin.String

    public object Active : RouteActivationState() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Inactive : RouteActivationState() {
        override val value: kotlin.String = "INACTIVE"
        override fun toString(): kotlin.String = "Inactive"
    }

    /**
     * UriPathRouteInput.Builder.correctErrors also assigns an SdkUnknown here as its placeholder.
     * Any when over this type must therefore handle SdkUnknown as well as the two named cases.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RouteActivationState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): RouteActivationState = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }
    }
}
