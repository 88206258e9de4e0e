/*
 * Shows an attachment's name and a size-and-extension line, and switches the progress bar and the
 * view, download and failed-download buttons to match fileTransferStatus. Both properties do their
 * work in custom setters when assigned. Each status branch sets only some of the views, so how a
 * state looks also depends on the states set before it. A status that matches no branch is stored
 * without changing any view.
 */
package com.quaranix.messenger.android.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.AttachmentInfoViewBinding
import com.quaranix.messenger.android.io.persistence.data.Attachment
import java.util.Locale
import app.sync.ChatTopic
import app.sync.EmptyAttachmentState
import app.sync.ErrorCodeState
import app.sync.FailedUploadState
import app.sync.FeedTopic
import app.sync.FileTransferStatus
import app.sync.IdleUploadState
import app.sync.LoadingUploadState
import app.sync.PostTopic

@SuppressLint("WrongConstant")
class AttachmentInfoView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated into this layout; the view fields below are read from it at construction.
     */
    var binding: AttachmentInfoViewBinding = AttachmentInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val nameView = binding.nameView
    private val fileInfoView = binding.fileInfoView
    private val viewAttachmentButton = binding.viewAttachmentButton
    private val downloadAttachmentButton = binding.downloadAttachmentButton
    private val downloadFailedButton = binding.downloadFailedButton
    private val downloadProgress = binding.downloadProgress
    var downloadControl: View = binding.downloadControl

    var attachment: Attachment = Attachment.EMPTY
        set(value) {
            field = value
            // Without a name, the name and info texts are left empty.
            nameView.text = ""
            fileInfoView.text = ""
            value.name?.let {
                nameView.text = it
                // E.g. "photo.jpeg" gives JPEG; a name with no dot gives an empty extension.
                val fileExtension = it.substringAfterLast('.', "")
                val ext = fileExtension.uppercase(Locale.US)
                val fileInfoTextView = StringBuilder(ext)
                value.length?.let { size ->
                    if (size > 0)
                        // A positive length is put in front, giving "<size>  •  JPEG"; zero or
                        // null leaves the extension alone.
                        fileInfoTextView.insert(
                            0,
                            String.format("%s  \u2022  ", Formatter.formatFileSize(context, size))
                        )
                }

                fileInfoView.text = fileInfoTextView.toString()
            }
        }

    /**
     * The initializer does not run the custom setter, so until the first assignment the views keep
     * the visibility set in the layout file.
     */
    var fileTransferStatus: FileTransferStatus = EmptyAttachmentState.INSTANCE
        set(value) {
            // Type checks for ChatTopic and ErrorCodeState come before the singleton comparisons,
            // and the first match wins.
            when {
                value is ChatTopic -> {
                    downloadAttachmentButton.visibility = View.GONE
                    downloadFailedButton.visibility = View.GONE
                    downloadProgress.visibility = View.VISIBLE
                    // Progress starts at 0 in this state.
                    downloadProgress.progress = 0
                }

                value is ErrorCodeState -> {
                    downloadProgress.visibility = View.VISIBLE
                    // The state's code is used directly as the progress value; the other views
                    // keep their visibility.
                    downloadProgress.progress = value.code
                }

                value == PostTopic.INSTANCE -> {
                    downloadProgress.visibility = View.GONE
                    downloadFailedButton.visibility = View.GONE
                    downloadAttachmentButton.visibility = View.GONE
                    viewAttachmentButton.visibility = View.VISIBLE
                    fileInfoView.visibility = View.VISIBLE
                }

                value == IdleUploadState.INSTANCE -> {
                    downloadProgress.visibility = View.GONE
                    downloadFailedButton.visibility = View.GONE
                    viewAttachmentButton.visibility = View.VISIBLE
                    downloadAttachmentButton.visibility = View.GONE
                    fileInfoView.visibility = View.VISIBLE
                }

                value == LoadingUploadState.INSTANCE -> {
                    // Hides only the bar; the buttons stay as the previous state left them.
                    downloadProgress.visibility = View.GONE
                    fileInfoView.visibility = View.VISIBLE
                }

                value == FeedTopic.INSTANCE -> {
                    fileInfoView.visibility = View.VISIBLE
                    downloadProgress.visibility = View.GONE
                    // The only branch that shows the failed-download button.
                    downloadFailedButton.visibility = View.VISIBLE
                    downloadAttachmentButton.visibility = View.GONE
                }

                value == FailedUploadState.INSTANCE -> {
                    downloadFailedButton.visibility = View.GONE
                    downloadAttachmentButton.visibility = View.GONE
                    // Shows the bar without resetting its progress.
                    downloadProgress.visibility = View.VISIBLE
                }

                value == EmptyAttachmentState.INSTANCE -> {
                    downloadAttachmentButton.visibility = View.VISIBLE
                    downloadProgress.visibility = View.GONE
                    viewAttachmentButton.visibility = View.GONE
                    downloadFailedButton.visibility = View.GONE
                    fileInfoView.visibility = View.VISIBLE
                }
            }
            // Stored after the views change, so the getter returns the last status whether or not
            // a branch matched.
            field = value
        }
}
