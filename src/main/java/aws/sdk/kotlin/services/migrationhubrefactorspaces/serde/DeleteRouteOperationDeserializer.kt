/*
 * Turns the HTTP answer of a delete-route call into a DeleteRouteResponse or a thrown error.
 * deserialize first checks the status and passes any non-success answer to the shared error
 * handler, which never returns. It then reads the whole body, copies five top-level keys into the
 * builder, and runs correctErrors before build. State text is decoded through
 * RouteState.fromValue; the other four keys are stored as plain strings.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteRouteResponse
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.RouteState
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

internal class DeleteRouteOperationDeserializer : HttpDeserialize<DeleteRouteResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteRouteResponse {
        val response = call.response
        // This check must precede reading the body, so an error answer is never parsed as a route.
        if (!response.status.isSuccess()) throwDeleteRouteError(context, call)
        val builder = DeleteRouteResponse.Builder()
        // A null body skips parsing and leaves every member null before correctErrors.
        response.body.readAll()?.let { deserializeDeleteRouteOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared as returning Nothing, so the compiler treats the call in deserialize as ending that
 * path.
 */
private fun throwDeleteRouteError(context: ExecutionContext, call: HttpCall): Nothing = throwMigrationHubRefactorSpacesError(context, call)

private fun deserializeDeleteRouteOperationBody(builder: DeleteRouteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ROUTEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RouteId"))
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    // These registrations give each descriptor the index that the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(ROUTEID_DESCRIPTOR)
        field(SERVICEID_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ROUTEID_DESCRIPTOR.index -> builder.routeId = deserializeString()
                SERVICEID_DESCRIPTOR.index -> builder.serviceId = deserializeString()
                // "DELETING" becomes RouteState.Deleting, while any unlisted text becomes
                // SdkUnknown holding that text, so parsing never fails on a new state.
                STATE_DESCRIPTOR.index -> builder.state = RouteState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
