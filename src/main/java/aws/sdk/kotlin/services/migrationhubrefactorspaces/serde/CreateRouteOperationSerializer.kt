/*
 * Builds the HTTP POST request that creates a route under an application in an environment, with a
 * JSON body. `serialize` first sets the method and a path of three literal segments and two
 * caller-supplied identifiers. It then gets the body bytes from
 * `serializeCreateRouteOperationBody` and attaches them, and adds a JSON Content-Type only when
 * none is already set. The body function declares one descriptor per JSON key, registers them all
 * in an object descriptor, and writes the request's fields into a fresh `JsonSerializer`.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.CreateRouteRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateRouteOperationSerializer : HttpSerialize<CreateRouteRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateRouteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("environments"))
                // Caller-supplied identifiers get label encoding, while the fixed words around
                // them use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.environmentIdentifier))
                add(PercentEncoding.Path.encode("applications"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationIdentifier))
                add(PercentEncoding.Path.encode("routes"))
            }
        }
        // Each call builds a new body from the current `input` and context, so a generated client
        // token is new on every serialization.
        builder.body = HttpBody.fromBytes(serializeCreateRouteOperationBody(context, input))
        // `setMissing` leaves any Content-Type already present on the builder untouched.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeCreateRouteOperationBody(context: ExecutionContext, input: CreateRouteRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the exact JSON key written to the wire; the
    // descriptors are rebuilt on every call.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DEFAULTROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultRoute"))
    val ROUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RouteType"))
    val SERVICEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceIdentifier"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val URIPATHROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UriPathRoute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DEFAULTROUTE_DESCRIPTOR)
        field(ROUTETYPE_DESCRIPTOR)
        field(SERVICEIDENTIFIER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(URIPATHROUTE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // `ClientToken` is written on every request, either the caller's value or a generated one.
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else {
            // no token supplied by the caller, so one is generated
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        // Optional nested structures are written only when present, and the referenced function
        // serializes their contents.
        if (input.defaultRoute != null) {
            field(DEFAULTROUTE_DESCRIPTOR, input.defaultRoute, ::serializeDefaultRouteInputDocument)
        }
        // `RouteType` and `ServiceIdentifier` are always written; the route type goes out as its
        // `value` string rather than the enum itself.
        field(ROUTETYPE_DESCRIPTOR, input.routeType.value)
        field(SERVICEIDENTIFIER_DESCRIPTOR, input.serviceIdentifier)
        if (input.tags != null) {
            // Tags become a JSON object with one entry per map key.
            mapField(TAGS_DESCRIPTOR) {
                for ((mapKey1, mapValue1) in input.tags) {
                    entry(mapKey1, mapValue1)
                }
            }
        }
        if (input.uriPathRoute != null) {
            field(URIPATHROUTE_DESCRIPTOR, input.uriPathRoute, ::serializeUriPathRouteInputDocument)
        }
    }
    // Returns the finished JSON document as bytes for `HttpBody.fromBytes`.
    return serializer.toByteArray()
}
