/*
 * Tests ChannelViewModel against an in-memory Room database and a MockWebServer. It builds the
 * app's DI component with its database and API providers replaced, then takes the view model from
 * ProviderRegistry for channel-1. storeMessages fills the database the way sync does: it queues
 * one JSON page on the server and runs MessageSyncLoader's fetchNewest and toItems. The view
 * model's messages LiveData is then observed while the main looper is pumped. After each test,
 * close releases the database and the server.
 */
package com.quaranix.messenger.android.feature.channel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import app.api.RetrofitBuilderProvider
import app.di2.AppComponentImpl
import app.di2.ProviderRegistry
import app.json.ChannelMessageItem
import app.json.ModelJson
import app.json.SessionStore
import app.supplier.ComponentSupplier
import app.sync.MessageSyncLoader
import app.sync.deleteMessage
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import dd.Alignment
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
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
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * allowMainThreadQueries lets queries run on the test thread and the main looper.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Schedulers.trampoline runs Rx work on the calling thread. The base URL is the server's root.
     */
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)

    /** The container of the app with its database and API pointed at the test's, and the channel screen's view model from it. */
    private val component = (ComponentSupplier(app, 15).get() as AppComponentImpl).apply {
        // Fields initialize in order, so the providers are replaced before the view model below is
        // built.
        coyoDatabaseProvider = Provider { database }
        apiInterfaceProvider = Provider { api }
        // Both API providers give the same test instance.
        coyoApiInterfaceProvider = apiInterfaceProvider
        (sharedPrefsStorageProvider.get() as SessionStore).setUserId("me")
        // Guards the WorkManager set-up so it runs once in the process.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        CoyoApplication() // the upload file store reads CoyoApplication.instance, which its constructor sets
    }
    /**
     * The handle's channelId scopes the model to channel-1.
     */
    private val model = ProviderRegistry(component, null, SavedStateHandle(mapOf("channelId" to "channel-1")))
        .provider9.get() as ChannelViewModel

    @After
    fun close() {
        database.close()
        server.shutdown()
    }

    private fun attachment(id: String, created: Long) =
        """{"id":"$id","name":"$id.pdf","contentType":"application/pdf","length":10,"created":$created}"""

    /**
     * updatedId equals created, so both fields order messages the same way.
     */
    private fun message(id: String, created: Long, text: String, author: String, vararg attachments: String, channelId: String = "channel-1") =
        """{"id":"$id","channelId":"$channelId","created":$created,"updatedId":$created,"data":{"message":"$text"},
           "author":{"id":"$author","displayName":"$author"},"attachments":[${attachments.joinToString(",")}]}"""

    private fun storeMessages(vararg messages: String, channelId: String = "channel-1") {
        // This single queued response answers fetchNewest's request.
        server.enqueue(MockResponse().setBody("""{"content":[${messages.joinToString(",")}]}"""))
        val loader = MessageSyncLoader(model.messageDaoWrapper, api, Dispatchers.IO, channelId)
        runBlocking { loader.toItems(loader.fetchNewest().await()) }
        // Takes the recorded request off the server's queue.
        server.takeRequest()
    }

    @Test
    fun theChannelsMessagesGiveATextRowAndOneRowPerAttachmentNewestFirst() {
        storeMessages(
            message("m1", 5, "", "ann", attachment("a1", 1)),
            message("m2", 7, "hello", "me", attachment("a2", 2), attachment("a3", 3)),
        )
        // A channel-2 message is stored too, and it must not appear in channel-1's rows.
        storeMessages(message("x1", 9, "elsewhere", "ann", channelId = "channel-2"), channelId = "channel-2")

        var rows: List<ChannelMessageItem>? = null
        model.messages.observeForever { rows = it?.map { item -> item as ChannelMessageItem } }
        val deadline = System.currentTimeMillis() + 5000
        // Pumps the main looper until rows arrive, for at most five seconds.
        while (rows.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        // m2 (created 7) comes before m1 (created 5). Within m2, attachments come newest first (a3
        // at 3, then a2), followed by its text row with no attachment. m1 has empty text, so it
        // gives only its attachment row.
        assertEquals(
            listOf("m2" to "a3.pdf", "m2" to "a2.pdf", "m2" to null, "m1" to "a1.pdf"),
            rows!!.map { it.message.id to it.attachment.name }
        )
        // All rows of m2 are the user's own and align RIGHT, while m1's row comes from ann and
        // aligns LEFT.
        assertEquals(listOf(Alignment.RIGHT, Alignment.RIGHT, Alignment.RIGHT, Alignment.LEFT), rows!!.map { it.alignment })
    }

    @Test
    fun aDeleteThatCannotReachTheServerGivesNoResponse() {
        // The server is shut down before any request is made, so the delete cannot reach it.
        server.shutdown()
        // The failed call yields null rather than throwing out of runBlocking.
        assertNull(runBlocking { model.messageRepository.deleteMessage("me", "m1") })
    }
}
