/*
 * Builds the URL path for a request by appending encoded segments to the given builder: the fixed
 * word environments, then the request's environment identifier.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteEnvironmentRequest
import aws.smithy.kotlin.runtime.net.url.Url
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteEnvironmentOperationSerializerSerializeClosure2(private val input: DeleteEnvironmentRequest) : (Url.Builder) -> Unit {
    override operator fun invoke(url: Url.Builder) {
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("environments"))
            // The identifier uses label encoding rather than path encoding. For example, an
            // identifier env-1 yields the path environments/env-1.
            add(PercentEncoding.SmithyLabel.encode(input.environmentIdentifier.toString()))
        }
    }
}
