/*
 * Represents a route's lifecycle as six singleton cases plus SdkUnknown, which holds any other
 * text the service returns. The route deserializers read the State key as a string and pass it to
 * fromValue. So "State":"UPDATING" yields Updating, and an unlisted state yields SdkUnknown
 * carrying that text instead of an error.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

/**
 * The state of a route.
 */
public sealed class RouteState {
    /**
     * This is the wire text read from JSON. toString returns the Kotlin case name instead, such as
     * Creating for CREATING.
     */
    public abstract val value: kotlin.String

    public object Active : RouteState() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Creating : RouteState() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = "Creating"
    }

    public object Deleting : RouteState() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object Failed : RouteState() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Inactive : RouteState() {
        override val value: kotlin.String = "INACTIVE"
        override fun toString(): kotlin.String = "Inactive"
    }

    public object Updating : RouteState() {
        override val value: kotlin.String = "UPDATING"
        override fun toString(): kotlin.String = "Updating"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RouteState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * fromValue is a plain when over string literals. Adding a state takes both a new object and a
     * new branch here; otherwise the text keeps decoding to SdkUnknown.
     */
    public companion object {
        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): RouteState = when (value) {
            "ACTIVE" -> Active
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "INACTIVE" -> Inactive
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }
    }
}
