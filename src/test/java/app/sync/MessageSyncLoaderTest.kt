/*
 * Checks MessageSyncLoader for one channel against a MockWebServer and an in-memory database. A
 * sync pass stores a page's messages and widens the channel's SyncMarker. A page holding another
 * channel's message is rejected with IllegalArgumentException and the marker does not move. A
 * resynced attachment keeps its row id when only a download url is added, and gets a new row when
 * its length changes. Each sync() awaits fetchNewest() and feeds the result to toItems. The server
 * answers in enqueue order.
 */
package app.sync

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.attachment.dao.MessageStore
import app.attachment.dao.getAttachmentsForMessage
import app.chat.SyncMarker
import app.core2.UuidGenerator
import app.json.ModelJson
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageSyncLoaderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
    private val store = MessageStore(database, UuidGenerator())
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    /**
     * The loader is bound to channel-1, so any message with another channelId counts as foreign.
     */
    private val loader = MessageSyncLoader(store, api, Dispatchers.IO, "channel-1")

    @After
    fun close() {
        database.close()
        server.shutdown()
    }

    /**
     * created and updatedId share one number, so oldestCreatedAt can be checked against the same
     * values as the marker.
     */
    private fun message(id: String, updatedId: Long, channelId: String = "channel-1", attachments: String = "[]") =
        """{"id":"$id","channelId":"$channelId","created":$updatedId,"updatedId":$updatedId,"data":{"message":"text $id"},
           "author":{"id":"user-1","displayName":"Ann"},"attachments":$attachments}"""

    private fun page(vararg messages: String) = MockResponse().setBody("""{"content":[${messages.joinToString(",")}]}""")

    private fun sync() = runBlocking { loader.toItems(loader.fetchNewest().await()) }

    @Test
    fun syncingAChannelStoresItsMessagesAndWidensTheMarker() {
        server.enqueue(page(message("m1", 5), message("m2", 7)))
        server.enqueue(page(message("m0", 3)))

        sync()
        // m2 counts as the last message because of its higher value, 7.
        assertEquals("text m2", store.getLastMessage("channel-1")?.message)
        // The marker holds the page's lowest and highest updatedId, 5 and 7, plus the channel id.
        assertEquals(SyncMarker(5, 7, "channel-1"), store.getChannel("channel-1"))
        // The first request has no marker to send, so it carries no maxUpdatedId.
        assertEquals(null, server.takeRequest().requestUrl?.queryParameter("maxUpdatedId"))

        sync()
        // m0, created at 3, is now the oldest message and lowers the low end of the marker from 5
        // to 3.
        assertEquals(3L, store.oldestCreatedAt("channel-1"))
        assertEquals(SyncMarker(3, 7, "channel-1"), store.getChannel("channel-1"))
        // The second request asks for messages below the previous low end, 5.
        assertEquals("5", server.takeRequest().requestUrl?.queryParameter("maxUpdatedId"))
    }

    @Test
    fun aPageWithAnotherChannelsMessageLeavesTheMarkerAlone() {
        // m1 belongs to channel-1 but x1 belongs to channel-2, which makes the whole page invalid.
        server.enqueue(page(message("m1", 5), message("x1", 6, channelId = "channel-2")))

        assertThrows(IllegalArgumentException::class.java) { sync() }
        // The marker is still EMPTY after the exception, so the rejected page did not advance it.
        assertEquals(SyncMarker.EMPTY, store.getChannel("channel-1"))
    }

    @Test
    fun aResyncedAttachmentIsUpdatedInPlaceUnlessItChanged() {
        // Three answers for the same message m1: the first has this attachment, the second adds a
        // downloadUrl, and the third changes the length from 10 to 11.
        val file = """[{"id":"a1","name":"plan.pdf","contentType":"application/pdf","length":10}]"""
        server.enqueue(page(message("m1", 5, attachments = file)))
        server.enqueue(page(message("m1", 5, attachments = file.replace("}]", ""","downloadUrl":"/files/a1"}]"""))))
        server.enqueue(page(message("m1", 5, attachments = file.replace("10", "11"))))

        sync()
        val first = database.attachmentDao().getAttachmentsForMessage("m1").single()
        sync()
        val updated = database.attachmentDao().getAttachmentsForMessage("m1").single()
        // Only the url was added, so the row keeps its id and takes the new url.
        assertEquals(first.id to "/files/a1", updated.id to updated.downloadUrl)
        sync()
        val replaced = database.attachmentDao().getAttachmentsForMessage("m1").single()
        // A changed length gives a different row id, and the new row has length 11.
        assertNotEquals(first.id, replaced.id)
        assertEquals(11L, replaced.length)
    }
}
