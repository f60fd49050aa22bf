package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output from the API gateway proxy summary
 */
public class ApiGatewayProxySummary private constructor(builder: Builder) {
    /**
     * The resource ID for the Amazon API Gateway.
     */
    public val apiGatewayId: String? = builder.apiGatewayId

    /**
     * The endpoint type of the API Gateway proxy.
     */
    public val endpointType: ApiGatewayEndpointType? = builder.endpointType

    /**
     * The Amazon Resource Name (ARN) of the network load balancer that is used to create the VPC link.
     */
    public val nlbArn: String? = builder.nlbArn

    /**
     * The name of the network load balancer that is used to create the VPC link.
     */
    public val nlbName: String? = builder.nlbName

    /**
     * The endpoint URL of the API proxy.
     */
    public val proxyUrl: String? = builder.proxyUrl

    /**
     * The name of the API Gateway stage.
     */
    public val stageName: String? = builder.stageName

    /**
     * The ID of the VPC link.
     */
    public val vpcLinkId: String? = builder.vpcLinkId

    public companion object {
        /**
         * Fields left unset in the block stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ApiGatewayProxySummary = Builder().apply(block).build()
    }

    /**
     * Every field is printed, and unset ones appear as "null", e.g. "apiGatewayId=null,".
     */
    override fun toString(): String = buildString {
        append("ApiGatewayProxySummary(")
        append("apiGatewayId=$apiGatewayId,")
        append("endpointType=$endpointType,")
        append("nlbArn=$nlbArn,")
        append("nlbName=$nlbName,")
        append("proxyUrl=$proxyUrl,")
        append("stageName=$stageName,")
        append("vpcLinkId=$vpcLinkId")
        append(")")
    }

    /**
     * Fields fold in declaration order with null counted as 0. If only apiGatewayId is set, with
     * hash h, the result is h * 31^6, because the six later steps each multiply by 31 and add 0.
     */
    override fun hashCode(): Int {
        var result = apiGatewayId?.hashCode() ?: 0
        result = 31 * result + (endpointType?.hashCode() ?: 0)
        result = 31 * result + (nlbArn?.hashCode() ?: 0)
        result = 31 * result + (nlbName?.hashCode() ?: 0)
        result = 31 * result + (proxyUrl?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (vpcLinkId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using "is" keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as ApiGatewayProxySummary

        // This must compare the same seven fields that hashCode uses, or equal objects could hash
        // differently.
        if (apiGatewayId != other.apiGatewayId) return false
        if (endpointType != other.endpointType) return false
        if (nlbArn != other.nlbArn) return false
        if (nlbName != other.nlbName) return false
        if (proxyUrl != other.proxyUrl) return false
        if (stageName != other.stageName) return false
        if (vpcLinkId != other.vpcLinkId) return false

        return true
    }

    /**
     * The builder is seeded from this instance, so the block only overrides the fields it assigns.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ApiGatewayProxySummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The resource ID for the Amazon API Gateway.
         */
        public var apiGatewayId: String? = null

        /**
         * The endpoint type of the API Gateway proxy.
         */
        public var endpointType: ApiGatewayEndpointType? = null

        /**
         * The Amazon Resource Name (ARN) of the network load balancer that is used to create the VPC link.
         */
        public var nlbArn: String? = null

        /**
         * The name of the network load balancer that is used to create the VPC link.
         */
        public var nlbName: String? = null

        /**
         * The endpoint URL of the API proxy.
         */
        public var proxyUrl: String? = null

        /**
         * The name of the API Gateway stage.
         */
        public var stageName: String? = null

        /**
         * The ID of the VPC link.
         */
        public var vpcLinkId: String? = null

        // Each property must be copied here, or copy() would reset it to null.
        @PublishedApi
        internal constructor(x: ApiGatewayProxySummary) : this() {
            this.apiGatewayId = x.apiGatewayId
            this.endpointType = x.endpointType
            this.nlbArn = x.nlbArn
            this.nlbName = x.nlbName
            this.proxyUrl = x.proxyUrl
            this.stageName = x.stageName
            this.vpcLinkId = x.vpcLinkId
        }

        @PublishedApi
        internal fun build(): ApiGatewayProxySummary = ApiGatewayProxySummary(this)

        // Returns the builder unchanged so that calls can be chained.
        internal fun correctErrors(): Builder {

            return this
        }

    }
}
