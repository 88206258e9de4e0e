/*
 * Tests the backend version check through the app's Retrofit builder and a mock server. When the
 * first version path returns a 404, the check retries the older path, and a 12.3 version is
 * accepted and saved in the store. A major version of 11 is also saved, but then refused with an
 * exception. When only server errors come back, the check returns false instead of throwing.
 */
package app.repository

import android.app.Application
import android.content.Context
import app.api.RetrofitBuilderProvider
import app.json.ModelJson
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.quaranix.messenger.android.io.network.exceptions.BackendVersionNotSupportedException
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(OnboardApiInterface::class.java)
    private val repository = OnboardRepository(api, store)

    @After
    fun stop() = server.shutdown()

    @Test
    fun theBackendVersionFallsBackToTheLegacyPathAndOlderBackendsAreRefused() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404))
        // The same check reads the fallback body, so the two queued responses cover one call.
        server.enqueue(MockResponse().setBody("""{"major":12,"minor":3}"""))
        assertTrue(repository.checkBackendVersion())
        // The two paths appear in this order: the newer one first, then the legacy one after the
        // 404.
        assertEquals("/web/backend/version", server.takeRequest().path)
        assertEquals("/web/version", server.takeRequest().path)
        assertEquals(12 to 3, store.backendVersion?.let { it.major to it.minor })

        server.enqueue(MockResponse().setBody("""{"major":11}"""))
        // assertThrows takes a plain lambda, so the suspending call needs its own runBlocking
        // inside it.
        assertThrows(BackendVersionNotSupportedException::class.java) { runBlocking { repository.checkBackendVersion() } }
        // The refused version is saved anyway, before the exception is thrown.
        assertEquals(11, store.backendVersion?.major)

        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(500))
        // Queued 500s end in false, not an exception, unlike the too-old version above.
        assertFalse(repository.checkBackendVersion())
    }
}
