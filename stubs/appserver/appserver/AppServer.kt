// Stand-in for the app's server (Configuration.SERVER_API_URL): a JDK HttpServer on loopback that
// answers the app's calls from the product catalogue beside this file, keeping its state in memory.
package appserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

class AppServer(catalogue: File = File("stubs/appserver/appserver/catalogue.json"), port: Int = 0) {

    companion object {
        const val UNKNOWN_PRODUCT = 1
        const val MALFORMED_REQUEST = 2
        const val NOT_FOUND = 3
        const val UNKNOWN_CATEGORY = 4
    }

    private val gson = Gson()
    private val data = gson.fromJson(catalogue.readText(), JsonObject::class.java)
    private val products: Map<Int, JsonObject> = objects("products").associateBy { it["id"].asInt }
    private val categories = objects("categories")
    private val devices = ConcurrentHashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The API's base URL, ending with '/'. */
    val url: String

    init {
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        url = "http://127.0.0.1:${server.address.port}/"
    }

    fun stop() = server.stop(0)

    fun isWished(productId: Int): Boolean = synchronized(products) { products.getValue(productId)["isWished"].asBoolean }

    /** The token the device registered, if it did. */
    fun deviceToken(deviceId: String): String? = devices[deviceId]

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val method = exchange.requestMethod
        when {
            method == "GET" && path.size == 3 && path[0] == "shop" && path[1] == "products" ->
                product(path[2])?.let { send(exchange, 200, synchronized(products) { it.toString() }) }
                        ?: error(exchange, 404, UNKNOWN_PRODUCT, "No product ${path[2]}")
            method == "GET" && path == listOf("shop", "categories") -> {
                val parentId = exchange.requestURI.query?.removePrefix("parentId=")
                if (parentId != null && category(parentId) == null) return unknownCategory(exchange, parentId)
                send(exchange, 200, JsonArray().apply {
                    categories.filter { it["parentId"]?.asString == parentId }.forEach { add(it) }
                }.toString())
            }
            method == "GET" && path.size == 4 && path[0] == "shop" && path[1] == "categories" && path[3] == "products" -> {
                val category = category(path[2]) ?: return unknownCategory(exchange, path[2])
                send(exchange, 200, synchronized(products) {
                    JsonArray().apply { products.values.filter { it["categoryId"] == category["id"] }.forEach { add(it) } }.toString()
                })
            }
            method == "GET" && path == listOf("shop", "delivery-providers") -> send(exchange, 200, data["deliveryProviders"].toString())
            method == "POST" && path == listOf("shop", "wishlist") -> {
                val id = body(exchange)?.get("productId")?.takeIf { it.isJsonPrimitive }?.asString
                        ?: return error(exchange, 400, MALFORMED_REQUEST, "A productId is needed")
                setWished(exchange, id, true)
            }
            method == "DELETE" && path.size == 3 && path[0] == "shop" && path[1] == "wishlist" ->
                setWished(exchange, path[2], false)
            method == "POST" && path == listOf("app", "devices") -> {
                val body = body(exchange)
                val token = body?.get("token")?.takeIf { it.isJsonPrimitive }?.asString
                val deviceId = body?.get("deviceId")?.takeIf { it.isJsonPrimitive }?.asString
                if (token.isNullOrEmpty() || deviceId.isNullOrEmpty()) {
                    return error(exchange, 400, MALFORMED_REQUEST, "A token and a deviceId are needed")
                }
                devices[deviceId] = token
                send(exchange, 200, "{}")
            }
            method == "GET" && path.size == 3 && path[0] == "uploads" && path[1] == "images" && isImage(path[2]) ->
                send(exchange, 200, png(path[2]), "image/png")
            else -> error(exchange, 404, NOT_FOUND, "No $method /${path.joinToString("/")}")
        }
    }

    private fun objects(name: String) = data[name].asJsonArray.map { it.asJsonObject }

    private fun product(id: String) = id.toIntOrNull()?.let { products[it] }

    private fun category(id: String) = categories.firstOrNull { it["id"].asString == id }

    private fun unknownCategory(exchange: HttpExchange, id: String) = error(exchange, 404, UNKNOWN_CATEGORY, "No category $id")

    private fun setWished(exchange: HttpExchange, id: String, wished: Boolean) {
        val product = product(id) ?: return error(exchange, 404, UNKNOWN_PRODUCT, "No product $id")
        synchronized(products) { product.addProperty("isWished", wished) }
        send(exchange, 200, "{}")
    }

    private fun body(exchange: HttpExchange): JsonObject? = try {
        gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }

    private fun isImage(name: String) = categories.any { it["imageName"]?.asString == name } || products.values.any { product ->
        product["files"]?.asJsonArray?.any { it.asJsonObject["imageName"]?.asString == name } == true
    }

    /** A small square in a colour of its own for each name. */
    private fun png(name: String): ByteArray {
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 8) for (y in 0 until 8) image.setRGB(x, y, name.hashCode() and 0xffffff)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun error(exchange: HttpExchange, status: Int, errorId: Int, errorMsg: String) {
        val body = JsonObject().apply {
            addProperty("errorId", errorId)
            addProperty("errorMsg", errorMsg)
        }
        send(exchange, status, body.toString())
    }

    private fun send(exchange: HttpExchange, status: Int, body: String) =
            send(exchange, status, body.toByteArray(), "application/json")

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }
}
