/*
 * Carries the created service as the service reported it. Each of its nine fields is nullable and
 * copied straight from the Builder, so a missing member leaves null instead of failing. The
 * Builder's correctErrors returns it unchanged and fills in no defaults. If serviceId is null and
 * is passed to a request as serviceIdentifier, that request's required check fails at build.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service that was created.
 */
public class CreateServiceResponse private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val arn: String? = builder.arn
    public val description: String? = builder.description
    public val endpointType: ServiceEndpointType? = builder.endpointType
    public val environmentId: String? = builder.environmentId
    public val name: String? = builder.name
    public val serviceId: String? = builder.serviceId
    /**
     * The URL endpoint comes back in the same UrlEndpointInput type used for input.
     */
    public val urlEndpoint: UrlEndpointInput? = builder.urlEndpoint
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateServiceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var applicationId: String? = null
        public var arn: String? = null
        public var description: String? = null
        public var endpointType: ServiceEndpointType? = null
        public var environmentId: String? = null
        public var name: String? = null
        public var serviceId: String? = null
        public var urlEndpoint: UrlEndpointInput? = null
        public var vpcId: String? = null

        internal fun build(): CreateServiceResponse = CreateServiceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
