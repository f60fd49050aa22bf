/*
 * Reads a UrlEndpointSummary from a Deserializer. It matches each incoming field index against the
 * HealthUrl and Url descriptors, stores each match on a builder, and builds the result once the
 * struct has no more fields.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.UrlEndpointSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUrlEndpointSummaryDocument(deserializer: Deserializer): UrlEndpointSummary {
    val builder = UrlEndpointSummary.Builder()
    val HEALTHURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HealthUrl"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEALTHURL_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. A null index ends the struct, and members not declared
        // here have their values skipped instead of failing the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                HEALTHURL_DESCRIPTOR.index -> builder.healthUrl = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every field that was read, including the case where the
    // payload held none.
    builder.correctErrors()
    return builder.build()
}
