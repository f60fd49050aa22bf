/*
 * Turns the HTTP answer to a route lookup into a GetRouteResponse, or throws the service error for
 * a non-success status. deserialize reads the whole body and hands it to
 * deserializeGetRouteOperationBody. That function walks the top-level JSON object and writes each
 * recognised key into the builder before correctErrors and build finish it. It reads booleans,
 * strings, three enums and a list of methods. Keys not in the object descriptor are skipped, so an
 * answer with extra members still parses.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.GetRouteResponse
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.HttpMethod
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetRouteOperationDeserializer : HttpDeserialize<GetRouteResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetRouteResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetRouteError(context, call)
        val builder = GetRouteResponse.Builder()
        // A null body leaves every member at the builder's initial value.
        response.body.readAll()?.let { deserializeGetRouteOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetRouteError(context: ExecutionContext, call: HttpCall): Nothing = throwMigrationHubRefactorSpacesError(context, call)

private fun deserializeGetRouteOperationBody(builder: GetRouteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPENDSOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AppendSourcePath"))
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EnvironmentId"))
    val INCLUDECHILDPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IncludeChildPaths"))
    val METHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Methods"))
    val ROUTEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RouteId"))
    val ROUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RouteType"))
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))
    val SOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourcePath"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPENDSOURCEPATH_DESCRIPTOR)
        field(APPLICATIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(INCLUDECHILDPATHS_DESCRIPTOR)
        field(METHODS_DESCRIPTOR)
        field(ROUTEID_DESCRIPTOR)
        field(ROUTETYPE_DESCRIPTOR)
        field(SERVICEID_DESCRIPTOR)
        field(SOURCEPATH_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    // The loop runs in the receiver scope of deserializeStruct, so findNextFieldIndex,
    // deserializeString and skipValue all act on the same struct position.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A boolean absent from the answer stays unset. Only a present key, true or false,
                // assigns it.
                APPENDSOURCEPATH_DESCRIPTOR.index -> builder.appendSourcePath = deserializeBoolean()
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                INCLUDECHILDPATHS_DESCRIPTOR.index -> builder.includeChildPaths = deserializeBoolean()
                METHODS_DESCRIPTOR.index -> builder.methods = deserializer.deserializeList(METHODS_DESCRIPTOR) {
                    // HttpMethod here is the service model's enum, imported above, not the
                    // runtime's request verb used by the serializers. A Methods array that is
                    // present always yields a list, possibly empty.
                    val col0 = mutableListOf<HttpMethod>()
                    while (hasNextElement()) {
                        // Null elements are dropped instead of failing, so ["GET", null] gives
                        // [Get]. This matches the UriPathRouteInput case in ModelAndSerdeTest.
                        if (!nextHasValue()) continue
                        col0.add(HttpMethod.fromValue(deserializeString()))
                    }
                    col0
                }
                ROUTEID_DESCRIPTOR.index -> builder.routeId = deserializeString()
                // RouteType.fromValue maps "URI_PATH" to RouteType.UriPath. Any other text, such
                // as "LOOSE", is kept as an unknown value that holds that text.
                ROUTETYPE_DESCRIPTOR.index -> builder.routeType = RouteType.fromValue(deserializeString())
                SERVICEID_DESCRIPTOR.index -> builder.serviceId = deserializeString()
                SOURCEPATH_DESCRIPTOR.index -> builder.sourcePath = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = RouteState.fromValue(deserializeString())
                // findNextFieldIndex gives null once the object closes, which ends the loop. Any
                // key that matches no descriptor lands in the else branch, and its value is
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
