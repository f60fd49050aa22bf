/*
 * Checks model types and serde functions in-process, with no server. The model tests cover copy,
 * equality, tag redaction and enum parsing. The serde tests feed a serializer's bytes straight
 * into the matching deserializer and inspect the request that CreateServiceOperationSerializer
 * builds. They also pass hand-made HttpCall values from answer to
 * CreateServiceOperationDeserializer, to drive both its success and error branches.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.*
import aws.sdk.kotlin.services.migrationhubrefactorspaces.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelAndSerdeTest {
    @Test
    fun modelValuesCopyCompareAndRedactTags() {
        val summary = ApplicationSummary {
            name = "store"
            tags = mapOf("team" to "secret-team")
            apiGatewayProxy { stageName = "prod" }
            error { message = "failed" }
        }
        // copy changes only what its block sets, so the nested proxy carries over. Copying the
        // name back gives a value equal to the original, with the same hashCode.
        val renamed = summary.copy { name = "shop" }
        assertEquals("shop", renamed.name)
        assertEquals("prod", renamed.apiGatewayProxy?.stageName)
        assertNotEquals(summary, renamed)
        assertEquals(summary, renamed.copy { name = "store" })
        assertEquals(summary.hashCode(), renamed.copy { name = "store" }.hashCode())
        val route = RouteSummary { tags = mapOf("team" to "secret-team") }
        // Both summaries print tags as a fixed redaction marker, so the tag value never appears in
        // toString.
        for (text in listOf(summary.toString(), route.toString())) {
            assertTrue("tags=*** Sensitive Data Redacted ***" in text)
            assertFalse("secret-team" in text)
        }
        // fromValue matches the exact wire text. Lowercase "active" becomes SdkUnknown holding
        // that text, and an unknown RouteType keeps its string in value.
        assertEquals(ApplicationState.SdkUnknown("active"), ApplicationState.fromValue("active"))
        assertEquals("LOOSE", RouteType.fromValue("LOOSE").value)
        assertEquals(RouteType.UriPath, RouteType.fromValue("URI_PATH"))
    }

    @Test
    fun conflictExceptionNeedsItsResourceUntilCorrected() {
        // resourceId is required, so building without it throws. correctErrors first fills it with
        // an empty string, which is the step the operation deserializers here take before build.
        assertThrows<IllegalArgumentException> { ConflictException { resourceType = "SERVICE" } }
        val corrected = ConflictException.Builder().apply { resourceType = "SERVICE" }.correctErrors().build()
        assertEquals("", corrected.resourceId)
    }

    @Test
    fun uriPathRouteDocumentRoundTripsAndSkipsUnknownKeys() {
        val input = UriPathRouteInput {
            sourcePath = "/orders"
            activationState = RouteActivationState.Active
            methods = listOf(HttpMethod.Get, HttpMethod.Delete)
            includeChildPaths = true
        }
        val serializer = JsonSerializer()
        serializeUriPathRouteInputDocument(serializer, input)
        val read = deserializeUriPathRouteInputDocument(JsonDeserializer(serializer.toByteArray()))
        // appendSourcePath was never set, so it reads back as null, not false.
        assertEquals(listOf(input.sourcePath, input.activationState, input.methods, true, null),
            listOf(read.sourcePath, read.activationState, read.methods, read.includeChildPaths, read.appendSourcePath))

        // Extra holds nested objects, arrays and null, and More holds an array. Both are skipped
        // whole, and the known keys after them are still read.
        val withUnknown = """{"Extra":{"a":[1,{"b":null}]},"SourcePath":"/x","More":[true],"AppendSourcePath":false}"""
        val skipped = deserializeUriPathRouteInputDocument(JsonDeserializer(withUnknown.toByteArray()))
        assertEquals("/x", skipped.sourcePath)
        assertEquals(false, skipped.appendSourcePath)

        // Null elements in Methods are dropped, so three entries yield one method.
        val nullMethod = """{"Methods":[null,"GET",null],"SourcePath":"/x"}"""
        val dropped = deserializeUriPathRouteInputDocument(JsonDeserializer(nullMethod.toByteArray()))
        assertEquals(listOf(listOf(HttpMethod.Get), "/x"), listOf(dropped.methods, dropped.sourcePath))
    }

    private fun createService(token: String?) = CreateServiceRequest {
        environmentIdentifier = "env/1"
        applicationIdentifier = "app-1"
        name = "orders"
        endpointType = ServiceEndpointType.Lambda
        lambdaEndpoint = LambdaEndpointInput { arn = "arn:fn" }
        clientToken = token
    }

    @Test
    fun createServiceRequestIsPostedWithJsonBody() = runBlocking {
        val built = CreateServiceOperationSerializer().serialize(ExecutionContext(), createService(null))
        // HttpMethod is named in full because the wildcard model import brings the service's own
        // HttpMethod enum into scope.
        assertEquals(aws.smithy.kotlin.runtime.http.HttpMethod.POST, built.method)
        // env/1 becomes env%2F1, so an identifier that contains a slash stays one path segment.
        assertEquals("/environments/env%2F1/applications/app-1/services", built.url.path.encoded)
        assertEquals("application/json", built.headers["Content-Type"])
        val body = ObjectMapper().readTree(built.body.readAll())
        // Only the members that were set appear, in this order; UrlEndpoint was never set and is
        // absent.
        assertEquals(listOf("ClientToken", "EndpointType", "LambdaEndpoint", "Name"), body.fieldNames().asSequence().toList())
        assertEquals("arn:fn", body["LambdaEndpoint"]["Arn"].asText())
        // With no token given, the body still carries a 36-character ClientToken. A token that is
        // given is sent as is.
        assertEquals(36, body["ClientToken"].asText().length)
        val given = CreateServiceOperationSerializer().serialize(ExecutionContext(), createService("token-1"))
        assertEquals("token-1", ObjectMapper().readTree(given.body.readAll())["ClientToken"].asText())
    }

    /**
     * answer builds an HttpCall from a status, an optional X-Amzn-Errortype header and a body, so
     * the deserializers run without a network.
     */
    private fun answer(status: Int, errorType: String?, body: String) = HttpCall(HttpRequestBuilder(),
        HttpResponse(HttpStatusCode(status), Headers().apply { errorType?.let { put("X-Amzn-Errortype", it) } }, HttpBody.fromBytes(body.toByteArray())))

    @Test
    fun createServiceAnswersBecomeResponsesOrErrors() = runBlocking {
        val deserializer = CreateServiceOperationDeserializer()
        // The header text after the first ':' is cut off, leaving ValidationException, so the
        // suffix does not prevent the mapping.
        val invalid = answer(400, "ValidationException:http://internal/", """{"Message":"Name is empty"}""")
        assertEquals("Name is empty", assertThrows<ValidationException> { runBlocking { deserializer.deserialize(ExecutionContext(), invalid) } }.message)
        val conflict = answer(409, "ConflictException", """{"Message":"in use","ResourceId":"svc-1","ResourceType":"SERVICE"}""")
        val thrown = assertThrows<ConflictException> { runBlocking { deserializer.deserialize(ExecutionContext(), conflict) } }
        assertEquals(listOf("in use", "svc-1", "SERVICE"), listOf(thrown.message, thrown.resourceId, thrown.resourceType))
        // A 200 skips the error path. The string "URL" maps to ServiceEndpointType.Url, and the
        // nested UrlEndpoint object is read for its Url.
        val ok = answer(200, null, """{"ServiceId":"svc-1","Name":"orders","EndpointType":"URL","UrlEndpoint":{"Url":"http://h/"},"State":"CREATING"}""")
        val response = deserializer.deserialize(ExecutionContext(), ok)
        assertEquals(listOf("svc-1", "orders", ServiceEndpointType.Url, "http://h/"),
            listOf(response.serviceId, response.name, response.endpointType, response.urlEndpoint?.url))
    }
}
