// The stand-in server's live web socket (see StandIn.kt): STOMP 1.2 frames over the raw web socket
// path the app opens. It answers CONNECT, keeps each socket's SUBSCRIBE destinations, and sends a
// MESSAGE frame to the sockets subscribed to a destination when the stand-in's data changes.
package server

import okhttp3.mockwebserver.MockResponse
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class StompSocket(private val standIn: StandIn) {
    /** An open socket, the user it was opened for, and its subscriptions (id to destination). */
    class Client(val socket: WebSocket, val userId: String?) {
        val destinations = ConcurrentHashMap<String, String>()
    }

    val clients = CopyOnWriteArrayList<Client>()

    fun register() = standIn.on("GET", "/web/websocket/{server}/{session}/websocket") {
        val userId = user?.get("id") as String?
        MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            lateinit var client: Client

            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                client = Client(webSocket, userId).also { clients += it }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = text.trimStart('\n', '\r')
                if (frame.isEmpty()) return // a heart-beat
                val headers = frame.substringAfter('\n').substringBefore("\n\n").lines()
                    .filter { it.contains(':') }.associate { it.substringBefore(':') to it.substringAfter(':') }
                when (frame.substringBefore('\n')) {
                    "CONNECT", "STOMP" -> webSocket.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000")
                    "SUBSCRIBE" -> client.destinations[headers["id"].orEmpty()] = headers["destination"].orEmpty()
                    "UNSUBSCRIBE" -> client.destinations.remove(headers["id"].orEmpty())
                    "DISCONNECT" -> webSocket.close(1000, null)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                clients -= client
                webSocket.close(code, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
                if (this::client.isInitialized) clients -= client
            }
        })
    }

    /**
     * Sends [payload] as JSON in a MESSAGE frame to every socket subscribed to [destination]; a
     * `/user/` destination reaches only the sockets of [userId].
     */
    fun send(destination: String, payload: Any?, userId: String? = null) {
        val body = StandIn.json.adapter(Any::class.java).serializeNulls().toJson(payload)
        for (client in clients) {
            if (destination.startsWith("/user/") && client.userId != userId) continue
            for ((id, subscribed) in client.destinations) {
                if (subscribed != destination) continue
                client.socket.send("MESSAGE\ndestination:$destination\nsubscription:$id\ncontent-type:application/json\n\n$body\u0000")
            }
        }
    }
}
