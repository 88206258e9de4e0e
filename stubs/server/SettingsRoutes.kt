// The stand-in server's (StandIn.kt) answers about settings, app updates, feedback culture cards, push registrations and background work.
// Every call passes its app-version check first: the company's server refuses an app older than the
// minimum version it keeps for the app's system (data.json's "clientVersions"), as a 400 whose
// status says the version is outdated.
package server

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

fun StandIn.settingsRoutes() {
    val routes = server.dispatcher
    server.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val minimum = (data["clientVersions"] as Map<*, *>?)?.get(request.getHeader("X-Client-System")) as String?
            val version = request.getHeader("X-Client-Version")
            if (minimum == null || version == null || !olderThan(version, minimum)) return routes.dispatch(request)
            requests += request
            return StandIn.json(mapOf("errorStatus" to "MESSENGER_VERSION_OUTDATED"), 400)
        }
    }

    // The user's content language: kept on the user, answered as the app's UserLanguageRequest.
    on("PUT", "/web/users/{userId}/language") {
        val target = find("users", params["userId"]) ?: return@on StandIn.status(404)
        if (user?.get("id") != target["id"]) return@on StandIn.status(403)
        target["language"] = body["language"]
        StandIn.json(mapOf("language" to target["language"]))
    }

    // The feedback culture cards' public link (on the downloads host): a zip of the cards' images,
    // each a small JPEG of its card's colour.
    on("GET", "/web/public-link/{link}/download") {
        val cultureCards = data["cultureCards"] as Map<*, *>
        if (params["link"] != cultureCards["link"]) return@on StandIn.status(404)
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            for (card in cultureCards["cards"] as List<*>) {
                card as Map<*, *>
                out.putNextEntry(ZipEntry(card["file"] as String))
                val image = BufferedImage(16, 24, BufferedImage.TYPE_INT_RGB)
                image.createGraphics().apply { color = Color.decode(card["color"] as String); fillRect(0, 0, 16, 24); dispose() }
                ImageIO.write(image, "jpg", out)
                out.closeEntry()
            }
        }
        MockResponse().setHeader("Content-Type", "application/zip").setBody(Buffer().write(zip.toByteArray()))
    }
}

/** Whether the dotted version [version] comes before [other] ("6.24.0" before "7.0.0"). */
private fun olderThan(version: String, other: String): Boolean {
    val a = version.split('.').map { it.toIntOrNull() ?: 0 }
    val b = other.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrElse(i) { 0 }
        val y = b.getOrElse(i) { 0 }
        if (x != y) return x < y
    }
    return false
}
