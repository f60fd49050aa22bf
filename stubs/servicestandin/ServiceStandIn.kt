// Stands in for the remote service, which commands other machines and is not rebuilt here: a
// plain HTTP server on 127.0.0.1 that serves the eleven paths that the client calls from memory,
// seeded from a JSON file with the environments, applications and resource policies that no
// operation here creates.
package servicestandin

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Path

private typealias Record = MutableMap<String, Any?>

private class ServiceError(val status: Int, val type: String, message: String, val extra: Map<String, String> = emptyMap()) : Exception(message)

/**
 * Listens on 127.0.0.1 at [port] (0 takes a free one) once started; [seedFile] holds the seed.
 */
public class ServiceStandIn(port: Int = 0, seedFile: Path = Path.of("stubs/seed.json")) : AutoCloseable {
    private val mapper = ObjectMapper()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val environments = mutableMapOf<String, Record>()
    private val applications = mutableMapOf<String, Record>()
    private val services = mutableMapOf<String, Record>()
    private val routes = mutableMapOf<String, Record>()
    private val policies = mutableMapOf<String, String>()
    private val tokens = mutableMapOf<String, Record>()
    private var lastId = 0

    public val port: Int get() = server.address.port

    init {
        val seed = mapper.readValue(seedFile.toFile(), Map::class.java)
        @Suppress("UNCHECKED_CAST")
        fun records(key: String) = (seed[key] as List<Record>? ?: emptyList())
        records("Environments").forEach { environments[it["EnvironmentId"] as String] = it }
        records("Applications").forEach { applications[it["ApplicationId"] as String] = it }
        (seed["ResourcePolicies"] as Map<*, *>? ?: emptyMap<String, String>()).forEach { (id, policy) -> policies[id as String] = policy as String }
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    public fun start(): ServiceStandIn = apply { server.start() }

    override fun close() {
        server.stop(0)
    }

    // No signature or other request header is checked here, while the service refuses requests
    // that are not signed with AWS credentials.
    @Synchronized
    private fun answer(exchange: HttpExchange) {
        var status = 200
        val body = try {
            val path = exchange.requestURI.rawPath.split("/").drop(1).map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
            @Suppress("UNCHECKED_CAST")
            val input = exchange.requestBody.readAllBytes().takeIf { it.isNotEmpty() }?.let { mapper.readValue(it, Map::class.java) as Map<String, Any?> } ?: emptyMap()
            handle(exchange.requestMethod, path, input)
        } catch (e: ServiceError) {
            status = e.status
            exchange.responseHeaders.add("X-Amzn-Errortype", e.type)
            mapOf("Message" to e.message) + e.extra
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun handle(method: String, path: List<String>, input: Map<String, Any?>): Map<String, Any?> {
        if (path.size == 2 && path[0] == "resourcepolicy") {
            val policy = policies[path[1]] ?: throw notFound("Resource policy", path[1])
            if (method == "GET") return mapOf("Policy" to policy)
            policies.remove(path[1])
            return emptyMap()
        }
        if (path.size !in 2..6 || path.size == 3 || path[0] != "environments" || path.size > 2 && path[2] != "applications") {
            throw notFound("Path", path.joinToString("/"))
        }
        val environment = environments[path[1]] ?: throw notFound("Environment", path[1])
        if (path.size == 2) {
            if (method == "GET") return environment
            if (applications.values.any { it["EnvironmentId"] == path[1] }) throw conflict("ENVIRONMENT", path[1], "applications")
            return environments.remove(path[1])!!
        }
        val application = applications[path[3]]?.takeIf { it["EnvironmentId"] == path[1] } ?: throw notFound("Application", path[3])
        val owned = { records: Map<String, Record> -> records.values.any { it["ApplicationId"] == path[3] } }
        return when ("$method ${path.drop(4).firstOrNull()}${if (path.size > 5) " id" else ""}") {
            "GET null" -> application
            "DELETE null" -> {
                if (owned(services) || owned(routes)) throw conflict("APPLICATION", path[3], "services or routes")
                deleted(applications.remove(path[3])!!)
            }
            "POST services" -> created(input, path) { id ->
                if ((input["Name"] as String?).isNullOrEmpty()) throw ServiceError(400, "ValidationException", "Name must not be empty")
                val service = linkedMapOf<String, Any?>("ServiceId" to id, "Arn" to "${application["Arn"]}/service/$id",
                    "EnvironmentId" to path[1], "ApplicationId" to path[3])
                service.putAll(input - "ClientToken")
                service.also { services[id] = it }
            }
            "DELETE services id" -> {
                services[path[5]]?.takeIf { it["ApplicationId"] == path[3] } ?: throw notFound("Service", path[5])
                if (routes.values.any { it["ServiceId"] == path[5] }) throw conflict("SERVICE", path[5], "routes")
                services.remove(path[5])!!
            }
            "POST routes" -> created(input, path) { id ->
                val uriPathRoute = input["UriPathRoute"] as Map<*, *>?
                if (input["RouteType"] == "URI_PATH" && uriPathRoute == null) throw ServiceError(400, "ValidationException", "A URI_PATH route needs UriPathRoute")
                val serviceId = input["ServiceIdentifier"] as String?
                services[serviceId]?.takeIf { it["ApplicationId"] == path[3] } ?: throw notFound("Service", "$serviceId")
                val route = linkedMapOf<String, Any?>("RouteId" to id, "Arn" to "${application["Arn"]}/route/$id", "ServiceId" to serviceId,
                    "ApplicationId" to path[3], "EnvironmentId" to path[1], "RouteType" to input["RouteType"], "State" to "ACTIVE",
                    "UriPathRoute" to uriPathRoute)
                uriPathRoute?.forEach { (key, value) -> if (key != "ActivationState") route[key as String] = value }
                route.also { routes[id] = it }
            }
            "GET routes id" -> routes[path[5]]?.takeIf { it["ApplicationId"] == path[3] } ?: throw notFound("Route", path[5])
            "DELETE routes id" -> {
                routes[path[5]]?.takeIf { it["ApplicationId"] == path[3] } ?: throw notFound("Route", path[5])
                deleted(routes.remove(path[5])!!)
            }
            else -> throw notFound("Path", path.joinToString("/"))
        }
    }

    /**
     * A create with a ClientToken that was seen before on the same path returns the first result.
     */
    private fun created(input: Map<String, Any?>, path: List<String>, create: (String) -> Record): Record {
        val token = input["ClientToken"]?.let { "${path.joinToString("/")} $it" }
        token?.let { tokens[it] }?.let { return it }
        // Services and routes share one counter for their ids, so the first create gives service-1
        // and a route made after it gets route-2. The service gives random identifiers instead.
        return create("${path[4].dropLast(1)}-${++lastId}").also { result -> token?.let { tokens[it] = result } }
    }

    // The callers have already removed the record by this point, so a later GET gives 404 at once.
    // The service deletes in the background and still reports a DELETING resource until it is
    // gone.
    private fun deleted(record: Record): Record = record.apply { this["State"] = "DELETING" }

    private fun notFound(kind: String, id: String) = ServiceError(404, "ResourceNotFoundException", "$kind $id was not found")

    private fun conflict(type: String, id: String, children: String) =
        ServiceError(409, "ConflictException", "$type $id still holds $children", mapOf("ResourceId" to id, "ResourceType" to type))
}
