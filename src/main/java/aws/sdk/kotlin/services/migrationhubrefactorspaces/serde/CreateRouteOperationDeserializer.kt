/*
 * Turns the HTTP answer of a create-route call into either a CreateRouteResponse or a thrown
 * error. deserialize checks the status first and hands any non-success answer to the shared
 * service error handler, which never returns. Only after that does it read the whole body, parse
 * it into a builder, apply correctErrors and build. The body parser maps seven top-level JSON keys
 * onto the builder. It converts RouteType and State text through fromValue and hands the nested
 * UriPathRoute object to its own document reader.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.CreateRouteResponse
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteState
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteType
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateRouteOperationDeserializer : HttpDeserialize<CreateRouteResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateRouteResponse {
        val response = call.response
        // The status check comes before the body is read, so an error answer is never parsed as a
        // route. The throw function's Nothing type means execution continues past this line only
        // on success.
        if (!response.status.isSuccess()) throwCreateRouteError(context, call)
        val builder = CreateRouteResponse.Builder()
        // readAll can yield null. In that case parsing is skipped and the builder keeps its
        // defaults before correctErrors.
        response.body.readAll()?.let { deserializeCreateRouteOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This wrapper's Nothing return type tells the compiler that the call in deserialize never falls
 * through.
 */
private fun throwCreateRouteError(context: ExecutionContext, call: HttpCall): Nothing = throwMigrationHubRefactorSpacesError(context, call)

private fun deserializeCreateRouteOperationBody(builder: CreateRouteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ROUTEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RouteId"))
    val ROUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RouteType"))
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val URIPATHROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UriPathRoute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(ROUTEID_DESCRIPTOR)
        field(ROUTETYPE_DESCRIPTOR)
        field(SERVICEID_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(URIPATHROUTE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ROUTEID_DESCRIPTOR.index -> builder.routeId = deserializeString()
                // The text goes through RouteType.fromValue. State below goes through
                // RouteState.fromValue, where "CREATING" becomes Creating and an unlisted value
                // becomes SdkUnknown.
                ROUTETYPE_DESCRIPTOR.index -> builder.routeType = RouteType.fromValue(deserializeString())
                SERVICEID_DESCRIPTOR.index -> builder.serviceId = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = RouteState.fromValue(deserializeString())
                // The same deserializer is passed in, so the nested UriPathRoute object is
                // consumed in place before the loop looks for the next key.
                URIPATHROUTE_DESCRIPTOR.index -> builder.uriPathRoute = deserializeUriPathRouteInputDocument(deserializer)
                // A null index marks the end of the object. Any other unmatched key falls to
                // skipValue, so extra keys in the answer do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
