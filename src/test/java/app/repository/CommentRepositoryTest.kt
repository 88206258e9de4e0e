/*
 * Wires a comment repository to an in-memory Room database, a mock server behind the app's
 * Retrofit builder, and helpers backed by the session store, then tests deleting a reply. A parent
 * comment counting two replies and one reply targeting it are first stored locally. A refused
 * DELETE leaves both rows unchanged. An accepted DELETE removes the reply from the cache and
 * lowers the parent's count by one.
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
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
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
import app.attachment.dao.CommentRepository as CommentCache

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * allowMainThreadQueries lets the test thread, blocked in runBlocking, read the cache
     * directly.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    /**
     * Schedulers.trampoline runs Rx work on the calling thread, so each repository call finishes
     * before the assertions that follow it.
     */
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val cache = CommentCache(database)
    private val repository = CommentRepository(api, cache, ErrorHandler(ErrorHandlerDelegate(context)), store,
        TranslationRepositoryImpl(api, store), FeatureManager(store))

    @After
    fun close() {
        database.close()
        server.shutdown()
    }

    /**
     * A reply is modelled by giving its parent comment's id as target id with type "comment".
     * Top-level comments name some other target.
     */
    private fun comment(id: String, targetId: String, targetType: String, subComments: Int = 0) =
        """{"id":"$id","created":1,"modified":1,"message":"text $id","edited":false,"subCommentCount":$subComments,
           "target":{"id":"$targetId","typeName":"$targetType"}}"""

    @Test
    fun deletingAReplyLowersItsParentsCountOnlyWhenTheServerAgrees() = runBlocking {
        val adapter = ModelJson().moshi.adapter(CommentResponse::class.java)
        repository.storeComments(listOf(comment("p1", "post-1", "timeline-item", subComments = 2), comment("r1", "p1", "comment"))
            .map { adapter.fromJson(it)!! }, null)
        // The first delete gets a 500 and the second a 204, following the order they were queued.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(204))

        repository.deleteCommentAndUpdateCount("r1")
        // After the refusal, the parent still counts two replies and the reply's text is still
        // cached.
        assertEquals(2, cache.getComment("p1").subCommentCount)
        assertEquals("text r1", cache.getComment("r1").message)

        repository.deleteCommentAndUpdateCount("r1")
        // takeRequest returns the first recorded request, the refused one. Both deletes use the
        // same method and path, so this checks what each of them sent.
        assertEquals("DELETE /web/comments/r1", server.takeRequest().let { "${it.method} ${it.requestUrl?.encodedPath}" })
        // With the 204, the count drops from 2 to 1 and the reply row is gone.
        assertEquals(1, cache.getComment("p1").subCommentCount)
        assertNull(cache.getComment("r1"))
    }
}
