// Stands in for the runtime that the client imports: the answer to a request.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)
