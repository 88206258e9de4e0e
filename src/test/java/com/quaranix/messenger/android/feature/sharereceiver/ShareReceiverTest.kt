package com.quaranix.messenger.android.feature.sharereceiver

import android.app.Activity
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.net.Uri
import java.io.ByteArrayInputStream
import java.util.Base64
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChatWalk.channelList
import com.quaranix.messenger.android.feature.channel.ChatWalk.row
import com.quaranix.messenger.android.feature.channel.ChatWalk.rows
import app.chat.SyncState
import org.robolectric.shadows.ShadowToast
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInRule

/** Another app shares into this one: the user picks a channel, and what was shared is sent there. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class ShareReceiverTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Signs in, lets the channel sync fill the user's channels from the stand-in (home's channels
     * tab), and hands the share screen [share], as the system hands it another app's share.
     */
    private fun share(share: Intent): ShareReceiverActivity {
        standIn.channelList()
        return Robolectric.buildActivity(ShareReceiverActivity::class.java, share).setup().get()
    }

    /** Taps the channel row that shows [name], scrolled to as a user scrolls. */
    private fun ShareReceiverActivity.channel(name: String) {
        val list = findViewById<RecyclerView>(R.id.channels_fragment_recycler_view)!!
        awaitOnMain { list.row(name) != null }
        list.row(name)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sentMessages() = standIn.standIn.list("channelMessages").map { (it["data"] as Map<*, *>)["message"] to it["channelId"] }

    @Test
    fun aSharedTextGoesToTheChosenChannelAndIsSent() {
        val screen = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this"))
        screen.channel("Team talk")
        // The channel opens over a new home screen.
        awaitOnMain { shadowOf(screen).peekNextStartedActivity() != null }
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.hasExtra("channelId") }
        assertEquals("channel-1", opened.getStringExtra("channelId"))
        @Suppress("UNCHECKED_CAST")
        val channel = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup().get()
        val input = channel.findViewById<EditText>(R.id.messageInputView)!!
        awaitOnMain { input.text.toString() == "Look at this" }
        assertEquals("Look at this", input.text.toString())

        channel.findViewById<View>(R.id.sendButton)!!.performClick()
        awaitOnMain { ("Look at this" to "channel-1") in sentMessages() }
        assertEquals("Look at this" to "channel-1", sentMessages().last())
    }

    @Test
    fun aSharedImageIsSentToTheChosenChannel() {
        // The other app's photo, as the content address the system lets this app read.
        val uri = Uri.parse("content://com.example.gallery/photos/beach.png")
        shadowOf(standIn.app.contentResolver).registerInputStream(uri, ByteArrayInputStream(Base64.getDecoder().decode(PNG)))
        val screen = share(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri))
        screen.channel("Team talk")
        // The copied photo is uploaded to the stand-in and sent to the channel as the user's message that holds it.
        awaitOnMain { standIn.standIn.list("channelAttachments").any { it["name"] == "beach.png" } }
        val file = standIn.standIn.list("channelAttachments").single { it["name"] == "beach.png" }
        // The app sends the photo compressed, as it sends a picked one.
        assertTrue((file["bytes"] as ByteArray).isNotEmpty())
        assertEquals("image/png", file["contentType"])
        val message = standIn.standIn.list("channelMessages").single { (it["attachments"] as List<*>?)?.contains(file["id"]) == true }
        assertEquals(listOf("channel-1", "user-1"), listOf(message["channelId"], message["author"]))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aShareOfNeitherFileNorTextSendsNothing() {
        val screen = share(Intent(Intent.ACTION_SEND).setType("image/png"))
        assertEquals("This file format can't be shared.", ShadowToast.getTextOfLatestToast())
        // The list of chats stays; a tap on one closes the share screen and sends no empty message.
        screen.channel("Team talk")
        awaitOnMain { screen.isFinishing }
        assertEquals(emptyList<Any>(), standIn.rows("SELECT id FROM message WHERE syncingState != ?", SyncState.DELIVERED.name))
        assertEquals(emptyList<Any>(), standIn.standIn.requests.filter { it.method == "POST" && it.path!!.startsWith("/web/message-channels") })
    }

    @Test
    fun aSignedOutUserIsSentToSignInFirst() {
        // A device without a managed configuration, whose user has not signed in.
        shadowOf(standIn.app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val screen = Robolectric.buildActivity(ShareReceiverActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(emptyList<Any>(), standIn.standIn.requests.filter { it.method == "POST" && (it.path!!.startsWith("/web/uploads") || it.path!!.startsWith("/web/message-channels")) })
    }

    companion object {
        /** A one-pixel PNG image: 70 bytes. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
    }
}
