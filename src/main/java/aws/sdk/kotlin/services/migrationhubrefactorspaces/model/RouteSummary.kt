/*
 * Holds one route's summary as an immutable value that can only be built through its nested
 * Builder. The companion invoke makes an empty Builder, runs the caller's block on it, and passes
 * it to the private constructor, which reads each property once. copy instead starts a Builder
 * from an existing instance, so fields the block leaves alone carry over. equals and hashCode
 * cover the same eighteen properties, so equal instances hash alike, and toString prints all of
 * them except tags. Every property is nullable and none is checked, so any field may be absent.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

/**
 * Each property is read from the builder only here, so reassigning a builder property after build
 * does not change an object already made.
 */
public class RouteSummary private constructor(builder: Builder) {
    public val appendSourcePath: kotlin.Boolean? = builder.appendSourcePath

    public val applicationId: kotlin.String? = builder.applicationId

    public val arn: kotlin.String? = builder.arn

    public val createdByAccountId: kotlin.String? = builder.createdByAccountId

    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime

    public val environmentId: kotlin.String? = builder.environmentId

    public val error: aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ErrorResponse? = builder.error

    public val includeChildPaths: kotlin.Boolean? = builder.includeChildPaths

    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTime

    public val methods: List<aws.sdk.kotlin.services.migrationhubrefactorspaces.model.HttpMethod>? = builder.methods

    public val ownerAccountId: kotlin.String? = builder.ownerAccountId

    public val pathResourceToId: Map<kotlin.String, kotlin.String>? = builder.pathResourceToId

    public val routeId: kotlin.String? = builder.routeId

    public val routeType: aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteType? = builder.routeType

    public val serviceId: kotlin.String? = builder.serviceId

    public val sourcePath: kotlin.String? = builder.sourcePath

    public val state: aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteState? = builder.state

    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Example: RouteSummary { routeId = "r1" } gives an instance whose routeId is "r1" and
         * whose other seventeen properties are all null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteSummary = Builder().apply(block).build()
    }

    /**
     * Fields are printed in declaration order through their own toString. Tags always print as the
     * fixed redaction text, whether the map is null, empty or full, so logging a summary never
     * shows tag keys or values.
     */
    override fun toString(): kotlin.String = buildString {
        append("RouteSummary(")
        append("appendSourcePath=$appendSourcePath,")
        append("applicationId=$applicationId,")
        append("arn=$arn,")
        append("createdByAccountId=$createdByAccountId,")
        append("createdTime=$createdTime,")
        append("environmentId=$environmentId,")
        append("error=$error,")
        append("includeChildPaths=$includeChildPaths,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("methods=$methods,")
        append("ownerAccountId=$ownerAccountId,")
        append("pathResourceToId=$pathResourceToId,")
        append("routeId=$routeId,")
        append("routeType=$routeType,")
        append("serviceId=$serviceId,")
        append("sourcePath=$sourcePath,")
        append("state=$state,")
        append("tags=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash, with 0 for a null
     * field. An instance with every field null therefore hashes to 0. Any field added to equals
     * must be added here too, or equal objects could hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = appendSourcePath?.hashCode() ?: 0
        result = 31 * result + (applicationId?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (createdByAccountId?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (environmentId?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (includeChildPaths?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (methods?.hashCode() ?: 0)
        result = 31 * result + (ownerAccountId?.hashCode() ?: 0)
        result = 31 * result + (pathResourceToId?.hashCode() ?: 0)
        result = 31 * result + (routeId?.hashCode() ?: 0)
        result = 31 * result + (routeType?.hashCode() ?: 0)
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (sourcePath?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Each property is compared with ==, so lists and maps are equal by content rather than by
     * reference, and two nulls count as equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match; an object of any other class is never equal, even if
        // it has the same values.
        if (other == null || this::class != other::class) return false

        other as RouteSummary

        if (appendSourcePath != other.appendSourcePath) return false
        if (applicationId != other.applicationId) return false
        if (arn != other.arn) return false
        if (createdByAccountId != other.createdByAccountId) return false
        if (createdTime != other.createdTime) return false
        if (environmentId != other.environmentId) return false
        if (error != other.error) return false
        if (includeChildPaths != other.includeChildPaths) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (methods != other.methods) return false
        if (ownerAccountId != other.ownerAccountId) return false
        if (pathResourceToId != other.pathResourceToId) return false
        if (routeId != other.routeId) return false
        if (routeType != other.routeType) return false
        if (serviceId != other.serviceId) return false
        if (sourcePath != other.sourcePath) return false
        if (state != other.state) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Example: s.copy { state = x } returns a new summary that differs from s only in state.
     * Unchanged collections are carried over by reference, because the copying constructor assigns
     * each field directly.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appendSourcePath: kotlin.Boolean? = null

        public var applicationId: kotlin.String? = null

        public var arn: kotlin.String? = null

        public var createdByAccountId: kotlin.String? = null

        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var environmentId: kotlin.String? = null

        public var error: aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ErrorResponse? = null

        public var includeChildPaths: kotlin.Boolean? = null

        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var methods: List<aws.sdk.kotlin.services.migrationhubrefactorspaces.model.HttpMethod>? = null

        public var ownerAccountId: kotlin.String? = null

        public var pathResourceToId: Map<kotlin.String, kotlin.String>? = null

        public var routeId: kotlin.String? = null

        public var routeType: aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteType? = null

        public var serviceId: kotlin.String? = null

        public var sourcePath: kotlin.String? = null

        public var state: aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteState? = null

        public var tags: Map<kotlin.String, kotlin.String>? = null

        // Marked PublishedApi so that the public inline copy, which is expanded at its call sites,
        // may still reach these internal members.
        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteSummary) : this() {
            this.appendSourcePath = x.appendSourcePath
            this.applicationId = x.applicationId
            this.arn = x.arn
            this.createdByAccountId = x.createdByAccountId
            this.createdTime = x.createdTime
            this.environmentId = x.environmentId
            this.error = x.error
            this.includeChildPaths = x.includeChildPaths
            this.lastUpdatedTime = x.lastUpdatedTime
            this.methods = x.methods
            this.ownerAccountId = x.ownerAccountId
            this.pathResourceToId = x.pathResourceToId
            this.routeId = x.routeId
            this.routeType = x.routeType
            this.serviceId = x.serviceId
            this.sourcePath = x.sourcePath
            this.state = x.state
            this.tags = x.tags
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteSummary = RouteSummary(this)

        // Builds the nested ErrorResponse through its own builder block and replaces any error set
        // before. It does not merge with a previous value.
        public fun error(block: aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ErrorResponse.Builder.() -> kotlin.Unit) {
            this.error = aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ErrorResponse.invoke(block)
        }

        // Returns this builder without changing it, so no missing field is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
