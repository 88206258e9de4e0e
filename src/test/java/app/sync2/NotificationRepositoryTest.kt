/*
 * Checks NotificationRepository.fetchNotificationPage. Each fetched page of notifications goes
 * into the memory database and the given callback runs once per fetched page. After a page marked
 * last has arrived, later page numbers send no request. A refresh call fetches again and replaces
 * the stored notifications.
 */
package app.sync2

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.base.FeatureManager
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
class NotificationRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val repository = NotificationRepository(api, database, FeatureManager(store), ErrorHandler(ErrorHandlerDelegate(context)))

    @After
    fun close() {
        database.close()
        server.shutdown()
    }

    /**
     * Builds a page body from its last flag and a list of ids, each notification with created set
     * to 1.
     */
    private fun page(last: Boolean, vararg ids: String) = MockResponse().setBody(
        """{"last":$last,"content":[${ids.joinToString(",") { """{"id":"$it","created":1}""" }}]}""")

    @Test
    fun pagingStopsAtTheLastPageUntilARefreshReplacesTheStoredNotifications() = runBlocking {
        server.enqueue(page(false, "n1", "n2"))
        server.enqueue(page(true, "n3"))
        server.enqueue(page(true, "n9"))
        // Counts callback calls, which shows which page requests really went out.
        var loaded = 0

        repository.fetchNotificationPage(0, false) { loaded++ }
        repository.fetchNotificationPage(1, false) { loaded++ }
        // Page 1 was marked last, so this call makes no request and does not run the callback.
        repository.fetchNotificationPage(2, false) { loaded++ }
        // Three notifications are stored (n1, n2, n3), and the callback ran only for the two
        // fetched pages.
        assertEquals(3 to 2, repository.notificationDao.countNotifications() to loaded)
        assertEquals(2, server.requestCount)
        val request = server.takeRequest().requestUrl!!
        // The first request asks for 10 notifications at a time, newest created first.
        assertEquals("10" to "created,DESC", request.queryParameter("_pageSize") to request.queryParameter("_orderBy"))

        // A refresh from page 0 fetches again even after the last page, and gets the n9 answer.
        repository.fetchNotificationPage(0, true) { loaded++ }
        // Only n9 remains, so the refresh replaced the three stored notifications.
        assertEquals(1, repository.notificationDao.countNotifications())
    }
}
