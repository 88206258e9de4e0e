package app.channel.ui

import androidx.lifecycle.LiveData
import app.channel.contacts.AttachmentActionCallback
import app.channel.contacts.AttachmentDownloadState
import app.channel.contacts.AttachmentManager
import com.quaranix.messenger.android.io.persistence.data.Attachment

/** The helper that shares and opens the channel's attachment files. */
val ChannelScreen.sharingManager: AttachmentManager get() = attachmentManager

/** Whether the attachment is kept in the company's own storage (so it is shared or opened from the device). */
fun Attachment.isStoredLocally(): Boolean = isStoredLocally

/** Shares the attachment's file once it is on the device; the state tells whether it was. */
@Suppress("UNCHECKED_CAST")
fun AttachmentManager.shareAttachment(attachment: Attachment): LiveData<AttachmentDownloadState> =
    observeDownloadState(attachment, AttachmentActionCallback(this, attachment, 0)) as LiveData<AttachmentDownloadState>

/** Opens the attachment's file once it is on the device; the state tells whether it was. */
@Suppress("UNCHECKED_CAST")
fun AttachmentManager.openAttachment(attachment: Attachment): LiveData<AttachmentDownloadState> =
    observeDownloadState(attachment, AttachmentActionCallback(this, attachment, 1)) as LiveData<AttachmentDownloadState>

/** How a share (kind 0) or open of an attachment went, as the screen tells the user. */
typealias AttachmentResultHandler = DownloadResultObserver

/** The message list rows as the screen's adapter takes them. */
fun com.quaranix.messenger.android.feature.channel.MessageContactAdapter.submitPage(page: paging.ContactPage?) = submitList(page)

/**
 * Coming back from a picker or the camera with a result counts as the user's interaction, so the
 * app lock's idle count starts again (as BaseActivity.onUserInteraction does) and the lock does not
 * close the screen the user just returned to.
 */
class ActivityResultObserver(private val session: app.session.SessionScope) {
    fun onResult() {
        if (session.hasPersistedValue()) {
            session.idleCount = 0
        }
    }
}
