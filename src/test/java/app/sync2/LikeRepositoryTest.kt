/*
 * Checks LikeRepository with an in-memory CoyoMemoryDatabase, an in-memory CoyoDatabase, a
 * MockWebServer and a comment cache over the memory database. Liking sends a POST to the target's
 * like path and stores the server's count JSON in the news row's likeCountResponse column. A
 * dislike whose DELETE fails leaves that stored value as it was. Refreshing a target's likes
 * replaces the rows stored for it instead of adding to them. Stored values are read back with raw
 * SQL on the memory database.
 */
package app.sync2

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.chat.NewsItem
import app.error.ErrorHandler
import app.error.ErrorHandlerDelegate
import app.json.ModelJson
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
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
import app.attachment.dao.CommentRepository as CommentCache

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LikeRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val repository = LikeRepository(Dispatchers.IO, memory, database, api, CommentCache(memory), ErrorHandler(ErrorHandlerDelegate(context)))

    @After
    fun close() {
        memory.close()
        database.close()
        server.shutdown()
    }

    /**
     * Returns the raw JSON string in likeCountResponse for the news row with this id.
     */
    private fun storedCount(id: String): String? =
        memory.query("SELECT likeCountResponse FROM news WHERE id = ?", arrayOf(id)).use { it.moveToFirst(); it.getString(0) }

    @Test
    fun likingAnArticleStoresTheCountTheServerSendsAndAFailedDislikeKeepsIt() = runBlocking {
        // Seeds the news row whose likeCountResponse column the like then writes.
        memory.memoryGroupDao().insertNews(listOf(NewsItem("article-1", senderId = "app-1")))
        // The like gets a count of 3, and the dislike that follows gets a 500.
        server.enqueue(MockResponse().setBody("""{"count":3,"likedBySender":true}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        repository.like(TargetTypeEnum.BLOG_ARTICLE, "article-1", "user-1")
        val liked = storedCount("article-1")
        repository.dislike(TargetTypeEnum.BLOG_ARTICLE, "article-1", "user-1")

        // BLOG_ARTICLE appears in the path as blog-article, followed by the target id and the user
        // id.
        assertEquals("POST /web/like-targets/blog-article/article-1/likes/user-1", server.takeRequest().let { "${it.method} ${it.path}" })
        assertEquals("DELETE", server.takeRequest().method)
        // The stored string parses back to the server's count, 3.
        assertEquals(3, ModelJson().moshi.adapter(com.quaranix.messenger.android.io.model.receive.LikeCountResponse::class.java).fromJson(liked!!)?.count)
        // After the failed dislike the column still holds exactly what the like stored.
        assertEquals(liked, storedCount("article-1"))
    }

    @Test
    fun refreshingTheLikesOfATargetReplacesTheStoredOnes() = runBlocking {
        // Builds one like by putting the shared author JSON in as sender, then swapping its id u1
        // for the given sender id.
        fun like(sender: String) = """{"sender":$author,"created":1,"modified":1,"targetId":"post-1","targetType":"timeline-item"}""".replace("u1", sender)
        // The first refresh returns likes from u1 and u2. The second returns only u1.
        server.enqueue(MockResponse().setBody("""{"content":[${like("u1")},${like("u2")}]}"""))
        server.enqueue(MockResponse().setBody("""{"content":[${like("u1")}]}"""))
        // The type string timeline-item goes into the request path unchanged, as the path
        // assertion shows.
        val target = app.chat.LikeTarget("post-1", "timeline-item")
        // Counts the stored like rows for post-1.
        fun stored() = memory.query("SELECT COUNT(*) FROM likesEntity WHERE targetId = ?", arrayOf("post-1")).use { it.moveToFirst(); it.getInt(0) }

        repository.fetchLikes(true, target, 20)
        assertEquals("/web/like-targets/timeline-item/post-1/likes", server.takeRequest().requestUrl?.encodedPath)
        assertEquals(2, stored())
        // The same call again with a one-like answer drops the stored count from 2 to 1, so rows
        // are replaced rather than merged.
        repository.fetchLikes(true, target, 20)
        assertEquals(1, stored())
    }

    /**
     * This author JSON is shared by every like built in the refresh test. Its id u1 is what like()
     * replaces.
     */
    private val author = """{"id":"u1","slug":"ann","created":1,"modified":1,"public":true,"imageUrls":{}}"""
}
