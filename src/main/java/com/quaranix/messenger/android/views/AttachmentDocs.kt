/*
 * Document attachment view that shows the file's name, a size and type label and an icon, and
 * tracks the file's transfer state. bindAttachment connects the repository's upload-state LiveData
 * to transferState and installs the click listener; until that state has a value, clicks are
 * ignored. Depending on the state, a click shares or opens the file, cancels the transfer or
 * starts a download. The view acts as a lifecycle owner through the host activity's lifecycle and
 * launches coroutines in its own main-thread scope.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.text.TextUtils
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.ui.binding.AttachmentPreviewDocBinding
import com.quaranix.messenger.android.io.persistence.data.Attachment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.persistence.cursor.AttachmentDao
import app.attachment.AttachmentTypeResolver
import icons.iconResource
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import livedata.observeOnce
import navigation.UrlNavigator
import com.quaranix.bito.engage.android.R
import app.channel.contacts.AttachmentManager
import app.sync.AttachmentUploadRepository
import app.sync.ChatTopic
import app.sync.FailedUploadState
import app.sync.FileTransferStatus
import app.sync.IdleUploadState
import app.sync.PostTopic
import app.attachments.ComponentViewBase
import app.attachments.ViewUtils

class AttachmentDocs(
    context: Context, val attrs: AttributeSet?
) : ComponentViewBase(context, attrs, 0, 0, 0), CoroutineScope, LifecycleOwner {

    @Inject
    lateinit var fileTransferManager: AttachmentUploadRepository

    @Inject
    lateinit var fileSharingManager: AttachmentManager

    @Inject
    lateinit var attachmentDao: AttachmentDao

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope's other children.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val urlNavigator: UrlNavigator by lazy { UrlNavigator(context) }
    private val showDescription: Boolean
    private val maxLines: Int
    val binding: AttachmentPreviewDocBinding
    internal val transferState = MediatorLiveData<FileTransferStatus?>()
    /**
     * Does nothing with values; a MediatorLiveData observes its sources only while it has an
     * active observer, and this one supplies it.
     */
    private val transferObserver = Observer<FileTransferStatus?> { }
    /**
     * The source added by the last bindAttachment, removed on the next call so that only one
     * source feeds transferState.
     */
    private var uploadSource: LiveData<*>? = null

    internal var listenersBound: Boolean = false

    /**
     * Whether the file feature is on; with it off, a tap on the attachment neither opens, shares
     * nor downloads it.
     */
    var featureEnabled: Boolean = true

    init {
        orientation = VERTICAL
        val styled = context.obtainStyledAttributes(attrs, R.styleable.AttachmentDocs, 0, 0)
        showDescription = styled.getBoolean(1, true)
        maxLines = styled.getInt(0, 1)
        styled.recycle()
        binding = AttachmentPreviewDocBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override val lifecycle: Lifecycle
        get() = (FragmentComponentManager.findActivity(context) as LifecycleOwner).lifecycle

    fun onAttachmentClick(attachment: Attachment) {
        if (!featureEnabled) return
        // No state yet, as before bindAttachment or its first emission, means the click is
        // ignored.
        val transferStatus = transferState.value ?: return
        if (transferStatus == PostTopic.INSTANCE || transferStatus == IdleUploadState.INSTANCE) {
            if (attachment != Attachment.EMPTY) {
                // Local files are shared from the observeOnce callback on a fresh upload-state
                // LiveData rather than at once; remote ones open webViewLink, and nothing happens
                // if it is null.
                if (attachment.isStoredLocally)
                    fileTransferManager.observeUploadState(attachment).observeOnce {
                        fileSharingManager.shareFile(attachment)
                    }
                else if (attachment != Attachment.EMPTY) {
                    attachment.webViewLink?.let {
                        urlNavigator.openUrl(it)
                    }
                }
            }
        } else if (transferStatus is ChatTopic || transferStatus == FailedUploadState.INSTANCE) {
            if (attachment != Attachment.EMPTY) {
                val cancelResult = fileTransferManager.cancelUpload(attachment)
                // The cancel result is observed with an empty block; its value is not used.
                cancelResult.observeOnce { }
            }
        } else {
            if (attachment != Attachment.EMPTY) {
                // Any other state starts a download in this view's scope on the main dispatcher.
                launch {
                    fileTransferManager.download(attachment)
                }
            }
        }
    }

    fun bindAttachment(attachment: Attachment) {
        binding.sizeText.ellipsize = TextUtils.TruncateAt.MIDDLE
        binding.sizeText.maxLines = maxLines
        // Each call replaces the previous source on the mediator.
        uploadSource?.let { transferState.removeSource(it) }
        val source = fileTransferManager.observeUploadState(attachment)
        uploadSource = source
        transferState.addSource(source) { status ->
            transferState.setValue(status as FileTransferStatus?)
        }
        // LiveData accepts the same observer again with the same owner without adding a second
        // registration, so rebinds do not stack.
        transferState.observe(this, transferObserver)
        val fileTitle = attachment.name
        val attachmentDescription = attachment.displayName ?: fileTitle
        binding.sizeText.text = attachmentDescription
        // E.g. "report.pdf" gives PDF, a name without a dot gives an empty label, and a null name
        // gives BIN.
        val fileExtension = fileTitle?.substringAfterLast('.', "") ?: "bin"
        val parentLabel = fileExtension.uppercase(Locale.US)
        var fileTypeLabel = parentLabel
        attachment.length?.let { bytes ->
            if (bytes > 0) {
                // Only a positive length adds the size, giving "<size> • PDF"; zero or null keeps
                // just the extension.
                fileTypeLabel = String.format(
                    "%s \u2022 %s", Formatter.formatFileSize(context, bytes), parentLabel
                )
            }
        }

        binding.attachmentDescription.text = fileTypeLabel
        if (!listenersBound) {
            // The listener captures this attachment, so a later bind replaces it only while
            // listenersBound is false.
            binding.container.setOnClickListener { onAttachmentClick(attachment) }
        }

        val excelMimeTypes = AttachmentTypeResolver.excelMimeTypes
        val fileIcon = AttachmentTypeResolver.fromFileExtension(attachment.name)
        val definedIcon = fileIcon.iconResource(false)
        binding.fileIcon.setImageResource(definedIcon)
        ViewUtils.setVisible(binding.attachmentDescription, showDescription)
    }
}
