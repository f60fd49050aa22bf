/*
 * Writes a DefaultRouteInput as a JSON object with at most one member, ActivationState. The caller
 * passes in the serializer it is already using, so the object is written at that serializer's
 * current position.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DefaultRouteInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDefaultRouteInputDocument(serializer: Serializer, input: DefaultRouteInput) {
    val ACTIVATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActivationState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATIONSTATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null activationState omits the key entirely. Otherwise the wire value is written, not
        // toString.
        input.activationState?.let { field(ACTIVATIONSTATE_DESCRIPTOR, it.value) }
    }
}
