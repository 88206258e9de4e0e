package com.quaranix.messenger.android.feature.channel

import android.content.Intent
import android.os.Looper
import app.api.RetrofitBuilderProvider
import app.channel.ui.MessageSyncScope
import app.channel.ui.UnsentMessagesFlow
import app.chat.Channel2
import app.chat.Message
import app.chat.SyncState
import app.di2.AppComponentImpl
import app.di2.SwitchingProvider
import app.json.ModelJson
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.contact
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import entity.ChannelMember
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/** A signed-in user types a text in a channel and taps send. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class SendMessageTest {
    private val app = RuntimeEnvironment.getApplication() as CoyoApplication
    private val component = app.generatedComponent() as AppComponentImpl
    private val database = component.coyoDatabaseProvider.get() as CoyoDatabase
    private val server = MockWebServer()

    @After
    fun close() = server.shutdown()

    /** The channel's newest message, read off the main thread as Room asks. */
    private fun lastMessage(): Message? {
        var message: Message? = null
        Thread { message = component.createMessageStore().getLastMessage("channel-1") }.apply { start(); join() }
        return message
    }

    /** Stores a group channel of the signed-in user, as the channel sync does, opens it, types [text] and taps send. */
    private fun send(text: String): GroupChannelActivity {
        MainActivityStartTest.signedIn { globalPermissions = setOf("USE_MESSAGING") }
        Thread {
            database.roomDao().insertContacts(listOf(contact("user-1", "Me Myself")))
            database.articleDao().insertAndReturnId(Channel2("channel-1", ChannelType.GROUP, "Team talk", 1L, 0L, null, null, false, false))
            database.timelineDao().insertAndReturnId(ChannelMember("channel-1", "user-1", true, false))
        }.apply { start(); join() }
        val screen = Robolectric.buildActivity(GroupChannelActivity::class.java, Intent(app, GroupChannelActivity::class.java).putExtra("channelId", "channel-1"))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        screen.binding.chatBox.binding.messageInput.setText(text)
        screen.binding.chatBox.binding.sendButton.performClick()
        return screen
    }

    @Test
    fun aSentTextShowsInTheChannelAndGoesToTheServer() {
        val screen = send("Hello team")
        awaitOnMain { screen.binding.unreadList.shows("Hello team") }
        assertTrue(screen.binding.unreadList.shows("Hello team"))
        val pending = lastMessage()!!
        assertEquals(listOf("Hello team", "user-1", SyncState.SENDING), listOf(pending.message, pending.contact, pending.syncingState))

        // The unsent-messages flow, as the app launches it, with the container's API on the test's server.
        server.enqueue(MockResponse().setBody("""{"id":"${pending.id}","channelId":"channel-1","created":5,"data":{"message":"Hello team"},"author":{"id":"user-1"}}"""))
        component.apiInterfaceProvider = Provider {
            RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline()).baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
        }
        val sender = SwitchingProvider(component, 63).get() as MessageSyncScope
        val job = sender.launch { UnsentMessagesFlow(sender).run() }
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /web/message-channels/channel-1/messages", "${request.method} ${request.path}")
        assertEquals("""{"clientMessageId":"${pending.id}","data":{"message":"Hello team"},"attachments":[]}""", request.body.readUtf8())
        awaitOnMain { lastMessage()!!.syncingState == SyncState.DELIVERED }
        job.cancel()
        assertEquals(SyncState.DELIVERED, lastMessage()!!.syncingState)
    }

    @Test
    fun aBlankTextIsNotSent() {
        send("   ")
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(lastMessage())
    }
}
