package aws.sdk.kotlin.services.migrationhubrefactorspaces.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error that the service answers with.
 */
public open class MigrationHubRefactorSpacesException(message: String?) : ServiceException(message)
