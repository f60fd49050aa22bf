// Stands in for the runtime that the client imports: label encoding of a path identifier.
package aws.smithy.kotlin.runtime.http.util

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public fun String.encodeLabel(): String = PercentEncoding.SmithyLabel.encode(this)
