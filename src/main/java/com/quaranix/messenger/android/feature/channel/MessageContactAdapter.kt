package com.quaranix.messenger.android.feature.channel

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bookmark.ui.BookmarkAdapterBase
import app.channel.ui.AttachmentSheetProvider
import app.channel.ui.AttachmentViewHolder
import app.channel.ui.ChannelMessageAdapter
import app.channel.ui.ClickHandler
import app.channel.ui.ContactAdapterHolder
import app.channel.ui.ShowPreviewFunction
import app.attachments.ViewUtils
import app.channel.ui.MessageActionListener
import app.core.MessageHelper
import app.error.ErrorHandler
import app.json.ChannelMessageItem
import app.json.MessageItemBase
import app.render.MessageRenderer
import app.repository.ChannelRepository
import app.repository.ContactRepository
import app.sync.AttachmentUploadRepository
import app.ui.base.BaseViewHolder
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.quaranix.messenger.android.util.BasePagedListAdapter
import com.quaranix.messenger.android.util.BasePagedListAdapter.Companion.bindOnLongClick
import imageloader.ImageLoader
import io.noties.markwon.Markwon
import kotlin.coroutines.CoroutineContext
import time.TimeRenderer

/**
 * The chat's message list: one row per text body and one per attachment of each message, newest
 * first. Text rows, voice messages, images (with their preview) and other attachments each get
 * their own holder.
 */
class MessageContactAdapter(
    private val context: Context,
    @JvmField val actionListener: MessageActionListener,
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val attachmentOption: MessageActionListener,
    @JvmField val deleteMessageClickedHandler: MessageActionListener,
    private val channelType: ChannelType,
    @JvmField val lifecycleOwner2: LifecycleOwner,
    @JvmField val channelId: String,
    private val messageRenderer: MessageRenderer,
    @JvmField val contactRepository: ContactRepository,
    @JvmField val channelRepository: ChannelRepository,
    @JvmField val messageHelper: MessageHelper,
    @JvmField val imageLoader: ImageLoader,
    @JvmField val errorHandler: ErrorHandler,
    private val timeRenderer: TimeRenderer,
    @JvmField val fileTransferManager: AttachmentUploadRepository,
    private val dispatcher: CoroutineContext,
    private val markwon: Markwon,
) : BasePagedListAdapter<MessageItemBase, RecyclerView.ViewHolder>(
    @Suppress("UNCHECKED_CAST") (DIFF_CALLBACK as DiffUtil.ItemCallback<MessageItemBase>), lifecycleOwner2
) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as? ChannelMessageItem ?: return VIEW_TYPE_TEXT
        return when {
            item.attachment == Attachment.EMPTY -> VIEW_TYPE_TEXT
            isVoiceMessage(item) -> VIEW_TYPE_VOICE
            ViewUtils.isImageMimeType(item.attachment.originalMimeType) -> VIEW_TYPE_PREVIEW
            else -> VIEW_TYPE_ATTACHMENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_VOICE -> VoiceMessageViewHolder(
            context, actionListener, fileTransferManager, lifecycleOwner2, actionListener,
            imageLoader, timeRenderer, channelType, dispatcher
        )
        VIEW_TYPE_PREVIEW -> AttachmentWithPreviewMessageViewHolder(
            context, actionListener, ShowPreviewFunction(ContactAdapterHolder(this), 0), channelId, lifecycleOwner2, imageLoader,
            errorHandler, timeRenderer, channelType, channelRepository.previewManager, fileTransferManager, dispatcher
        )
        VIEW_TYPE_ATTACHMENT -> AttachmentViewHolder(
            context, actionListener, imageLoader, lifecycleOwner2, fileTransferManager, timeRenderer, channelType
        )
        else -> ChannelMessageAdapter(
            context, actionListener, messageRenderer, actionListener, timeRenderer, channelType, markwon, imageLoader
        )
    }.also { holder ->
        // A long press on a row offers its message's options (copy, download, share, delete).
        bindOnLongClick(holder, AttachmentSheetProvider(holder, this, 1))
        // A tap runs what the attachment's transfer state picks (an image opens in the photo viewer).
        holder.itemView.setOnClickListener(ClickHandler(5, this, AttachmentSheetProvider(holder, this, 0), listOf(Lifecycle.Event.ON_DESTROY)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A row not loaded yet binds as null; the holders draw a placeholder bubble for it.
        (holder as BaseViewHolder).bind(getItem(position))
    }

    companion object {
        private const val VIEW_TYPE_TEXT = 0
        private const val VIEW_TYPE_VOICE = 1
        private const val VIEW_TYPE_ATTACHMENT = 2
        private const val VIEW_TYPE_PREVIEW = 3

        /** Rows are the same when equal, and unchanged when their message keys are equal. */
        @JvmField
        val DIFF_CALLBACK = BookmarkAdapterBase()

        /** Mime types a recorded voice message is saved with. */
        @JvmField
        val VOICE_MESSAGE_PATTERN = Regex("audio/.*")

        /** An audio or voice attachment whose mime type is a recorded voice message's. */
        private fun isVoiceMessage(item: ChannelMessageItem): Boolean {
            val mimeType = item.attachment.originalMimeType ?: return false
            val type = item.attachment.contentType
            return VOICE_MESSAGE_PATTERN.matches(mimeType) &&
                (type == AttachmentType.AUDIO || type == AttachmentType.VOICE_MESSAGE)
        }
    }
}
