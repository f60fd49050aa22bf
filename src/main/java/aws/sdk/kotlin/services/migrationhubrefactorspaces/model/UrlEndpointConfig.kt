/*
 * Holds the optional url and healthUrl of a URL endpoint configuration; both may be null after
 * build. correctErrors returns the builder unchanged because neither member is required.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of a service's URL endpoint.
 */
public class UrlEndpointConfig private constructor(builder: Builder) {
    public val healthUrl: String? = builder.healthUrl
    public val url: String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UrlEndpointConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var healthUrl: String? = null
        public var url: String? = null

        internal fun build(): UrlEndpointConfig = UrlEndpointConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
