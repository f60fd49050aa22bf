// Stands in for the runtime that the client imports: the request that a serializer fills.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.net.url.Url

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: Url.Builder = Url.Builder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: Url.Builder.() -> Unit) {
    url.apply(block)
}
