/*
 * Appends six encoded path segments to a URL builder, alternating fixed words with request
 * identifiers. The result nests environment, application and route. Because segments are appended
 * in call order, the order of the add calls sets the path layout.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteRouteRequest
import aws.smithy.kotlin.runtime.net.url.Url
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteRouteOperationSerializerSerializeClosure2(private val input: DeleteRouteRequest) : (Url.Builder) -> Unit {
    override operator fun invoke(url: Url.Builder) {
        url.path.encodedSegments {
            // Each fixed word is path-encoded, and each identifier that follows it is
            // label-encoded.
            add(PercentEncoding.Path.encode("environments"))
            add(PercentEncoding.SmithyLabel.encode(input.environmentIdentifier.toString()))
            add(PercentEncoding.Path.encode("applications"))
            add(PercentEncoding.SmithyLabel.encode(input.applicationIdentifier.toString()))
            add(PercentEncoding.Path.encode("routes"))
            // The route identifier comes last. For example, e1, a1 and r1 give
            // environments/e1/applications/a1/routes/r1.
            add(PercentEncoding.SmithyLabel.encode(input.routeIdentifier.toString()))
        }
    }
}
