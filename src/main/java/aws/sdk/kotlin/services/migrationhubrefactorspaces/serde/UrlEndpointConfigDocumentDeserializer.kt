/*
 * Builds a UrlEndpointConfig from a JSON object with HealthUrl and Url string members.
 * deserializeStruct reports the descriptor index of each key, and the when copies the matching
 * string into the builder. Unknown keys are skipped, and the loop ends when the index is null.
 * correctErrors then runs on the builder before build.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.UrlEndpointConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUrlEndpointConfigDocument(deserializer: Deserializer): UrlEndpointConfig {
    val builder = UrlEndpointConfig.Builder()
    val HEALTHURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HealthUrl"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEALTHURL_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Neither member is required by this reader: a missing key simply leaves that
                // builder property as it was.
                HEALTHURL_DESCRIPTOR.index -> builder.healthUrl = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
