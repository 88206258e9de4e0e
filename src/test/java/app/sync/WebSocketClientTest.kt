/*
 * Checks WebSocketClient as the transport under a StompClient. The MockWebServer upgrades the
 * request to a websocket and answers a CONNECT frame with CONNECTED. It answers a SUBSCRIBE frame
 * with one MESSAGE on /topic/news. The test checks that the payload reaches the topic and that the
 * headers map is sent on the upgrade request. It also checks that connected is true while the
 * socket is open and false after the CLOSED lifecycle event.
 */
package app.sync

import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import java.util.concurrent.TimeUnit

class WebSocketClientTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aStompTopicGetsTheServersMessagesOverTheSocket() {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            // Echoing the close code completes the close handshake, so the client sees the socket
            // close.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // A STOMP frame's command is its first line. Frames sent back end in a NUL
                // character, as STOMP requires.
                when (text.substringBefore('\n')) {
                    "CONNECT" -> webSocket.send("CONNECTED\nversion:1.2\n\n\u0000")
                    // The topic listens once its SUBSCRIBE frame is sent, so the answer waits a moment.
                    "SUBSCRIBE" -> Thread.sleep(300).also { webSocket.send("MESSAGE\ndestination:/topic/news\n\nhello\u0000") }
                }
            }
        }))
        val socket = WebSocketClient(server.url("/websocket").toString(), mapOf("X-CSRF-TOKEN" to "csrf"), OkHttpClient())
        val client = StompClient(socket)

        client.connect()
        // The five-second timeout makes a missing MESSAGE fail the test instead of hanging it.
        val payload = client.topic("/topic/news").map { it.payload }.timeout(5, TimeUnit.SECONDS).blockingFirst()

        assertEquals("hello", payload)
        assertTrue(socket.connected)
        // The header given in the map reached the server on the upgrade request.
        assertEquals("csrf", server.takeRequest().getHeader("X-CSRF-TOKEN"))

        // The observer is attached before disconnecting, so the CLOSED event it counts arrives
        // after it is listening.
        val closed = client.lifecycle().filter { it.type == LifecycleEvent.Type.CLOSED }.test()
        client.disconnectCompletable().blockingAwait()
        closed.awaitCount(1)
        assertFalse(socket.connected)
    }
}
