/*
 * Builds the HTTP POST request that creates a service under an application in an environment, with
 * a JSON body. `serialize` assembles the already-encoded path as a single string, then gets the
 * payload from `serializeCreateServiceOperationBody`. It adds a JSON Content-Type only when the
 * body is not `HttpBody.Empty` and no Content-Type is already set. The body function writes
 * `ClientToken`, `EndpointType` and `Name` on every call. It writes every other field only when it
 * is non-null, using either explicit null checks or `?.let`, which have the same effect here.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.CreateServiceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateServiceOperationSerializer : HttpSerialize<CreateServiceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Example: environment "e1" and application "a1" produce the path
            // "/environments/e1/applications/a1/services".
            val pathSegments = listOf(
                "environments",
                "${input.environmentIdentifier}".encodeLabel(),
                "applications",
                "${input.applicationIdentifier}".encodeLabel(),
                "services",
            )
            // Assigning `path.encoded` directly means no further encoding happens, so every
            // segment must already be encoded before the join.
            path.encoded = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeCreateServiceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is tied to the body not being `HttpBody.Empty`, and `setMissing` still
        // keeps any value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Serialize [CreateServiceRequest] as a JSON payload
 */
internal fun serializeCreateServiceOperationBody(context: ExecutionContext, input: CreateServiceRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointType"))
    val LAMBDAENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LambdaEndpoint"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val URLENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UrlEndpoint"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(LAMBDAENDPOINT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(URLENDPOINT_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The property is read again inside `requireNotNull`, which gives a non-null value where
        // the earlier check alone may not smart-cast a property.
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, requireNotNull(input.clientToken))
        } else {
            // With no caller token, the context's idempotency token provider supplies one on each
            // serialization.
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        if (input.description != null) {
            field(DESCRIPTION_DESCRIPTOR, requireNotNull(input.description))
        }
        // `EndpointType` and `Name` are always written; the endpoint type goes out as its `value`
        // string.
        field(ENDPOINTTYPE_DESCRIPTOR, input.endpointType.value)
        // Each optional endpoint structure is written only when non-null, and the referenced
        // function serializes its contents.
        input.lambdaEndpoint?.let { field(LAMBDAENDPOINT_DESCRIPTOR, it, ::serializeLambdaEndpointInputDocument) }
        field(NAME_DESCRIPTOR, input.name)
        // Tags become a JSON object with one entry per map key, in the map's iteration order.
        input.tags?.let { tagsMap ->
            mapField(TAGS_DESCRIPTOR) {
                tagsMap.forEach {
                    entry(it.key, it.value)
                }
            }
        }
        input.urlEndpoint?.let { field(URLENDPOINT_DESCRIPTOR, it, ::serializeUrlEndpointInputDocument) }
        if (input.vpcId != null) {
            field(VPCID_DESCRIPTOR, requireNotNull(input.vpcId))
        }
    }
    // Returns the finished JSON document as bytes for `HttpBody.fromBytes`.
    return serializer.toByteArray()
}
