/*
 * Maps the wire strings for an API Gateway proxy's endpoint type to two singletons and keeps any
 * other string in SdkUnknown, so fromValue(s).value returns s for every input. toString gives
 * readable names such as Regional, while value gives the wire form REGIONAL.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

/**
 * The endpoint type of an API Gateway proxy.
 */
public sealed class ApiGatewayEndpointType {
    public abstract val value: kotlin.String

    public object Regional : ApiGatewayEndpointType() {
        override val value: kotlin.String = "REGIONAL"
        override fun toString(): kotlin.String = "Regional"
    }

    public object Private : ApiGatewayEndpointType() {
        override val value: kotlin.String = "PRIVATE"
        override fun toString(): kotlin.String = "Private"
    }

    /**
     * A data class, so two SdkUnknown values holding the same string are equal: fromValue("X") ==
     * fromValue("X").
     */
    public data class SdkUnknown(override val value: kotlin.String) : ApiGatewayEndpointType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ApiGatewayEndpointType = when (value) {
            "REGIONAL" -> Regional
            "PRIVATE" -> Private
            else -> SdkUnknown(value)
        }
    }
}
