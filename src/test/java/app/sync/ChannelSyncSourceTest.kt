/*
 * Checks that each sync pass stores the channels of one page and widens the stored sync marker. It
 * runs a real ChannelSyncSource and ChannelRepository against a MockWebServer and an in-memory
 * Room database, so the assertions read back what the sync wrote. Each sync() call awaits
 * fetchNewest() and passes its result to toItems. The server answers requests in the order they
 * were enqueued, so the first pass gets c1 and c2 and the second gets c0.
 */
package app.sync

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.attachment.dao.ChannelRepository
import app.attachment.dao.MessageStore
import app.core2.UuidGenerator
import app.json.ModelJson
import app.json.SessionStore
import app.persistence.SyncMarkerStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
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
import sync.SyncMarker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelSyncSourceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * allowMainThreadQueries lets the test thread read the repository directly after each sync.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
    private val session = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val markers = SyncMarkerStore(context.getSharedPreferences("markers", Context.MODE_PRIVATE))
    private val channels = ChannelRepository(database, markers, session, MessageStore(database, UuidGenerator()))
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val source = ChannelSyncSource(channels, api, Dispatchers.IO, session)

    @After
    fun close() {
        database.close()
        server.shutdown()
    }

    /**
     * The single active member has the same id the test puts into the session with setUserId.
     */
    private fun channel(id: String, updatedId: Long) =
        """{"id":"$id","name":"Room $id","updatedId":$updatedId,"members":[{"user":{"id":"user-1","displayName":"Ann"},"active":true}]}"""

    private fun page(vararg channels: String) = MockResponse().setBody("""{"content":[${channels.joinToString(",")}]}""")

    /**
     * runBlocking makes each pass finish, database writes included, before the next assertion
     * runs.
     */
    private fun sync() = runBlocking { source.toItems(source.fetchNewest().await()) }

    @Test
    fun syncingChannelsStoresThemAndWidensTheMarker() {
        session.setUserId("user-1")
        server.enqueue(page(channel("c1", 5), channel("c2", 9)))
        server.enqueue(page(channel("c0", 3)))

        sync()
        assertEquals("Room c1", channels.getChannel("c1").blockingFirst().name)
        // The marker spans the lowest and highest updatedId of the page: c1 at 5 and c2 at 9 give
        // (5, 9).
        assertEquals(SyncMarker(5, 9), channels.getSyncMarkers())
        // With no marker stored yet, the first request carries no maxUpdatedId.
        assertEquals(null, server.takeRequest().requestUrl?.queryParameter("maxUpdatedId"))

        sync()
        assertEquals("Room c0", channels.getChannel("c0").blockingFirst().name)
        // c0 at 3 lowers the low end from 5 to 3, and the high end stays at 9.
        assertEquals(SyncMarker(3, 9), channels.getSyncMarkers())
        // The second request asks for channels below the previous low end, 5.
        assertEquals("5", server.takeRequest().requestUrl?.queryParameter("maxUpdatedId"))
    }
}
