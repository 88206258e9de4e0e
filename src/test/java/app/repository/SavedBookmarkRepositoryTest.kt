/*
 * Tests loading one page of saved bookmarks from a mock server into an in-memory Room database. On
 * success, the repository first requests page 0, twenty items at a time, newest first. Only the
 * bookmark with a target container is returned and stored, and it carries the story id and a true
 * read state that match the two later responses. When the page request is refused, the result is
 * empty, no further requests are made, and nothing is stored.
 */
package app.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.json.ModelJson
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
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
class SavedBookmarkRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val repository = SavedBookmarkRepository(context, api, database)

    @After
    fun close() {
        database.close()
        server.shutdown()
    }

    /**
     * A minimal author object, reused inside the first bookmark's timeline item.
     */
    private val author = """{"id":"u1","slug":"ann","created":1,"modified":1,"public":true,"imageUrls":{}}"""

    @Test
    fun aPageOfBookmarksIsStoredWithTheStoriesReadStates() = runBlocking {
        // Of the two bookmarks, b1 wraps a post with a story reference, and b2 has a null
        // targetContainer.
        server.enqueue(MockResponse().setBody("""{"totalElements":2,"last":true,"pageable":{"pageNumber":0},"content":[
            {"id":"b1","created":1,"modified":1,"userId":"me","targetId":"t1","targetType":"timeline_item","targetContainer":{"item":
              {"targetData":{"id":"t1","created":5,"author":$author,"data":{"message":"hello"},"itemType":"post","remoteReference":"story-1"}}}},
            {"id":"b2","created":1,"modified":1,"userId":"me","targetId":"t2","targetType":"timeline_item","targetContainer":null}]}"""))
        // These two bodies answer the follow-up requests: a list naming story-1, then a map of
        // story-1 to true.
        server.enqueue(MockResponse().setBody("""[{"contentId":"story-1"}]"""))
        server.enqueue(MockResponse().setBody("""{"story-1":true}"""))

        val items = repository.loadSavedBookmarks("0")

        // %2C is the URL-encoded comma in "created,DESC".
        assertEquals("/web/bookmarks?_page=0&_pageSize=20&_orderBy=created%2CDESC", server.takeRequest().path)
        // Only b1 comes back, carrying the post's message, story-1 and a true read state.
        assertEquals(listOf(Triple("hello", "story-1", true)), items.map { Triple(it.message, it.storyTarget?.contentId, it.isReadConfirmed) })
        // Only one row is stored, even though the page listed two bookmarks.
        assertEquals(1, database.query("SELECT COUNT(*) FROM bookmarkItems", null).use { it.moveToFirst(); it.getInt(0) })
    }

    @Test
    fun aRefusedPageStoresNothing() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(emptyList<Any>(), repository.loadSavedBookmarks("1"))
        // One request means the refused page ended the load without any follow-up calls.
        assertEquals(1, server.requestCount)
        assertEquals(0, database.query("SELECT COUNT(*) FROM bookmarkItems", null).use { it.moveToFirst(); it.getInt(0) })
    }
}
