/*
 * Turns the HTTP answer to a resource-policy lookup into a GetResourcePolicyResponse, or throws
 * the service error for a non-success status. The body is a JSON object whose one known member,
 * Policy, is kept as a string.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.GetResourcePolicyResponse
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

internal class GetResourcePolicyOperationDeserializer : HttpDeserialize<GetResourcePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetResourcePolicyResponse {
        val response = call.response
        // For a non-2xx status, the thrown error ends deserialize here.
        if (!response.status.isSuccess()) throwGetResourcePolicyError(context, call)
        val builder = GetResourcePolicyResponse.Builder()
        // With no body, the policy stays unset. A body that holds only other keys also leaves it
        // unset, because each unknown key is skipped.
        response.body.readAll()?.let { deserializeGetResourcePolicyOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetResourcePolicyError(context: ExecutionContext, call: HttpCall): Nothing = throwMigrationHubRefactorSpacesError(context, call)

private fun deserializeGetResourcePolicyOperationBody(builder: GetResourcePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Policy stays a string. The JSON text the answer carries for it, such as an
                // object with an empty Statement list in ClientTest, is stored without being
                // parsed.
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
