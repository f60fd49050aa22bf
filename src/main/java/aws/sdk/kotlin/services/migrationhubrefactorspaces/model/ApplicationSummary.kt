/*
 * Holds an immutable summary of an application, assembled from a mutable Builder. The companion
 * invoke starts from an empty Builder, while copy starts from one seeded with the current values.
 * The private constructor then reads each builder property once into a read-only val. Equality and
 * hashing cover all fourteen properties. The string form prints every value except tags, which it
 * always masks.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * The constructor is private, so instances come only from Builder.build. The builder's values are
 * read at construction time, so changing the builder later does not alter an instance that was
 * already built.
 */
class ApplicationSummary private constructor(builder: Builder) {
    val apiGatewayProxy: ApiGatewayProxySummary? = builder.apiGatewayProxy

    val applicationId: String? = builder.applicationId

    val arn: String? = builder.arn

    val createdByAccountId: String? = builder.createdByAccountId

    val createdTime: Instant? = builder.createdTime

    val environmentId: String? = builder.environmentId

    val error: ErrorResponse? = builder.error

    val lastUpdatedTime: Instant? = builder.lastUpdatedTime

    val name: String? = builder.name

    val ownerAccountId: String? = builder.ownerAccountId

    val proxyType: ProxyType? = builder.proxyType

    val state: ApplicationState? = builder.state

    val tags: Map<String, String>? = builder.tags

    val vpcId: String? = builder.vpcId

    /**
     * The secondary Builder constructor copies every current property into a new builder. The
     * block then overrides only what it sets, and build returns a new instance while the receiver
     * stays unchanged. For example, copy { name = "b" } keeps the other thirteen values and
     * replaces the name.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ApplicationSummary = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("ApplicationSummary(")
        append("apiGatewayProxy=$apiGatewayProxy,")
        append("applicationId=$applicationId,")
        append("arn=$arn,")
        append("createdByAccountId=$createdByAccountId,")
        append("createdTime=$createdTime,")
        append("environmentId=$environmentId,")
        append("error=$error,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("name=$name,")
        append("ownerAccountId=$ownerAccountId,")
        append("proxyType=$proxyType,")
        append("state=$state,")
        // The tags value is never printed, whether it is null, empty or filled, so logging this
        // object does not expose tag keys or values.
        append("tags=*** Sensitive Data Redacted ***,")
        append("vpcId=$vpcId")
        append(")")
    }

    /**
     * This folds the fields with multiplier 31 in the same order that equals compares them, and a
     * null field counts as 0. Objects that are equal therefore always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = apiGatewayProxy?.hashCode() ?: 0
        result = 31 * result + (applicationId?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (createdByAccountId?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (environmentId?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (ownerAccountId?.hashCode() ?: 0)
        result = 31 * result + (proxyType?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares exact runtime classes rather than using an is check. The cast below is
        // then sound, and an object of any other class is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as ApplicationSummary

        if (apiGatewayProxy != other.apiGatewayProxy) return false
        if (applicationId != other.applicationId) return false
        if (arn != other.arn) return false
        if (createdByAccountId != other.createdByAccountId) return false
        if (createdTime != other.createdTime) return false
        if (environmentId != other.environmentId) return false
        if (error != other.error) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (name != other.name) return false
        if (ownerAccountId != other.ownerAccountId) return false
        if (proxyType != other.proxyType) return false
        if (state != other.state) return false
        if (tags != other.tags) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    companion object {
        /**
         * This enables the ApplicationSummary { ... } construction syntax. No property is
         * required, so every property the block leaves unset stays null.
         */
        operator fun invoke(block: Builder.() -> Unit): ApplicationSummary = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var apiGatewayProxy: ApiGatewayProxySummary? = null

        /**
         * The unique ID of the application.
         */
        var applicationId: String? = null

        /**
         * The Amazon Resource Name (ARN) of the application.
         */
        var arn: String? = null

        /**
         * The account ID of the application creator.
         */
        var createdByAccountId: String? = null

        /**
         * A timestamp that indicates when the application was created.
         */
        var createdTime: Instant? = null

        /**
         * The unique identifier of the environment.
         */
        var environmentId: String? = null

        /**
         * The nested error(block) function below assigns this value through the ErrorResponse
         * builder DSL.
         */
        var error: ErrorResponse? = null

        /**
         * A timestamp that indicates when the application was last updated.
         */
        var lastUpdatedTime: Instant? = null

        /**
         * The name of the application.
         */
        var name: String? = null

        /**
         * The ID of the application owner.
         */
        var ownerAccountId: String? = null

        /**
         * The proxy type of the proxy created within the application.
         */
        var proxyType: ProxyType? = null

        /**
         * The current state of the application.
         */
        var state: ApplicationState? = null

        /**
         * The key-value pairs to associate with the application.
         */
        var tags: Map<String, String>? = null

        /**
         * The ID of the virtual private cloud (VPC).
         */
        var vpcId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ApplicationSummary) : this() {
            this.apiGatewayProxy = x.apiGatewayProxy
            this.applicationId = x.applicationId
            this.arn = x.arn
            this.createdByAccountId = x.createdByAccountId
            this.createdTime = x.createdTime
            this.environmentId = x.environmentId
            this.error = x.error
            this.lastUpdatedTime = x.lastUpdatedTime
            this.name = x.name
            this.ownerAccountId = x.ownerAccountId
            this.proxyType = x.proxyType
            this.state = x.state
            this.tags = x.tags
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): ApplicationSummary = ApplicationSummary(this)

        /**
         * No property here is required, so there is nothing to default. The builder is returned
         * unchanged so that calls can be chained.
         */
        internal fun correctErrors(): Builder {
            return this
        }

        /**
         * This builds a fresh ApiGatewayProxySummary from the block and replaces any earlier
         * value. It does not merge with that value.
         */
        fun apiGatewayProxy(block: ApiGatewayProxySummary.Builder.() -> Unit) {
            apiGatewayProxy = ApiGatewayProxySummary.invoke(block)
        }

        fun error(block: ErrorResponse.Builder.() -> Unit) {
            error = ErrorResponse.invoke(block)
        }
    }
}
