/*
 * Sends each operation to one fixed endpoint over HTTP. Each of the eleven public methods pairs
 * that operation's serializer and deserializer and passes them, with the input, to call. call
 * builds the request, replaces its scheme, host and port with those parsed from endpointUrl, sends
 * it and turns the response into the typed result. The parsed URI is the only state, and nothing
 * changes it after construction. The path the serializer sets is kept, so any path written into
 * endpointUrl has no effect.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.*
import aws.sdk.kotlin.services.migrationhubrefactorspaces.serde.*
import aws.sdk.kotlin.services.migrationhubrefactorspaces.transform.GetApplicationOperationSerializer
import aws.sdk.kotlin.services.migrationhubrefactorspaces.transform.GetEnvironmentOperationDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.send
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI

/**
 * Calls the service at [endpointUrl], for example "http://127.0.0.1:8080"; there is no default
 * host. Each call throws the service's error as a MigrationHubRefactorSpacesException.
 */
public class MigrationHubRefactorSpacesClient(public val endpointUrl: String) {
    /**
     * Parsed once at construction; a malformed string makes the constructor throw
     * URISyntaxException rather than the first call.
     */
    private val endpoint = URI(endpointUrl)

    public suspend fun createService(input: CreateServiceRequest): CreateServiceResponse =
        call(input, CreateServiceOperationSerializer(), CreateServiceOperationDeserializer())

    public suspend fun createRoute(input: CreateRouteRequest): CreateRouteResponse =
        call(input, CreateRouteOperationSerializer(), CreateRouteOperationDeserializer())

    public suspend fun getEnvironment(input: GetEnvironmentRequest): GetEnvironmentResponse =
        call(input, GetEnvironmentOperationSerializer(), GetEnvironmentOperationDeserializer())

    public suspend fun getApplication(input: GetApplicationRequest): GetApplicationResponse =
        call(input, GetApplicationOperationSerializer(), GetApplicationOperationDeserializer())

    public suspend fun getRoute(input: GetRouteRequest): GetRouteResponse =
        call(input, GetRouteOperationSerializer(), GetRouteOperationDeserializer())

    public suspend fun getResourcePolicy(input: GetResourcePolicyRequest): GetResourcePolicyResponse =
        call(input, GetResourcePolicyOperationSerializer(), GetResourcePolicyOperationDeserializer())

    public suspend fun deleteEnvironment(input: DeleteEnvironmentRequest): DeleteEnvironmentResponse =
        call(input, DeleteEnvironmentOperationSerializer(), DeleteEnvironmentOperationDeserializer())

    public suspend fun deleteApplication(input: DeleteApplicationRequest): DeleteApplicationResponse =
        call(input, DeleteApplicationOperationSerializer(), DeleteApplicationOperationDeserializer())

    public suspend fun deleteService(input: DeleteServiceRequest): DeleteServiceResponse =
        call(input, DeleteServiceOperationSerializer(), DeleteServiceOperationDeserializer())

    public suspend fun deleteRoute(input: DeleteRouteRequest): DeleteRouteResponse =
        call(input, DeleteRouteOperationSerializer(), DeleteRouteOperationDeserializer())

    public suspend fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse =
        call(input, DeleteResourcePolicyOperationSerializer(), DeleteResourcePolicyOperationDeserializer())

    /**
     * Serializes the input, points the request at the endpoint, sends it and reads the answer.
     */
    private suspend fun <I, O> call(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        // A new context for each call, with the same instance given to both serialize and
        // deserialize of that call.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        request.url.scheme = endpoint.scheme
        request.url.host = endpoint.host
        request.url.port = endpoint.port.takeIf { it != -1 }
        return deserializer.deserialize(context, request.send())
    }
}
