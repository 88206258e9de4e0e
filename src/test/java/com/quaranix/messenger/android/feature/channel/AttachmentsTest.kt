package com.quaranix.messenger.android.feature.channel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.quaranix.bito.engage.android.R
import android.Manifest
import android.os.Looper
import app.attachments.AttachmentWithPreviewMessageView
import app.attachments.AudioMessageView
import android.graphics.drawable.BitmapDrawable
import com.quaranix.messenger.android.io.persistence.data.Attachment
import java.io.File
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.quaranix.messenger.android.feature.channel.ChatWalk.channelList
import com.quaranix.messenger.android.feature.home.news.descendants
import com.quaranix.messenger.android.feature.channel.ChatWalk.openFrom
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.views.ImageGroupView
import com.quaranix.messenger.android.feature.channel.ChatWalk.row
import com.quaranix.messenger.android.feature.channel.ChatWalk.rows
import com.quaranix.messenger.android.feature.channel.ChatWalk.tapRow
import com.quaranix.messenger.android.feature.channel.ChatWalk.tap
import com.quaranix.messenger.android.feature.channel.ChatWalk.labelled
import com.quaranix.messenger.android.feature.channel.ChatWalk.touch
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StandInRule

/** Files in a channel: picked and sent, downloaded, previewed, recorded and played; the channel's media screen. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class AttachmentsTest {
    @get:Rule val standIn = StandInRule()

    private fun openTeamTalk(): GroupChannelActivity {
        val (home, list) = standIn.channelList()
        return home.tapRow(list.binding.channelsFragmentRecyclerView, "Team talk")
    }

    /** The channel's menu, "Files": the media screen, once its list holds the channel's files at the stand-in. */
    private fun GroupChannelActivity.openFiles(): Pair<ChannelAttachmentsActivity, RecyclerView> {
        val item = (0 until binding.toolbar.menu.size()).map { binding.toolbar.menu.getItem(it) }.single { it.title.toString() == "Files" }
        shadowOf(this).clickMenuItem(item.itemId)
        shadowOf(Looper.getMainLooper()).idle()
        val files = openFrom<ChannelAttachmentsActivity>(this)
        val list = files.window.decorView.descendants().filterIsInstance<RecyclerView>().single { it.adapter === files.adapter }
        val count = standIn.standIn.list("channelAttachments").count { it["channelId"] == "channel-1" }
        awaitOnMain { list.adapter!!.itemCount == count }
        return files to list
    }

    @Test
    fun theChannelsFilesScreenListsItsFiles() {
        // Beside whiteboard.png, whose size the server does not hold, a photo whose size it holds.
        standIn.standIn.list("channelAttachments") += standIn.standIn.find("channelAttachments", "attachment-2")!!.toMutableMap()
            .apply { putAll(mapOf("id" to "attachment-3", "name" to "portrait.png", "width" to 600, "height" to 800)) }
        val (files, list) = openTeamTalk().openFiles()
        assertEquals(listOf("plan.txt", "portrait.png", "whiteboard.png"), (files.adapter.currentList as List<*>).map { (it as Attachment).name!! }.sorted())
        assertNotNull(list.row("plan.txt"))
        // Each image, once loaded (its spinner gone), fills its cell of the grid, whole.
        (files.adapter.currentList as List<*>).withIndex().filter { (it.value as Attachment).name!!.endsWith(".png") }.forEach { (position, _) ->
            val cell = list.findViewHolderForAdapterPosition(position)!!.itemView
            val image = cell.findViewById<ImageGroupView>(R.id.filePreviewImage)!!.binding.firstImage.imageView
            awaitOnMain { image.drawable is BitmapDrawable }
            val (at, cellAt) = listOf(image, cell).map { v -> IntArray(2).also { v.getLocationInWindow(it) } }
            assertEquals(listOf(cellAt[0], cellAt[1], cell.width, cell.height), listOf(at[0], at[1], image.width, image.height))
            assertTrue(image.drawable is BitmapDrawable && cell.width > 0 && cell.height > 0)
        }
        awaitOnMain { files.window.decorView.shows("Files") }
        assertTrue(files.window.decorView.shows("Files"))
    }

    @Test
    fun tappingAnImageOfTheChannelOpensItsPreview() {
        val (files, list) = openTeamTalk().openFiles()
        val position = (files.adapter.currentList as List<*>).indexOfFirst { (it as Attachment).name == "whiteboard.png" }
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.filePreviewImage)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val photo = openFrom<PhotoDetailActivity>(files)
        awaitOnMain { photo.findViewById<PhotoView>(R.id.photoDetailImageView)?.drawable != null }
        assertTrue(standIn.standIn.requests.any { it.path!!.startsWith("/web/message-channels/channel-1/attachments/attachment-2") })
    }

    /**
     * Records a voice message in Team talk (the microphone's part done by the test), doing [whileRecording] meanwhile, and
     * sends it; its bytes.
     */
    private fun GroupChannelActivity.recordAndSendVoiceMessage(whileRecording: () -> Unit = {}): ByteArray {
        val screen = this
        val chatBox = screen.binding.chatBox.binding
        chatBox.startRecordingButton.performClick()
        // The first tap asks for the microphone; the user allows it and taps again.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(screen.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        chatBox.startRecordingButton.performClick()
        val recorder = shadowOf(screen.mediaRecorder)
        awaitOnMain { recorder.state == ShadowMediaRecorder.STATE_RECORDING }
        whileRecording()
        // The input shows the recording's bar alone, with its word to cancel, until the recording ends.
        val input = screen.window.decorView
        assertTrue(input.shows("Cancel") && chatBox.sendRecordingButton.isShown)
        assertEquals(listOf<String>(), listOf("Attachment", "Camera", "Gallery", "Send", "Start recording").filter { input.labelled(it) != null })
        // What the microphone hears lands in the recorder's file.
        val audio = "voice of robin".toByteArray()
        File(recorder.outputPath).writeBytes(audio)
        chatBox.sendRecordingButton.performClick()
        // The recording uploads and waits above the input, as a picked file does, until the user sends it.
        awaitOnMain { standIn.rows("SELECT uploadState FROM file_upload") == listOf(listOf("UPLOADED")) && chatBox.sendButton.isShown && chatBox.sendButton.isEnabled }
        assertTrue("the recording uploaded and can be sent", chatBox.sendButton.isShown && chatBox.sendButton.isEnabled)
        chatBox.sendButton.performClick()
        return audio
    }

    @Test
    fun anImageMessageShowsItsPreviewThatOpensOnATap() {
        val screen = openTeamTalk()
        awaitOnMain { screen.binding.unreadList.row("whiteboard.png") != null }
        val image = screen.binding.unreadList.row("whiteboard.png")!!.descendants().filterIsInstance<AttachmentWithPreviewMessageView>().single()
        // The preview row shows the image fetched from the stand-in (or Glide's cache of it) in place of its placeholder.
        awaitOnMain { image.attachmentImage.drawable is BitmapDrawable }
        assertTrue(image.attachmentImage.drawable is BitmapDrawable)
        // A tap on the preview opens that image in the photo screen.
        image.attachmentImage.tap()
        awaitOnMain { shadowOf(screen).peekNextStartedActivity() != null }
        val photo = openFrom<PhotoDetailActivity>(screen)
        assertEquals(listOf("whiteboard.png"), (photo.intent.getSerializableExtra("imageList") as List<*>).map { (it as Attachment).name })
        awaitOnMain { photo.findViewById<PhotoView>(R.id.photoDetailImageView)?.drawable is BitmapDrawable }
        assertTrue(photo.findViewById<PhotoView>(R.id.photoDetailImageView)!!.drawable is BitmapDrawable)
        // One image has no page count, and the app's name is no title of the image.
        assertTrue(!photo.window.decorView.shows(photo.getString(R.string.app_name)))
    }

    @Test
    fun aRecordedVoiceMessageIsSent() {
        val screen = openTeamTalk()
        // While it records, the user mutes the chat: the stored channel loads again, and the recording stays.
        val audio = screen.recordAndSendVoiceMessage {
            val menu = screen.binding.toolbar.menu
            shadowOf(screen).clickMenuItem((0 until menu.size()).map { menu.getItem(it) }.single { it.title.toString() == "Mute" }.itemId)
            awaitOnMain { (0 until menu.size()).map { menu.getItem(it) }.any { it.title.toString() == "Unmute" && it.isVisible } }
        }

        awaitOnMain { standIn.standIn.list("channelAttachments").any { (it["name"] as String).startsWith("voicemessage-") } }
        val file = standIn.standIn.list("channelAttachments").single { (it["name"] as String).startsWith("voicemessage-") }
        assertEquals("voice of robin", String(file["bytes"] as ByteArray))
        // The chat shows it as a voice message of the recording's size.
        awaitOnMain { screen.binding.unreadList.row("${audio.size} B") != null }
        assertNotNull(screen.binding.unreadList.row("${audio.size} B")!!.descendants().filterIsInstance<AudioMessageView>().singleOrNull())
    }

    /** The device's decoder is Robolectric's MediaPlayer shadow: the test tells it the recording plays 2 s, as a device's decoder reads it. */
    @Test
    fun aSentVoiceMessagePlays() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val screen = openTeamTalk()
        screen.recordAndSendVoiceMessage()
        // Its file is on the device: the message (the list's first, newest row) shows the recording's length and can be played.
        fun voice() = screen.binding.unreadList.run {
            scrollToPosition(0)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            findViewHolderForAdapterPosition(0)?.itemView?.descendants()?.filterIsInstance<AudioMessageView>()?.singleOrNull()
        }
        // Once the server has it, the message shows as sent: no longer "Sending…", and not "Message not delivered".
        awaitOnMain { voice()?.let { it.playButton.isShown && it.messageData.text == "0:02" && !it.shows("Sending…") } == true }
        val voice = voice()
        assertNotNull("the voice message is the newest row", voice)
        assertTrue(!voice!!.shows("Sending…") && !voice.shows("Message not delivered"))
        assertTrue("${voice?.fileTransferStatus} ${voice?.messageData?.text} ${voice?.attachment?.localUri}",
            voice!!.playButton.isShown && voice.messageData.text == "0:02" && !voice.downloadProgress.isShown)
        // A tap plays it: pause shows in place of play and the bar moves.
        voice.playButton.performClick()
        awaitOnMain { voice.audioProgress.progress > 0 }
        assertTrue(voice.mediaPlayer.isPlaying)
        assertTrue(voice.pauseButton.isShown && !voice.playButton.isShown)
        assertEquals(2000, voice.audioProgress.max)
        // Paused (the progress job's last 100 ms poll done: it polls on the app's background dispatcher, in real time), the
        // bar is dragged from its start to three quarters of its length: the player is there, and plays on from there.
        voice.pauseButton.touch()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        val bar = voice.audioProgress
        val length = bar.width - bar.paddingLeft - bar.paddingRight
        bar.touch(*listOf(0, length / 2, length * 3 / 4).map { bar.paddingLeft + it to bar.height / 2 }.toTypedArray())
        val at = listOf(bar.progress, voice.mediaPlayer.currentPosition)
        assertTrue("bar and player at $at", at.all { Math.abs(it - 1500) <= 20 })
        voice.playButton.touch()
        awaitOnMain { bar.progress > 1500 }
        assertTrue(voice.mediaPlayer.isPlaying && bar.progress > 1500)
    }

    @Test
    fun aPickedImageWaitsAboveTheInputAsItsPictureWhereTheServerPreviewsItsType() {
        val screen = openTeamTalk()
        // Once signed in, the app asks the server which content types it makes previews of, and keeps the answer.
        awaitOnMain { File(screen.cacheDir, "capabilities.data").exists() }
        assertTrue(standIn.standIn.requests.any { it.path == "/web/capabilities" })
        val input = screen.window.decorView
        awaitOnMain { input.labelled("Attachment") != null }
        input.labelled("Attachment")!!.touch()
        val picker = shadowOf(screen).nextStartedActivityForResult
        val png = java.util.Base64.getDecoder().decode(standIn.standIn.find("channelAttachments", "attachment-2")!!["base64"] as String)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedFiles.pick("photo.png", png)))
        // The server previews PNGs: the upload shows as its picture, not as a file's name.
        val strip = screen.binding.messagesList
        awaitOnMain { strip.childCount == 1 && strip.getChildAt(0).findViewById<ImageView>(R.id.imageUploadImageView)?.drawable is BitmapDrawable }
        assertTrue(strip.getChildAt(0).findViewById<ImageView>(R.id.imageUploadImageView)?.drawable is BitmapDrawable)
        assertTrue(!strip.shows("photo.png"))
    }

    @Test
    fun aPickedFileIsUploadedAndSentAndTheMessageShowsIt() {
        val screen = openTeamTalk()
        val input = screen.window.decorView
        awaitOnMain { input.labelled("Message to Team talk") != null }
        // A longer text folds the file, camera and gallery buttons behind the expand button; a tap on it brings them back.
        (input.labelled("Message to Team talk") as android.widget.TextView).text = "The notes of this morning"
        val buttons = input.descendants().filterIsInstance<ExpandableImageButtonLayout2>().single()
        awaitOnMain { input.labelled("Expand") != null && input.labelled("Attachment") == null && buttons.currentAnimation == null }
        input.labelled("Expand")!!.touch()
        awaitOnMain { input.labelled("Attachment") != null && input.labelled("Gallery") != null && input.labelled("Camera") != null }
        input.labelled("Attachment")!!.touch()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedFiles.pick("notes.txt", "Meeting at ten".toByteArray())))
        // The file uploads while the user may still type; its preview waits above the input.
        awaitOnMain { standIn.rows("SELECT uploadState FROM file_upload") == listOf(listOf("UPLOADED")) && screen.binding.messagesList.adapter!!.itemCount == 1 && input.labelled("Send")?.isEnabled == true }
        assertEquals(1, screen.binding.messagesList.adapter!!.itemCount)
        input.labelled("Send")!!.touch()

        awaitOnMain { standIn.standIn.list("channelAttachments").any { it["name"] == "notes.txt" } && screen.binding.unreadList.row("notes.txt") != null }
        val file = standIn.standIn.list("channelAttachments").single { it["name"] == "notes.txt" }
        assertEquals("Meeting at ten", String(file["bytes"] as ByteArray))
        val message = standIn.standIn.list("channelMessages").single { (it["attachments"] as List<*>?)?.contains(file["id"]) == true }
        assertEquals(listOf("channel-1", "user-1"), listOf(message["channelId"], message["author"]))
        assertNotNull(screen.binding.unreadList.row("notes.txt"))
        assertEquals(listOf(listOf("notes.txt", "text/plain")),
            standIn.rows("SELECT a.name, a.originalMimeType FROM attachment a JOIN message_attachment m ON m.attachmentId = a.id WHERE m.messageId = ?", message["id"] as String))

        // The file row's delete task, one of the five its row makes for the attachment (no screen picks it today: a tap
        // picks download, share or cancel), run as the row would: it asks as the options sheet's Delete does, not shares,
        // and the confirmed message is deleted at the server.
        val row = screen.binding.unreadList.row("notes.txt")!!
        val item = (screen.binding.unreadList.getChildViewHolder(row) as app.channel.ui.AbstractMessageViewHolder).message!!
        app.channel.ui.AttachmentActionTask(screen.binding.unreadList.adapter as MessageContactAdapter, item, 2).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog
        assertTrue("the delete is asked", dialog?.window?.decorView?.shows("This message will be deleted.") == true)
        dialog!!.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick()
        val deleted = { (standIn.standIn.find("channelMessages", message["id"] as String)?.get("data") as Map<*, *>?)?.get("deleted") == true }
        awaitOnMain { deleted() }
        assertTrue(deleted())
    }
}
