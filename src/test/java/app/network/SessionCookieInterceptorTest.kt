/*
 * Checks an interceptor that copies stored cookies and the CSRF token into outgoing requests and
 * records cookies from responses. A POST carries the token in X-CSRF-TOKEN and the stored cookie
 * in Cookie, and afterwards the store holds only the returned Set-Cookie value, attributes
 * included. A GET carries no token. A request to a stopped server returns a made-up response
 * instead of throwing from execute.
 */
package app.network

import android.app.Application
import android.content.Context
import app.json.SessionStore
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionCookieInterceptorTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val client = OkHttpClient.Builder().addInterceptor(SessionCookieInterceptor(store)).build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aWebSessionSendsItsCookiesAndTokenAndKeepsTheCookiesItIsGiven() {
        store.setCsrfToken("token-1")
        store.addCookie("SESSION=old")
        // Calling server.url in the request below starts the server, so this test needs no
        // explicit start.
        server.enqueue(MockResponse().addHeader("Set-Cookie", "SESSION=new; Path=/"))

        client.newCall(Request.Builder().url(server.url("/web/likes")).post("{}".toRequestBody()).build()).execute().close()

        val sent = server.takeRequest()
        assertEquals("token-1", sent.getHeader("X-CSRF-TOKEN"))
        assertEquals("SESSION=old", sent.getHeader("Cookie"))
        // The old cookie is gone, and the new value is kept exactly as sent, with its Path
        // attribute.
        assertEquals(listOf("SESSION=new; Path=/"), store.cookies)
    }

    @Test
    fun aGetCarriesNoCsrfToken() {
        store.setCsrfToken("token-1")
        server.enqueue(MockResponse())

        client.newCall(Request.Builder().url(server.url("/web/users/me")).build()).execute().close()

        // A token is stored, but it is still left off a GET.
        assertNull(server.takeRequest().getHeader("X-CSRF-TOKEN"))
    }

    @Test
    fun anUnreachableServerGivesAnErrorResponseInsteadOfThrowing() {
        // Starting the server, keeping its URL and then shutting it down leaves a URL whose port
        // has no listener, so the connection fails.
        server.start()
        val url = server.url("/web/users/me")
        server.shutdown()

        client.newCall(Request.Builder().url(url).build()).execute().use {
            // The connection failure comes back as a normal response with code 999 and this
            // message, so use can close it like any other response.
            assertEquals(999, it.code)
            assertEquals("Server is unreachable, please try again later.", it.message)
        }
    }
}
