// Stands in for the runtime that the client imports: the DSL marker and the service error base.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

public open class ServiceException(message: String?) : RuntimeException(message) {
    public enum class ErrorType { Client }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

public class ServiceErrorMetadata {
    public val attributes: MutableMap<Any, Any> = mutableMapOf()

    public object ErrorType
}
