package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

/**
 * The proxy type of an application.
 */
public sealed class ProxyType {
    public abstract val value: kotlin.String

    public object ApiGateway : ProxyType() {
        override val value: kotlin.String = "API_GATEWAY"
        override fun toString(): kotlin.String = "ApiGateway"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ProxyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ProxyType = when (value) {
            "API_GATEWAY" -> ApiGateway
            else -> SdkUnknown(value)
        }
    }
}
