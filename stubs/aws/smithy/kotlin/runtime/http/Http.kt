// Stands in for the runtime that the client imports: HTTP messages, and one call that sends a
// request through the JDK's java.net.http client.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.util.TreeMap

public enum class HttpMethod { GET, POST, DELETE }

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public class Headers : TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER) {
    public fun setMissing(name: String, value: String) {
        putIfAbsent(name, value)
    }
}

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/**
 * The whole body, or null for an empty one.
 */
public fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes

public class HttpCall(public val request: HttpRequestBuilder, public val response: HttpResponse)

private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

/**
 * Sends the request to the URL that its builder holds and waits for the whole answer.
 */
public fun HttpRequestBuilder.send(): HttpCall {
    val uri = URI("${url.scheme}://${url.host}${url.port?.let { ":$it" } ?: ""}${url.path.encoded}")
    val body = body.readAll()?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
    val request = HttpRequest.newBuilder(uri).method(method.name, body)
    headers.forEach { (name, value) -> request.header(name, value) }
    val answer = client.send(request.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
    val headers = Headers().apply { answer.headers().map().forEach { (name, values) -> put(name, values.first()) } }
    return HttpCall(this, HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(answer.body())))
}
