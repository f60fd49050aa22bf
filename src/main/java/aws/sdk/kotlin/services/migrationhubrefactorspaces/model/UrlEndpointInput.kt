package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The URL endpoint of a service.
 */
public class UrlEndpointInput private constructor(builder: Builder) {
    public val url: String = requireNotNull(builder.url) { "A non-null value must be provided for url" }
    public val healthUrl: String? = builder.healthUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UrlEndpointInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var url: String? = null
        public var healthUrl: String? = null

        internal fun build(): UrlEndpointInput = UrlEndpointInput(this)

        /**
         * Fills the required members that an answer left out, so that build passes its checks.
         */
        internal fun correctErrors(): Builder {
            if (url == null) url = ""
            return this
        }
    }
}
