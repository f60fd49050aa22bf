// Stands in for the runtime that the client imports: the context of one operation call.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
