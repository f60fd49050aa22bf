/*
 * Acts as a URL-builder callback that appends two pre-encoded path segments: the fixed word
 * resourcepolicy, then the request's identifier.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces.serde

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.net.url.Url
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteResourcePolicyOperationSerializerSerializeClosure2(private val input: DeleteResourcePolicyRequest) : (Url.Builder) -> Unit {
    override operator fun invoke(url: Url.Builder) {
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("resourcepolicy"))
            // The identifier is label-encoded before it is added. For example, an identifier abc
            // gives the path resourcepolicy/abc.
            add(PercentEncoding.SmithyLabel.encode(input.identifier.toString()))
        }
    }
}
