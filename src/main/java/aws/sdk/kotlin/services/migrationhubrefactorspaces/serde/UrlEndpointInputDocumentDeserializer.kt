/*
 * Turns a JSON object carrying HealthUrl and Url strings into a UrlEndpointInput. The loop asks
 * deserializeStruct for each key's descriptor index and stores the string for the two known
 * indexes. It skips any other value and stops at a null index. The builder then goes through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.UrlEndpointInput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUrlEndpointInputDocument(deserializer: Deserializer): UrlEndpointInput {
    val builder = UrlEndpointInput.Builder()
    val HEALTHURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HealthUrl"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEALTHURL_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                HEALTHURL_DESCRIPTOR.index -> builder.healthUrl = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                // Null means every key has been consumed. A repeated key reaches its branch again,
                // and the later value overwrites the earlier one.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
