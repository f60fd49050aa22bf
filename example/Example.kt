// Runs each operation once through the client against the service stand-in in stubs/, then one
// request that the service refuses, and prints what came back.
package example

import aws.sdk.kotlin.services.migrationhubrefactorspaces.MigrationHubRefactorSpacesClient
import aws.sdk.kotlin.services.migrationhubrefactorspaces.model.*
import servicestandin.ServiceStandIn

/**
 * The calls run in order and reuse ids returned by earlier ones, so one thrown error ends main and
 * skips every later step.
 */
suspend fun main() {
    ServiceStandIn().start().use { standIn ->
        val client = MigrationHubRefactorSpacesClient("http://127.0.0.1:${standIn.port}")
        val service = client.createService(CreateServiceRequest {
            environmentIdentifier = "env-shop"
            applicationIdentifier = "app-store"
            name = "orders"
            endpointType = ServiceEndpointType.Url
            urlEndpoint = UrlEndpointInput { url = "http://127.0.0.1:8081/orders" }
        })
        println("CreateService: id=${service.serviceId} name=${service.name} endpointType=${service.endpointType} url=${service.urlEndpoint?.url}")
        // serviceId in the response is nullable; if the answer left it out, serviceIdentifier
        // would be null and building this request would throw IllegalArgumentException before
        // anything is sent.
        val route = client.createRoute(CreateRouteRequest {
            environmentIdentifier = "env-shop"
            applicationIdentifier = "app-store"
            serviceIdentifier = service.serviceId
            routeType = RouteType.UriPath
            uriPathRoute = UriPathRouteInput {
                sourcePath = "/orders"
                activationState = RouteActivationState.Active
                methods = listOf(HttpMethod.Get, HttpMethod.Post)
            }
        })
        println("CreateRoute: id=${route.routeId} serviceId=${route.serviceId} type=${route.routeType} state=${route.state}")
        // Reads back the route just created, by the id the create call returned.
        val got = client.getRoute(GetRouteRequest {
            environmentIdentifier = "env-shop"
            applicationIdentifier = "app-store"
            routeIdentifier = route.routeId
        })
        println("GetRoute: id=${got.routeId} sourcePath=${got.sourcePath} methods=${got.methods} state=${got.state}")
        val application = client.getApplication(GetApplicationRequest {
            environmentIdentifier = "env-shop"
            applicationIdentifier = "app-store"
        })
        println("GetApplication: id=${application.applicationId} name=${application.name} state=${application.state} tags=${application.tags} proxy=${application.apiGatewayProxy}")
        val environment = client.getEnvironment(GetEnvironmentRequest { environmentIdentifier = "env-shop" })
        println("GetEnvironment: id=${environment.environmentId} name=${environment.name} arn=${environment.arn}")
        // The same identifier is used for reading the policy here and for deleting it later.
        val policyArn = "arn:example:refactor-spaces:local:000000000000:environment/env-shop"
        val policy = client.getResourcePolicy(GetResourcePolicyRequest { identifier = policyArn })
        println("GetResourcePolicy: policy=${policy.policy}")
        // Deletes run route, then service, then application, the order the delete requests' own
        // descriptions call for: a service no route targets, then an application holding no
        // services or routes.
        val deletedRoute = client.deleteRoute(DeleteRouteRequest {
            environmentIdentifier = "env-shop"
            applicationIdentifier = "app-store"
            routeIdentifier = route.routeId
        })
        println("DeleteRoute: id=${deletedRoute.routeId} state=${deletedRoute.state}")
        val deletedService = client.deleteService(DeleteServiceRequest {
            environmentIdentifier = "env-shop"
            applicationIdentifier = "app-store"
            serviceIdentifier = service.serviceId
        })
        println("DeleteService: id=${deletedService.serviceId} name=${deletedService.name}")
        client.deleteResourcePolicy(DeleteResourcePolicyRequest { identifier = policyArn })
        println("DeleteResourcePolicy: deleted $policyArn")
        val deletedApplication = client.deleteApplication(DeleteApplicationRequest {
            environmentIdentifier = "env-shop"
            applicationIdentifier = "app-store"
        })
        println("DeleteApplication: id=${deletedApplication.applicationId} state=${deletedApplication.state}")
        // Targets env-empty, not env-shop, so env-shop itself is never deleted here.
        val deletedEnvironment = client.deleteEnvironment(DeleteEnvironmentRequest { environmentIdentifier = "env-empty" })
        println("DeleteEnvironment: id=${deletedEnvironment.environmentId} name=${deletedEnvironment.name}")
        // An empty name passes the client's requireNotNull check, which rejects only null, so this
        // refusal comes from the service; only ValidationException is caught, and any other error
        // still escapes main.
        try {
            client.createService(CreateServiceRequest {
                environmentIdentifier = "env-shop"
                applicationIdentifier = "app-old"
                name = ""
                endpointType = ServiceEndpointType.Url
                urlEndpoint = UrlEndpointInput { url = "http://127.0.0.1:8081/" }
            })
        } catch (e: ValidationException) {
            println("Refused CreateService with an empty name: ValidationException: ${e.message}")
        }
    }
}
