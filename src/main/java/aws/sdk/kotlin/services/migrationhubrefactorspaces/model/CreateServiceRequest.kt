/*
 * Holds the input for creating a service, built only through the companion invoke, which applies
 * the caller's block to a new Builder and calls build. Four fields are required:
 * applicationIdentifier, endpointType, environmentIdentifier and name. A null in any of them makes
 * the constructor throw IllegalArgumentException naming that field, while every other field stays
 * nullable.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a service in an application.
 */
public class CreateServiceRequest private constructor(builder: Builder) {
    public val applicationIdentifier: String = requireNotNull(builder.applicationIdentifier) { "A non-null value must be provided for applicationIdentifier" }
    public val clientToken: String? = builder.clientToken
    public val description: String? = builder.description
    public val endpointType: ServiceEndpointType = requireNotNull(builder.endpointType) { "A non-null value must be provided for endpointType" }
    public val environmentIdentifier: String = requireNotNull(builder.environmentIdentifier) { "A non-null value must be provided for environmentIdentifier" }
    /**
     * lambdaEndpoint and urlEndpoint are both optional, and neither is checked against
     * endpointType here.
     */
    public val lambdaEndpoint: LambdaEndpointInput? = builder.lambdaEndpoint
    /**
     * Only null is rejected; an empty name builds without error, and any refusal of it comes from
     * the service.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val tags: Map<String, String>? = builder.tags
    public val urlEndpoint: UrlEndpointInput? = builder.urlEndpoint
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateServiceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var applicationIdentifier: String? = null
        public var clientToken: String? = null
        public var description: String? = null
        public var endpointType: ServiceEndpointType? = null
        public var environmentIdentifier: String? = null
        public var lambdaEndpoint: LambdaEndpointInput? = null
        public var name: String? = null
        public var tags: Map<String, String>? = null
        public var urlEndpoint: UrlEndpointInput? = null
        public var vpcId: String? = null

        internal fun build(): CreateServiceRequest = CreateServiceRequest(this)
    }
}
