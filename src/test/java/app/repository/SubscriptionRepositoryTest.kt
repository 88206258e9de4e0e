/*
 * Tests toggling notification subscriptions for news items with a mock server and an in-memory
 * Room database. Two news rows are stored, and the toggle is called once for each. The first
 * toggle gets a subscription body back, and its row's flag reads 1. The second gets a 500, and its
 * row's flag reads 0. The first request is a POST to the subscriptions path of the user id in the
 * store.
 */
package app.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.chat.NewsItem
import app.error.ErrorHandler
import app.error.ErrorHandlerDelegate
import app.json.ModelJson
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java)
        .allowMainThreadQueries().build()
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val repository = SubscriptionRepository(api, store, database, ErrorHandler(ErrorHandlerDelegate(context)))

    @After
    fun close() {
        database.close()
        server.shutdown()
    }

    /**
     * Reads a news row's subscribedForNotifications as the 0 or 1 that Room stores for a Boolean.
     */
    private fun storedFlag(id: String): Int = database.query("SELECT subscribedForNotifications FROM news WHERE id = ?", arrayOf(id))
        .use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun subscribingToAnArticleMarksItOnlyWhenTheServerAgrees() = runBlocking {
        store.setUserId("user-1")
        // Rows must exist before toggling. The toggles below get new NewsItem objects with the
        // same ids, not these inserted ones.
        database.memoryGroupDao().insertNews(listOf(NewsItem("article-1", senderId = "app-1"), NewsItem("article-2", senderId = "app-1")))
        // The first toggle gets this subscription body, and the second gets the 500 queued next.
        server.enqueue(MockResponse().setBody("""{"targetType":"blog_article","senderId":"app-1","targetId":"article-1","userId":"user-1","autoSubscribe":false}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        repository.toggleSubscription(NewsItem("article-1", senderId = "app-1"))
        repository.toggleSubscription(NewsItem("article-2", senderId = "app-1"))

        // takeRequest returns the first recorded request, which belongs to article-1.
        val request = server.takeRequest()
        assertEquals("POST /web/users/user-1/subscriptions", "${request.method} ${request.path}")
        assertEquals(1, storedFlag("article-1"))
        // A refused subscription leaves article-2's stored flag at 0.
        assertEquals(0, storedFlag("article-2"))
    }
}
