/*
 * Checks that CommentRepository's paged wiki article list falls back to the children endpoint when
 * the paged request gets a 404. A MockWebServer behind a real Retrofit API answers requests in the
 * order they were queued, and an in-memory Room database receives the articles. The arch task
 * executor is made to run disk and main-thread work inline, so the paged list is filled before
 * pagedList returns. The fallback is checked in the list, in the requests sent and in the
 * database.
 */
package app.comments.wiki

import android.app.Application
import android.content.Context
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.paging.PagedList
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
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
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
import app.attachment.dao.CommentRepository as CommentCache
import app.repository.CommentRepository as CommentsInteractor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WikiArticlePagingTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Main-thread queries must be allowed, since the inline executor runs the database work on the
     * test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    /**
     * Schedulers.trampoline() runs work queued to it on the current thread, which keeps the test
     * synchronous.
     */
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val errors = ErrorHandler(ErrorHandlerDelegate(context))
    /**
     * Dispatchers.Unconfined starts the repository's coroutines on the calling thread, so their
     * work begins within the test's own call.
     */
    private val repository = CommentRepository(api, database, store,
        CommentsInteractor(api, CommentCache(database), errors, store, TranslationRepositoryImpl(api, store), FeatureManager(store)),
        Dispatchers.Unconfined, errors)

    /**
     * The delegate is set here, before any test builds a paged list, and removed again in close.
     */
    init {
        // The paged list loads and notifies on the calling thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun close() {
        // Passing null puts back the default executors, so later tests do not keep running inline.
        ArchTaskExecutor.getInstance().setDelegate(null)
        database.close()
        server.shutdown()
    }

    /**
     * Article JSON for the app and sender the list is asked for, with the title "Title " followed
     * by the id.
     */
    private fun article(id: String) = """{"id":"$id","appId":"app-1","senderId":"s-1","title":"Title $id"}"""

    private fun pagedList(parentId: String?): PagedList<WikiArticle> {
        var list: PagedList<WikiArticle>? = null
        // With the inline executors the observer runs during observeForever, so list is already
        // set when the !! below reads it.
        repository.getCommentsPagedList("app-1", "s-1", parentId, false).observeForever { list = it }
        return list!!
    }

    /**
     * Blocks until the stored article with this id is first emitted and returns it.
     */
    private fun stored(id: String) = runBlocking { repository.commentDao.observeArticles(id).first() }

    @Test
    fun aServerWithoutThePagedEndpointGivesTheWholeListOnce() {
        // The 404 answers the paged request; the second response, a bare JSON array of both
        // articles, answers the fallback request.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setBody("[${article("w1")},${article("w2")}]"))

        val list = pagedList("parent-1")
        // loadAround(1) touches the last of the two items; the request count of 2 below shows that
        // it sent no further request.
        list.loadAround(1)

        assertEquals(listOf("w1", "w2"), list.map { it.id })
        // The first request taken is the paged one that got the 404; only the fallback request
        // after it is examined.
        server.takeRequest()
        val fallback = server.takeRequest().requestUrl!!
        assertEquals("/web/senders/s-1/apps/app-1/wiki/articles/children" to "parent-1",
            fallback.encodedPath to fallback.queryParameter("parentId"))
        assertEquals(2, server.requestCount)
        assertTrue(repository.hasPendingUpdate)
        assertEquals("Title w2", stored("w2").title)
    }
}
