/*
 * Checks that SyncScope.loadPermissions fetches /web/users/me only when the session is logged in.
 * It copies the returned profile into the SessionStore it shares with the test. The id, global
 * permissions, language, terms state and temporary-password flag each land in their own store
 * field. The ErrorHandler given to the scope exposes errorType, which shows that a temporary
 * password forces a password change. join() waits for the returned job before anything is
 * asserted.
 */
package app.sync

import android.app.Application
import android.content.Context
import app.api.RetrofitBuilderProvider
import app.base.FeatureManager
import app.error.ErrorHandler
import app.error.ErrorHandlerDelegate
import app.json.ModelJson
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.logout.ErrorType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactSyncCoroutineTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val errors = ErrorHandler(ErrorHandlerDelegate(context))
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val scope = SyncScope(api, store, Dispatchers.IO, errors, FeatureManager(store))

    @After
    fun stop() = server.shutdown()

    @Test
    fun loadingTheUsersPermissionsStoresTheirProfileAndEnforcesATemporaryPassword() = runBlocking {
        // Without this flag the call sends no request at all, as the second test shows.
        store.setLoggedIn(true)
        // A termsAcceptance of PENDING becomes needsTermsAcceptance, and isTemporaryPassword
        // becomes isEnforcePasswordChange.
        server.enqueue(MockResponse().setBody("""{"id":"user-7","globalPermissions":["ACCESS_PAGES"],"slug":"jane",
            "tenant":"acme","termsAcceptance":"PENDING","language":"de","isTemporaryPassword":true}"""))

        scope.loadPermissions().join()

        assertEquals("/web/users/me", server.takeRequest().path)
        assertEquals("user-7", store.getUserId())
        assertEquals(setOf("ACCESS_PAGES"), store.globalPermissions)
        assertEquals("de", store.contentLanguage)
        assertTrue(store.needsTermsAcceptance)
        assertTrue(store.isEnforcePasswordChange)
        // The enforced change also reaches the shared error handler, not just the store.
        assertEquals(ErrorType.PASSWORD_CHANGE_ENFORCED, errors.errorType.value)
    }

    @Test
    fun nothingIsLoadedWithoutASession() = runBlocking {
        // This session was never marked logged in, so the job ends without reaching the server.
        scope.loadPermissions().join()

        assertEquals(0, server.requestCount)
    }
}
