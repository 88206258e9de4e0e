/*
 * Tests a timeline repository against an in-memory Room database and a mock server that answers by
 * URL path, so call order and count don't matter. In the first test, a loaded timeline is stored
 * once per post under the requested sender id. Only the post named in the subscriptions list is
 * flagged for notifications. In the second test, with nothing stored, the new-items call asks from
 * the Unix epoch, and post-1, which only the plain timeline path serves, ends up stored.
 */
package app.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.base.FeatureManager
import app.cache.widgets.TranslationRepositoryImpl
import app.error.ErrorHandler
import app.error.ErrorHandlerDelegate
import app.json.ModelJson
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit
import app.attachment.dao.TimelineRepository as TimelineStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val errorHandler = ErrorHandler(ErrorHandlerDelegate(context))
    /**
     * The repository shares the same api, store, database and error handler with its
     * SubscriptionRepository, so subscription results reach the same tables.
     */
    private val repository = TimelineRepository(api, errorHandler, store, TimelineStore(database),
        SubscriptionRepository(api, store, database, errorHandler), TranslationRepositoryImpl(api, store), FeatureManager(store))

    @After
    fun close() {
        database.close()
        server.shutdown()
    }

    /**
     * Builds a minimal timeline post by user-1 with the given id.
     */
    private fun post(id: String) =
        """{"id":"$id","author":{"id":"user-1","slug":"u1","created":1,"modified":1,"public":true,"imageUrls":{}},
           "typeName":"timeline-item","itemType":"post","created":1,"modified":1}"""

    @Test
    fun aLoadedTimelineIsStoredOnceUnderItsSenderWithItsSubscriptions() = runBlocking {
        store.setUserId("user-1")
        // The dispatcher picks a response by encoded path, so it answers repeated or reordered
        // calls the same way. Any other path gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl?.encodedPath) {
                "/web/timeline-items" -> MockResponse().setBody("""{"content":[${post("post-1")},${post("post-2")}]}""")
                "/web/users/user-1/subscriptions" -> MockResponse().setBody(
                    """[{"targetType":"timeline_item","senderId":"user-1","targetId":"post-1","userId":"user-1","autoSubscribe":false}]""")
                else -> MockResponse().setResponseCode(404)
            }
        }

        repository.loadTimeline("user-1", withCache = true, publisherGroupId = null)

        // Reads every row ordered by id and formats each one as "id sender flag". generateSequence
        // stops at the first null, which comes when moveToNext returns false.
        val rows = database.query("SELECT id, timelineSenderId, subscribedForNotifications FROM timelineItems ORDER BY id", null).use {
            generateSequence { if (it.moveToNext()) "${it.getString(0)} ${it.getString(1)} ${it.getInt(2)}" else null }.toList()
        }
        // post-1 is flagged 1 from its subscription entry, and post-2 is 0. Each appears once,
        // under the sender id that was passed in.
        assertEquals(listOf("post-1 user-1 1", "post-2 user-1 0"), rows)
    }

    @Test
    fun newItemsAreAskedForSinceTheEpochWhileNothingIsStored() = runBlocking {
        store.setUserId("user-1")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl?.encodedPath) {
                "/web/timeline-items/new" -> MockResponse().setBody("""{"page":{"content":[]}}""")
                "/web/timeline-items" -> MockResponse().setBody("""{"content":[${post("post-1")}]}""")
                "/web/users/user-1/subscriptions" -> MockResponse().setBody("[]")
                else -> MockResponse().setResponseCode(404)
            }
        }

        repository.loadNewItems("user-1", 0, 1)

        // The timeout makes takeRequest return null rather than block forever if no request came.
        // The first recorded request must be the new-items call.
        val asked = server.takeRequest(5, TimeUnit.SECONDS)?.requestUrl
        // since is time zero, written in ISO 8601 with milliseconds in UTC.
        assertEquals("/web/timeline-items/new" to "1970-01-01T00:00:00.000Z", asked?.encodedPath to asked?.queryParameter("since"))
        val rows = database.query("SELECT id FROM timelineItems", null).use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }
        // post-1 comes only from the plain timeline path, so its row shows that path was also
        // requested and its item stored.
        assertEquals(listOf("post-1"), rows)
    }
}
