package app.binding

import android.content.Context
import android.view.View
import app.attachments.AttachmentMessageView
import app.attachments.AudioMessageView
import app.attachments.LinkTextView
import app.channel.contacts.TextCallback
import app.channel.ui.AuthorClickCallback
import app.channel.ui.ChannelEventHandler
import app.sync.AttachmentUploadRepository
import imageloader.ImageLoader

/**
 * Makes a chat row's message view for its holder, with the row's author and link clicks wired to
 * the screen. [kind] picks the view: 3 a voice message, 7 a text message, any other a file
 * attachment.
 */
class MessageClickHandler private constructor(
    private val kind: Int,
    private val onAvatarClicked: AuthorClickCallback,
    private val onLinkClicked: TextCallback?,
    private val fileTransferManager: AttachmentUploadRepository?,
    private val imageLoader: ImageLoader,
) : (Context) -> View {

    constructor(
        onAvatarClicked: AuthorClickCallback,
        onLinkClicked: TextCallback,
        context: Context,
        imageLoader: ImageLoader,
        kind: Int,
    ) : this(kind, onAvatarClicked, onLinkClicked, null, imageLoader)

    constructor(
        onAvatarClicked: AuthorClickCallback,
        onLinkClicked: TextCallback,
        context: Context,
        fileTransferManager: AttachmentUploadRepository,
        imageLoader: ImageLoader,
        kind: Int,
    ) : this(kind, onAvatarClicked, onLinkClicked, fileTransferManager, imageLoader)

    constructor(
        kind: Int,
        onAvatarClicked: AuthorClickCallback,
        context: Context,
        imageLoader: ImageLoader,
    ) : this(kind, onAvatarClicked, null, null, imageLoader)

    override fun invoke(context: Context): View {
        // Kind 0 of the handler opens the tapped author, kind 5 the tapped link.
        val avatarClicks = ChannelEventHandler(onAvatarClicked, 0)
        return when (kind) {
            3 -> AudioMessageView(
                context, avatarClicks, ChannelEventHandler(onLinkClicked, 5),
                requireNotNull(fileTransferManager) { "a voice message view needs the file transfers" }, imageLoader
            )
            7 -> LinkTextView(context, avatarClicks, ChannelEventHandler(onLinkClicked, 5), imageLoader)
            else -> AttachmentMessageView(context, avatarClicks, imageLoader)
        }
    }
}
