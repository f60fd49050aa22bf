/*
 * Carries an application as read from the service. Its nine fields are all nullable and copied
 * from the Builder, so any member missing from the answer is null instead of causing an error, and
 * correctErrors returns the builder unchanged. apiGatewayProxy and proxyType come back as their
 * own model types, and tags as a string map that may be null.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An application.
 */
public class GetApplicationResponse private constructor(builder: Builder) {
    public val apiGatewayProxy: ApiGatewayProxySummary? = builder.apiGatewayProxy
    public val applicationId: String? = builder.applicationId
    public val arn: String? = builder.arn
    public val environmentId: String? = builder.environmentId
    public val name: String? = builder.name
    public val proxyType: ProxyType? = builder.proxyType
    public val state: ApplicationState? = builder.state
    public val tags: Map<String, String>? = builder.tags
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetApplicationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var apiGatewayProxy: ApiGatewayProxySummary? = null
        public var applicationId: String? = null
        public var arn: String? = null
        public var environmentId: String? = null
        public var name: String? = null
        public var proxyType: ProxyType? = null
        public var state: ApplicationState? = null
        public var tags: Map<String, String>? = null
        public var vpcId: String? = null

        internal fun build(): GetApplicationResponse = GetApplicationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
