/*
 * Maps route type strings to Kotlin values: DEFAULT and URI_PATH become shared singletons, and any
 * other string is kept in SdkUnknown instead of failing. Each variant exposes its string through
 * value, while toString gives the Kotlin name.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

public sealed class RouteType {
    public object Default : aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteType() {
        override val value: kotlin.String = "DEFAULT"
        override fun toString(): kotlin.String = "Default"
    }

    public object UriPath : aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteType() {
        override val value: kotlin.String = "URI_PATH"
        override fun toString(): kotlin.String = "UriPath"
    }

    /**
     * A data class, so two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive: "URI_PATH" gives UriPath, but "uri_path" gives
         * SdkUnknown("uri_path").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteType {
            return when (value) {
                "DEFAULT" -> Default
                "URI_PATH" -> UriPath
                else -> SdkUnknown(value)
            }
        }

        /**
         * Lists only Default and UriPath and never includes SdkUnknown. The list is built once, on
         * first use.
         */
        public fun values(): List<aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteType> = values

        private val values: List<aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteType> by lazy {
            listOf(Default, UriPath)
        }
    }
    public abstract val value: kotlin.String
}
