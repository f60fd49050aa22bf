/*
 * Writes a UrlEndpointInput as a JSON-style struct through the given Serializer. Two string field
 * descriptors name the HealthUrl and Url members, and the object descriptor groups them.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.UrlEndpointInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUrlEndpointInputDocument(serializer: Serializer, input: UrlEndpointInput) {
    val HEALTHURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HealthUrl"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEALTHURL_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(URL_DESCRIPTOR, input.url)
        // Url is always written, but HealthUrl is written only when set, so a null health URL
        // gives an object with just the Url member.
        input.healthUrl?.let { field(HEALTHURL_DESCRIPTOR, it) }
    }
}
