/*
 * Binds an attachment message row that shows a preview image, a preview status and an upload
 * state, and ties its coroutine and observer work to a lifecycle owner. Each bind first tears down
 * the previous attachment's work: it cancels the job and signal channel, detaches the status
 * observers and clears the pending image request. It then observes the new attachment's preview
 * status and upload state and posts the preview load. Destroy cancels the job and create replaces
 * it, so coroutines launched in bind run only while the owner lives.
 */
package com.quaranix.messenger.android.feature.channel

import app.sync.AttachmentUploadRepository
import app.sync.CapabilityStore
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import app.json.ChannelMessageItem as AttachmentMessage
import app.channel.ui.AbstractMessageViewHolder
import app.channel.ui.AuthorClickCallback
import app.channel.ui.ShowPreviewFunction as AuthorViewInflater
import app.channel.ui.ChannelEventHandler
import app.channel.ui.PreviewLoadListener
import app.sync.FileTransferStatus as TransferStatus
import app.ui.base.ListItem
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlinx.coroutines.launch
import com.bumptech.glide.request.target.Target
import app.error.ErrorHandler
import imageloader.ImageLoader
import time.TimeRenderer
import app.attachments.AttachmentWithPreviewMessageView
import app.attachments.UploadStatus
import kotlin.coroutines.CoroutineContext

class AttachmentWithPreviewMessageViewHolder(
    context: Context,
    onAvatarClicked: AuthorClickCallback,
    gifPreviewLoader: AuthorViewInflater,
    internal val channelId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val imageLoader: ImageLoader,
    internal val errorHandler: ErrorHandler,
    timeRenderer: TimeRenderer,
    channelType: ChannelType,
    internal val previewManager: CapabilityStore,
    private val fileTransferManager: AttachmentUploadRepository,
    private val dispatcher: CoroutineContext
) : AbstractMessageViewHolder(
    context,
    {
        /**
         * Factory the base class uses to build the root view, which bind, setStatus and
         * loadPreview cast back to AttachmentWithPreviewMessageView.
         */
        AttachmentWithPreviewMessageView(
            context,
            ChannelEventHandler(onAvatarClicked, 0),
            gifPreviewLoader,
            imageLoader
        )
    },
    timeRenderer,
    channelType
), LifecycleObserver, CoroutineScope {

    // Replaced on every bind and on create; launch on a scope with a cancelled job starts nothing,
    // so a fresh job must be in place before new work.
    private var job: CompletableJob = SupervisorJob()

    // The preview-status LiveData of the current binding, kept so the next bind can detach its
    // observers.
    private var previewJob: LiveData<*>? = null
    // Recreated per bind; a PROCESSING status sends a signal into it only while it is empty.
    private var updateChannel: Channel<Unit>? = null

    /** Preview statuses reported for the shown attachment; closed once a final status arrives. */
    internal val statusChannel: Channel<PreviewStatus> = Channel(Channel.UNLIMITED)
    private var attachmentTarget: Target<*>? = null
    private var fileTransferStatus: LiveData<TransferStatus?>? = null

    // A single shared instance, so bind can detach it from the previous attachment's LiveData
    // before attaching it to the next.
    private val statusObserver = Observer<TransferStatus?> {
        setStatus()
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        job.cancel()
        updateChannel?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        job = SupervisorJob()
    }

    override fun bind(item: ListItem?) {
        bindMessage(item as AttachmentMessage?)
        message?.let { holder ->
            val view = rootView as AttachmentWithPreviewMessageView
            val attachment = holder.attachment
            view.attachment = attachment

            // Cancels coroutines still pending from the previous binding before new ones are
            // launched.
            job.cancel()
            job = SupervisorJob()

            previewJob?.removeObservers(lifecycleOwner)
            updateChannel?.cancel()
            attachmentTarget?.let { imageLoader.clear(it) }
            updateChannel = Channel(Channel.UNLIMITED)
            // Without an id no preview status is observed and the row keeps PROCESSING.
            attachment.id?.let { attachmentId ->
                val statusLive = previewManager.fetchStatus(channelId, attachmentId).asLiveData()
                // SUCCESS maps to SUCCESS; PROCESSING and every other value map to PROCESSING, and
                // PROCESSING also queues an update signal.
                statusLive.observe(lifecycleOwner, Observer { status ->
                    (rootView as AttachmentWithPreviewMessageView).previewStatus =
                        when (status) {
                            PreviewStatus.SUCCESS -> UploadStatus.SUCCESS
                            PreviewStatus.PROCESSING -> {
                                launch {
                                    updateChannel?.let { channel ->
                                        if (channel.isEmpty)
                                            channel.send(Unit)
                                    }
                                }
                                UploadStatus.PROCESSING
                            }
                            else -> UploadStatus.PROCESSING
                        }
                })
                previewJob = statusLive
            }

            view.previewStatus = UploadStatus.PROCESSING
            // Posted to the view's queue, so the load runs after bind returns rather than inside
            // it.
            view.post {
                loadPreview(attachment)
            }

            // Without this the shared observer would stay on the old attachment's LiveData, and a
            // recycled row would show that attachment's upload state.
            fileTransferStatus?.removeObserver(statusObserver)
            @Suppress("UNCHECKED_CAST")
            val live = fileTransferManager.observeUploadState(attachment) as LiveData<TransferStatus?>
            // Set before observing: observe delivers a held value at once, and setStatus reads it here.
            fileTransferStatus = live
            live.observe(lifecycleOwner, statusObserver)
        }
    }

    /** Loads the preview of [attachment] into the row; the next bind clears the request. */
    /** Shows the upload state of the bound attachment on its row. */
    private fun setStatus() {
        // A null status leaves the row's previous transfer state untouched.
        fileTransferStatus?.value?.let { (rootView as AttachmentWithPreviewMessageView).fileTransferStatus = it }
    }

    internal fun loadPreview(attachment: Attachment) {
        attachmentTarget = imageLoader.loadPreview(attachment, rootView as AttachmentWithPreviewMessageView, PreviewLoadListener(this, attachment))
    }
}
