/*
 * Names the kind of endpoint a service exposes: Lambda, Url, or SdkUnknown for any other wire
 * text. value is what goes over the wire, toString the Kotlin name.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

/**
 * The type of endpoint that a service exposes.
 */
public sealed class ServiceEndpointType {
    public abstract val value: kotlin.String

    public object Lambda : ServiceEndpointType() {
        override val value: kotlin.String = "LAMBDA"
        override fun toString(): kotlin.String = "Lambda"
    }

    public object Url : ServiceEndpointType() {
        override val value: kotlin.String = "URL"
        override fun toString(): kotlin.String = "Url"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ServiceEndpointType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * A new endpoint kind needs both an object and a branch here; until then, its text decodes to
     * SdkUnknown rather than failing.
     */
    public companion object {
        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ServiceEndpointType = when (value) {
            "LAMBDA" -> Lambda
            "URL" -> Url
            else -> SdkUnknown(value)
        }
    }
}
