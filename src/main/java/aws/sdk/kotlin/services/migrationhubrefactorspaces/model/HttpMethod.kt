/*
 * Models the HTTP verbs a route can match as a closed set of singleton objects plus SdkUnknown.
 * SdkUnknown carries any other wire text, so decoding never fails on a value outside the set.
 * value holds the exact wire text, while toString gives the Kotlin name: Get prints as Get, but
 * its value is GET. fromValue is the only path from text back to an instance.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

/**
 * An HTTP method that a route matches.
 */
public sealed class HttpMethod {
    /**
     * Serializers write this wire text, not toString. For example, Patch is sent as PATCH.
     */
    public abstract val value: kotlin.String

    public object Delete : HttpMethod() {
        override val value: kotlin.String = "DELETE"
        override fun toString(): kotlin.String = "Delete"
    }

    public object Get : HttpMethod() {
        override val value: kotlin.String = "GET"
        override fun toString(): kotlin.String = "Get"
    }

    public object Head : HttpMethod() {
        override val value: kotlin.String = "HEAD"
        override fun toString(): kotlin.String = "Head"
    }

    public object Options : HttpMethod() {
        override val value: kotlin.String = "OPTIONS"
        override fun toString(): kotlin.String = "Options"
    }

    public object Patch : HttpMethod() {
        override val value: kotlin.String = "PATCH"
        override fun toString(): kotlin.String = "Patch"
    }

    public object Post : HttpMethod() {
        override val value: kotlin.String = "POST"
        override fun toString(): kotlin.String = "Post"
    }

    public object Put : HttpMethod() {
        override val value: kotlin.String = "PUT"
        override fun toString(): kotlin.String = "Put"
    }

    /**
     * SdkUnknown is a data class, so two instances with the same text are equal:
     * SdkUnknown("TRACE") == SdkUnknown("TRACE") holds. The named cases are singletons and are
     * compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : HttpMethod() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): HttpMethod = when (value) {
            "DELETE" -> Delete
            "GET" -> Get
            "HEAD" -> Head
            "OPTIONS" -> Options
            "PATCH" -> Patch
            "POST" -> Post
            "PUT" -> Put
            else -> SdkUnknown(value)
        }
    }
}
