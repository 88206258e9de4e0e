/*
 * Runs an OkHttp client with one header interceptor against a mock server, with the store's domain
 * set to the server's host. In the first test, a 401 that carries a new session cookie makes the
 * client fetch a fresh CSRF token through the onboarding API and retry the rejected request. The
 * new token and cookie are kept, and no error is raised. The second test shows which failures
 * reach the error handler: a 503 gives SERVER_MAINTENANCE, and a 401 gives UNAUTHORIZED only after
 * the store is marked as logged in.
 */
package app.network

import android.app.Application
import android.content.Context
import app.error.ErrorHandler
import app.error.ErrorHandlerDelegate
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import session.logout.ErrorType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestHeaderInterceptorTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val errorHandler = ErrorHandler(ErrorHandlerDelegate(context))
    /**
     * No client is given to this Retrofit builder, so its token request goes through Retrofit's
     * own default OkHttp client rather than the intercepted one. It still lands in the same server
     * queue.
     */
    private val onboardApi = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build().create(OnboardApiInterface::class.java)
    private val client = OkHttpClient.Builder().addInterceptor(RequestHeaderInterceptor(store, onboardApi, errorHandler)).build()

    init {
        // Reading hostName starts the mock server, so the domain is known before any request is
        // made.
        store.setDomain(server.hostName)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun post(path: String) = client.newCall(Request.Builder().url(server.url(path)).post("{}".toRequestBody()).build()).execute()

    @Test
    fun aNewSessionCookieFetchesAFreshCsrfTokenAndRetriesTheRejectedRequest() {
        store.setCsrfToken("old")
        // MockWebServer serves queued responses in order: the rejection with its new cookie, the
        // token body, and then the retried call's plain 200.
        server.enqueue(MockResponse().setResponseCode(401).addHeader("Set-Cookie", "COYOSESSION=s2"))
        server.enqueue(MockResponse().setBody("""{"token":"fresh"}"""))
        server.enqueue(MockResponse().setBody("{}"))

        // The caller sees only the final 200 and never the 401.
        post("/web/likes").use { assertEquals(200, it.code) }

        val first = server.takeRequest()
        // The first attempt still carried the old token, which shows the refresh happens only
        // after the rejection.
        assertEquals("old", first.getHeader("X-CSRF-Token"))
        assertEquals("/web/csrf", server.takeRequest().path)
        assertEquals("/web/likes", server.takeRequest().path)
        assertEquals("fresh", store.csrfToken)
        // Afterwards the cookie list holds only the cookie from the 401 response.
        assertEquals(listOf("COYOSESSION=s2"), store.cookies)
        assertEquals(null, errorHandler.errorType.value)
    }

    @Test
    fun serverErrorsBecomeSessionErrors() {
        server.enqueue(MockResponse().setResponseCode(503))
        // Only the error handler's state matters here, so the response is just closed.
        post("/web/likes").close()
        assertEquals(ErrorType.SERVER_MAINTENANCE, errorHandler.errorType.value)

        // A 401 counts only while signed in.
        errorHandler.clear()
        server.enqueue(MockResponse().setResponseCode(401))
        post("/web/likes").close()
        assertEquals(null, errorHandler.errorType.value)
        store.setLoggedIn(true)
        // This is the same 401 as before; the only difference is the logged-in flag.
        server.enqueue(MockResponse().setResponseCode(401))
        post("/web/likes").close()
        assertEquals(ErrorType.UNAUTHORIZED, errorHandler.errorType.value)
    }
}
