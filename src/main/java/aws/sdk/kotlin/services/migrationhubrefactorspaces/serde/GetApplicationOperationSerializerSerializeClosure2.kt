/*
 * Appends four encoded path segments to a URL builder: environments, the environment identifier,
 * applications, then the application identifier, in that order.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.GetApplicationRequest
import aws.smithy.kotlin.runtime.net.url.Url
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetApplicationOperationSerializerSerializeClosure2(private val input: GetApplicationRequest) : (Url.Builder) -> Unit {
    override operator fun invoke(url: Url.Builder) {
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("environments"))
            add(PercentEncoding.SmithyLabel.encode(input.environmentIdentifier.toString()))
            add(PercentEncoding.Path.encode("applications"))
            // The application identifier goes last. For example, e1 and a1 give
            // environments/e1/applications/a1.
            add(PercentEncoding.SmithyLabel.encode(input.applicationIdentifier.toString()))
        }
    }
}
