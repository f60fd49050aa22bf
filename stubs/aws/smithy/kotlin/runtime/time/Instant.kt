// Stands in for the runtime that the client imports: a point in time.
package aws.smithy.kotlin.runtime.time

public data class Instant(public val value: java.time.Instant)
