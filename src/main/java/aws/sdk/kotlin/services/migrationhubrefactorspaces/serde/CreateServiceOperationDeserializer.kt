/*
 * Turns the HTTP response of the create-service call into a `CreateServiceResponse`. `deserialize`
 * checks the status first and hands any non-success response to the shared service error function,
 * whose `Nothing` return type means control never comes back. On success it reads the whole body,
 * and when bytes exist it parses them as one JSON object into a `CreateServiceResponse.Builder`.
 * The parser matches each key to a field descriptor by index and assigns the matching builder
 * property. `correctErrors` then runs on the builder before `build`, whether or not a body was
 * parsed.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.CreateServiceResponse
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.ServiceEndpointType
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

class CreateServiceOperationDeserializer : HttpDeserialize<CreateServiceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateServiceResponse {
        val response = call.response
        // Past this line the status is known to be a success, because the error path cannot
        // return.
        if (!response.status.isSuccess()) throwCreateServiceError(context, call)
        val builder = CreateServiceResponse.Builder()
        val bytes = response.body.readAll()
        // If the body yields no bytes, nothing is parsed and the builder keeps only what
        // `correctErrors` gives it.
        if (bytes != null) {
            deserializeCreateServiceOperationBody(builder, bytes)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The `Nothing` return type lets callers treat this call as ending their control flow.
 */
private fun throwCreateServiceError(context: ExecutionContext, call: HttpCall): Nothing = throwMigrationHubRefactorSpacesError(context, call)

private fun deserializeCreateServiceOperationBody(builder: CreateServiceResponse.Builder, payload: ByteArray) {
    // The descriptors below must list every key the loop handles, because `findNextFieldIndex`
    // resolves keys only through `OBJ_DESCRIPTOR`.
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointType"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EnvironmentId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceId"))
    val URLENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UrlEndpoint"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SERVICEID_DESCRIPTOR)
        field(URLENDPOINT_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    // The loop keeps asking for the next known field until the object has no more keys. Keys in
    // any order are handled, and a repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // `EndpointType` is stored as a `ServiceEndpointType` built from the raw string,
                // not as the string itself.
                ENDPOINTTYPE_DESCRIPTOR.index -> builder.endpointType = ServiceEndpointType.fromValue(deserializeString())
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SERVICEID_DESCRIPTOR.index -> builder.serviceId = deserializeString()
                // The nested object is read with the same deserializer, continuing from the
                // current position in the payload.
                URLENDPOINT_DESCRIPTOR.index -> builder.urlEndpoint = deserializeUrlEndpointInputDocument(deserializer)
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // A null index means the object has ended.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
