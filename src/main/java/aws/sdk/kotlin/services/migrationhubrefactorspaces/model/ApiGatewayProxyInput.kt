package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input from the caller to be used to create an API proxy
 */
public class ApiGatewayProxyInput private constructor(builder: Builder) {
    /**
     * The endpoint type of the API Gateway proxy.
     */
    public val endpointType: ApiGatewayEndpointType? = builder.endpointType

    /**
     * The name of the API Gateway stage.
     */
    public val stageName: String? = builder.stageName

    public companion object {
        /**
         * Fields left unset in the block stay null; the builder enforces no required values.
         */
        public operator fun invoke(block: Builder.() -> Unit): ApiGatewayProxyInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ApiGatewayProxyInput(")
        append("endpointType=$endpointType,")
        append("stageName=$stageName")
        append(")")
    }

    /**
     * Null fields count as 0, so an instance with both fields unset hashes to 0. The fields hashed
     * here must match the ones compared in equals.
     */
    override fun hashCode(): Int {
        var result = endpointType?.hashCode() ?: 0
        result = 31 * result + (stageName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ApiGatewayProxyInput

        if (endpointType != other.endpointType) return false
        if (stageName != other.stageName) return false

        return true
    }

    /**
     * The builder starts with this instance's values, so the block only overrides what it sets;
     * the original is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ApiGatewayProxyInput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The endpoint type of the API Gateway proxy.
         */
        public var endpointType: ApiGatewayEndpointType? = null

        /**
         * The name of the API Gateway stage.
         */
        public var stageName: String? = null

        @PublishedApi
        internal constructor(x: ApiGatewayProxyInput) : this() {
            this.endpointType = x.endpointType
            this.stageName = x.stageName
        }

        @PublishedApi
        internal fun build(): ApiGatewayProxyInput = ApiGatewayProxyInput(this)

        internal fun correctErrors(): Builder {

            return this
        }

    }
}
