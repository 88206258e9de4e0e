/*
 * Tests a page repository against an in-memory Room database and a mock server. Both tests check
 * that stored page rows survive a failed request. When an unsubscription is refused, the call
 * returns false and the page stays subscribed with its count of 5. When fetchPages gets the page
 * list but its next request fails, the stored subscribed flag is kept even though the page came
 * back from the server.
 */
package app.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.error.ErrorHandler
import app.error.ErrorHandlerDelegate
import app.json.ModelJson
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.Page
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val pages = database.memorySyncDao()
    /**
     * The repository receives Dispatchers.IO, but runBlocking in each test still waits for the
     * suspend calls to finish before asserting.
     */
    private val repository = PageRepository(api, store, ErrorHandler(ErrorHandlerDelegate(context)), pages, database.memoryMetaDao(), Dispatchers.IO)

    @After
    fun close() {
        database.close()
        server.shutdown()
    }

    @Test
    fun aPageStaysSubscribedWhenTheServerRefusesTheUnsubscription() = runBlocking {
        // The user id is set before any request, since each test starts from the shared "session"
        // preferences.
        store.setUserId("user-1")
        pages.upsertAll(listOf(Page("p1", userSubscriptionsCount = 5, subscribed = true)))
        server.enqueue(MockResponse().setResponseCode(500))

        // The stored row is passed in as the page to unsubscribe, so the check compares that row
        // before and after the call.
        assertFalse(repository.unsubscribePage(pages.getById("p1")))
        // The count is 5L because userSubscriptionsCount is a Long. A pair holding Int 5 would not
        // equal it.
        assertEquals(true to 5L, pages.getById("p1").let { it.subscribed to it.userSubscriptionsCount })
    }

    @Test
    fun aFailedSubscriptionsRequestLeavesTheStoredSubscriptionsAsTheyAre() = runBlocking {
        store.setUserId("user-1")
        pages.upsertAll(listOf(Page("p1", subscribed = true)))
        // Responses follow queue order: the page list with p1 first, then a 500 for the second
        // request that fetchPages makes.
        server.enqueue(MockResponse().setBody("""{"content":[{"id":"p1","displayName":"Page one"}]}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        repository.fetchPages(0, Page.Companion.PageLocalType.ALL, 12)
        // p1 was stored again from a list with no subscription data, yet it keeps subscribed =
        // true because the failed request changed nothing.
        assertEquals(true, pages.getById("p1").subscribed)
    }
}
