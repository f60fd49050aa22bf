/*
 * Exercises MigrationHubRefactorSpacesClient end to end over HTTP, against a ServiceStandIn
 * started on a local port. JUnit makes a fresh instance per test, so each test gets its own server
 * and client, and stop closes that server afterwards. Tests rely on records that exist before any
 * call (env-shop, env-empty, app-store and a resource policy). A route needs the serviceId that
 * createService returns.
 */
package aws.sdk.kotlin.services.migrationhubrefactorspaces

import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import servicestandin.ServiceStandIn

class ClientTest {
    private val standIn = ServiceStandIn().start()
    private val client = MigrationHubRefactorSpacesClient("http://127.0.0.1:${standIn.port}")
    private val policyArn = "arn:example:refactor-spaces:local:000000000000:environment/env-shop"

    @AfterEach
    fun stop() = standIn.close()

    /**
     * The defaults give a valid Url-type service named orders. An empty name is refused by the
     * server, and a token makes a repeated create return the first result.
     */
    private suspend fun createService(serviceName: String = "orders", token: String? = null) = client.createService(CreateServiceRequest {
        environmentIdentifier = "env-shop"
        applicationIdentifier = "app-store"
        name = serviceName
        endpointType = ServiceEndpointType.Url
        urlEndpoint = UrlEndpointInput { url = "http://127.0.0.1:9/orders" }
        clientToken = token
    })

    /**
     * serviceId is nullable so callers can pass through whatever createService returned. The route
     * is an active URI-path route for GET on /orders, including child paths.
     */
    private suspend fun createRoute(serviceId: String?) = client.createRoute(CreateRouteRequest {
        environmentIdentifier = "env-shop"
        applicationIdentifier = "app-store"
        serviceIdentifier = serviceId
        routeType = RouteType.UriPath
        uriPathRoute = UriPathRouteInput {
            sourcePath = "/orders"
            activationState = RouteActivationState.Active
            methods = listOf(HttpMethod.Get)
            includeChildPaths = true
        }
    })

    @Test
    fun createdServiceAndRouteAreReadBack() = runBlocking {
        val service = createService()
        assertEquals(listOf("orders", "env-shop", "app-store", ServiceEndpointType.Url, "http://127.0.0.1:9/orders"),
            listOf(service.name, service.environmentId, service.applicationId, service.endpointType, service.urlEndpoint?.url))
        val route = createRoute(service.serviceId)
        assertEquals(listOf(service.serviceId, RouteType.UriPath, "/orders"), listOf(route.serviceId, route.routeType, route.uriPathRoute?.sourcePath))
        // Reading the route back goes through GetRouteOperationDeserializer, so methods and
        // includeChildPaths here check its list and boolean handling.
        val got = client.getRoute(GetRouteRequest {
            environmentIdentifier = "env-shop"
            applicationIdentifier = "app-store"
            routeIdentifier = route.routeId
        })
        assertEquals(listOf(route.routeId, "env-shop", "/orders", listOf(HttpMethod.Get), true, RouteState.Active),
            listOf(got.routeId, got.environmentId, got.sourcePath, got.methods, got.includeChildPaths, got.state))
    }

    @Test
    fun seededApplicationEnvironmentAndPolicyAreRead() = runBlocking {
        val application = client.getApplication(GetApplicationRequest {
            environmentIdentifier = "env-shop"
            applicationIdentifier = "app-store"
        })
        // Tags must equal the map exactly. State must arrive in the spelling that fromValue maps
        // to Active; a lowercase "active" would give SdkUnknown and fail here.
        assertEquals(listOf("store", ProxyType.ApiGateway, ApplicationState.Active, mapOf("team" to "web", "stage" to "test")),
            listOf(application.name, application.proxyType, application.state, application.tags))
        assertEquals(ApiGatewayEndpointType.Regional, application.apiGatewayProxy?.endpointType)
        assertEquals("shop", client.getEnvironment(GetEnvironmentRequest { environmentIdentifier = "env-shop" }).name)
        val policy = client.getResourcePolicy(GetResourcePolicyRequest { identifier = policyArn })
        assertEquals("""{"Version":"2012-10-17","Statement":[]}""", policy.policy)
    }

    @Test
    fun deletesRemoveAndReturnWhatWasStored() = runBlocking {
        val service = createService()
        val route = createRoute(service.serviceId)
        // Order matters: the route and service are removed before the application.
        // refusedRequestsThrowTheServiceErrors shows that deleting an application that still has a
        // service throws ConflictException.
        val deletedRoute = client.deleteRoute(DeleteRouteRequest {
            environmentIdentifier = "env-shop"
            applicationIdentifier = "app-store"
            routeIdentifier = route.routeId
        })
        assertEquals(listOf(route.routeId, RouteState.Deleting), listOf(deletedRoute.routeId, deletedRoute.state))
        val deletedService = client.deleteService(DeleteServiceRequest {
            environmentIdentifier = "env-shop"
            applicationIdentifier = "app-store"
            serviceIdentifier = service.serviceId
        })
        assertEquals("orders", deletedService.name)
        client.deleteResourcePolicy(DeleteResourcePolicyRequest { identifier = policyArn })
        // After the policy is deleted, reading it fails, and assertThrows accepts the base
        // exception or any subclass. runBlocking is nested because the assertThrows lambda cannot
        // suspend.
        assertThrows<MigrationHubRefactorSpacesException> { runBlocking { client.getResourcePolicy(GetResourcePolicyRequest { identifier = policyArn }) } }
        val deletedApplication = client.deleteApplication(DeleteApplicationRequest {
            environmentIdentifier = "env-shop"
            applicationIdentifier = "app-store"
        })
        assertEquals(listOf("app-store", ApplicationState.Deleting), listOf(deletedApplication.applicationId, deletedApplication.state))
        assertEquals("empty", client.deleteEnvironment(DeleteEnvironmentRequest { environmentIdentifier = "env-empty" }).name)
    }

    @Test
    fun refusedRequestsThrowTheServiceErrors() = runBlocking {
        // Only a ValidationException error type maps to this class, so the answer named that type.
        // The message is read from the body.
        assertEquals("Name must not be empty", assertThrows<ValidationException> { runBlocking { createService("") } }.message)
        createService()
        val conflict = assertThrows<ConflictException> {
            runBlocking { client.deleteApplication(DeleteApplicationRequest { environmentIdentifier = "env-shop"; applicationIdentifier = "app-store" }) }
        }
        // The ConflictException names the resource that blocked the delete: the application
        // itself, with type APPLICATION.
        assertEquals(listOf("app-store", "APPLICATION"), listOf(conflict.resourceId, conflict.resourceType))
        val missing = assertThrows<MigrationHubRefactorSpacesException> {
            runBlocking { client.deleteService(DeleteServiceRequest { environmentIdentifier = "env-shop"; applicationIdentifier = "app-store"; serviceIdentifier = "nope" }) }
        }
        // The exact class is checked, so this answer named neither ValidationException nor
        // ConflictException. throwMigrationHubRefactorSpacesError then builds the base exception
        // from the body's Message.
        assertEquals(MigrationHubRefactorSpacesException::class, missing::class)
        assertEquals("Service nope was not found", missing.message)
    }

    @Test
    fun clientTokenMakesARepeatedCreateReturnTheFirstResult() = runBlocking {
        // The token is what makes a create repeatable: a repeat with t-1 returns the first
        // service's id, while creates without a token give different ids.
        assertEquals(createService(token = "t-1").serviceId, createService(token = "t-1").serviceId)
        assertNotEquals(createService().serviceId, createService().serviceId)
    }
}
