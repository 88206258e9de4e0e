/*
 * Binds a voice-message row of a channel's message list to an AudioMessageView. Each bind resets
 * the view's media player and sets the attachment. It then moves the upload-status observers over
 * to the repository's LiveData for that attachment, writes a readable file size and tints the
 * controls by message alignment. The holder registers itself on the owner's lifecycle: ON_STOP and
 * ON_DESTROY stop and reset the player, ON_DESTROY also cancels the job behind its coroutine
 * scope, and ON_CREATE installs a fresh job. Attachment loading runs as a coroutine in that scope.
 */
package com.quaranix.messenger.android.feature.channel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.attachments.AudioMessageView
import app.attachments.ViewUtils
import app.channel.contacts.TextCallback
import app.channel.ui.AbstractMessageViewHolder
import app.channel.ui.AuthorClickCallback
import app.channel.ui.LoadAttachmentSuspension
import app.channel.ui.MediaControlClickListener
import app.channel.ui.MessageClickListener
import app.channel.ui.VoiceSeekBarListener
import app.json.ChannelMessageItem
import time.TimeRenderer
import app.binding.MessageClickHandler as MessageActions
import app.sync.AttachmentUploadRepository
import app.sync.FileTransferStatus
import app.sync.IdleUploadState
import app.sync.PostTopic
import app.core2.JsonMapParser
import app.ui.base.ListItem
import dd.Alignment
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import imageloader.ImageLoader
import java.text.DecimalFormat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.math.log10
import kotlin.math.pow

class VoiceMessageViewHolder(
        private val context: Context,
        onAvatarClicked: AuthorClickCallback,
        @JvmField internal val fileTransferManager: AttachmentUploadRepository,
        @JvmField internal val lifecycleOwner: LifecycleOwner,
        onLinkClicked: TextCallback,
        imageLoader: ImageLoader,
        timeRenderer: TimeRenderer,
        channelType: ChannelType,
        private val dispatcher: CoroutineContext,
) : AbstractMessageViewHolder(
        context,
        MessageActions(onAvatarClicked, onLinkClicked, context, fileTransferManager, imageLoader, 3),
        timeRenderer,
        channelType
), LifecycleObserver, CoroutineScope {
    /**
     * Pushes each status into the view, but only while a message is bound; with none it returns
     * without touching the view.
     */
    @JvmField
    val attachmentObserver = Observer<FileTransferStatus> {
        val message = message ?: return@Observer
        (rootView as AudioMessageView).fileTransferStatus = it
    }
    /**
     * Status stream of the attachment bound last, kept so the next bind can remove both observers
     * from it before observing a new one.
     */
    @JvmField
    internal var transferState: LiveData<FileTransferStatus>? = null

    private var statusObserver: Observer<FileTransferStatus>? = null

    /**
     * Assigned in init and replaced on ON_CREATE; cancelling it on ON_DESTROY cancels every
     * coroutine launched from this scope.
     */
    private lateinit var job: CompletableJob

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    @JvmField
    internal var isLoaded = false

    fun loadAttachment(attachment: Attachment) {
        // The EMPTY attachment is skipped, so nothing is launched for it.
        if (attachment == Attachment.EMPTY) {
            return
        }
        // Dispatchers.Main replaces the scope's dispatcher for this launch, while the job from
        // coroutineContext still parents the coroutine.
        launch(Dispatchers.Main) {
            LoadAttachmentSuspension(this@VoiceMessageViewHolder, attachment, null).invoke(this, null)
        }
    }

    /**
     * colorId is a color resource id: it is resolved to a color for the text and the progress
     * tint, and passed as the id to the ViewUtils helpers for drawables and buttons.
     */
    fun applyTint(colorId: Int) {
        val audioView = rootView as AudioMessageView
        audioView.messageData.setTextColor(JsonMapParser.resolveColor(context, colorId))
        val thumbDrawable = audioView.audioProgress.thumb
        ViewUtils.tintDrawable(colorId, context, thumbDrawable)

        val indeterminateDrawable = audioView.downloadProgress.indeterminateDrawable
        ViewUtils.tintDrawable(colorId, context, indeterminateDrawable)
        // Backgrounds may be null, so they are tinted only when present.
        audioView.downloadProgress.background?.let {
            ViewUtils.tintDrawable(colorId, context, it)
        }
        audioView.downloadFailedButton.background?.let {
            ViewUtils.tintDrawable(colorId, context, it)
        }
        audioView.audioProgress.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
        ViewUtils.tintView(audioView.playButton, colorId, context)
        ViewUtils.tintView(audioView.pauseButton, colorId, context)
        ViewUtils.tintView(audioView.downloadButton, colorId, context)
        ViewUtils.tintView(audioView.downloadFailedButton, colorId, context)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The message list's view type of voice messages. */
        const val VIEW_TYPE = 1

        /**
         * True only when the latest status of the bound transfer is IdleUploadState or PostTopic;
         * false when no state is bound or it holds no value yet.
         */
        @JvmStatic
        fun isInProgress(holder: VoiceMessageViewHolder): Boolean {
            val downloadStatus = holder.transferState?.value
            return downloadStatus == IdleUploadState.INSTANCE || downloadStatus == PostTopic.INSTANCE
        }
    }

    init {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
        job = SupervisorJob()
        // Adding an observer delivers the events up to the owner's current state, so a holder
        // created after ON_CREATE still runs initialize and gets a new job.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        job.cancel()
        val audioView = rootView as AudioMessageView
        audioView.mediaPlayer.stop()
        audioView.mediaPlayer.reset()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        job = SupervisorJob()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        val audioView = rootView as AudioMessageView
        audioView.mediaPlayer.stop()
        audioView.mediaPlayer.reset()
    }

    override fun bind(item: ListItem?) {
        val model = item as ChannelMessageItem?
        bindMessage(model)

        val audioProgressView = rootView as AudioMessageView
        // The holder is reused across rows, so the player is reset before any new attachment is
        // set.
        audioProgressView.mediaPlayer.reset()
        if (model != null) {
            val attachment = model.attachment
            if (attachment != null) {
                audioProgressView.setAttachment(attachment)
            }
        }
        val message = message
        if (message != null) {
            val attachment = message.attachment
            audioProgressView.setAttachment(attachment)
            // Both observers from the previous bind are removed first, so a reused holder does not
            // keep writing an older attachment's status into this view.
            transferState?.removeObserver(attachmentObserver)
            statusObserver?.let { transferState?.removeObserver(it) }
            @Suppress("UNCHECKED_CAST")
            transferState = fileTransferManager.observeUploadState(attachment) as LiveData<FileTransferStatus>?
            transferState?.observe(lifecycleOwner, attachmentObserver)
            // This observer is new on every bind and is detached from the previous state on the
            // next bind.
            val observer = Observer<FileTransferStatus> {
                (rootView as AudioMessageView).fileTransferStatus = it
            }
            statusObserver = observer
            transferState?.observe(lifecycleOwner, observer)

            // Human-readable file size, e.g. "1.5 MB"
            audioProgressView.messageData.text = attachment.length?.let { length ->
                if (length <= 0L) {
                    "0"
                } else {
                    val units = listOf("B", "kB", "MB", "GB", "TB")
                    val size = length.toDouble()
                    // A null length leaves the text null, and a length of 0 or less shows "0".
                    // Otherwise the unit index is the floor of log base 1024 of the length:
                    // 1,572,864 bytes gives 2.06, so index 2, and 1,572,864 / 1024² = 1.5 gives
                    // "1.5 MB". 500 bytes gives index 0 and "500 B".
                    val digitGroups = (log10(size) / log10(1024.0)).toInt()
                    DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups)) + " " + units[digitGroups]
                }
            }
            // Left-aligned messages take the action color; the others are tinted white, and their
            // progress tint is then set to plain white directly.
            if (message.alignment == Alignment.LEFT) {
                applyTint(R.color.action_color)
            } else {
                applyTint(R.color.white)
                audioProgressView.audioProgress.progressTintList = ColorStateList.valueOf(Color.WHITE)
            }
            // Both buttons get this holder and the message; only the code, 0 or 1, tells their
            // listeners apart.
            audioProgressView.downloadButton.setOnClickListener(
                    MessageClickListener(this, message, 0)
            )

            audioProgressView.downloadFailedButton.setOnClickListener(
                    MessageClickListener(this, message, 1)
            )

            // Play and pause share one listener type and differ only by the code 0 or 1.
            audioProgressView.playButton.setOnClickListener(
                    MediaControlClickListener(this, 0)
            )
            audioProgressView.pauseButton.setOnClickListener(
                    MediaControlClickListener(this, 1)
            )
        }

        // Set on every bind, even with no message, so the seek bar always reports to this holder.
        audioProgressView.audioProgress
                .setOnSeekBarChangeListener(VoiceSeekBarListener(this))
    }
}
