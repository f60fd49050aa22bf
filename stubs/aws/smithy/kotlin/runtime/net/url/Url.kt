// Stands in for the runtime that the client imports: the URL builder of a request.
package aws.smithy.kotlin.runtime.net.url

public class Url {
    public class Builder {
        public var scheme: String = "https"
        public var host: String = ""
        public var port: Int? = null
        public val path: PathBuilder = PathBuilder()
    }

    public class PathBuilder {
        /**
         * The path as sent, already percent-encoded, e.g. "/environments/env-1".
         */
        public var encoded: String = ""

        public fun encodedSegments(block: MutableList<String>.() -> Unit) {
            encoded += mutableListOf<String>().apply(block).joinToString("") { "/$it" }
        }
    }
}
