/*
 * Shows a message bubble holding an attachment's image preview, with a spinner while the preview
 * loads and a hint if it fails. The layout is inflated into the base class's messageBubble, and
 * the fields below hold views from that binding. Setting attachment sizes the image from the
 * attachment's dimensions and passes it to the info view. Setting previewStatus switches the
 * spinner and failure hint, and PROCESSING also puts a bubble-shaped placeholder in the image. The
 * FAILED branch reads attachment, so attachment should be set before the status.
 */
package app.attachments

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import app.bitmap.BaseTransformation
import app.channel.ui.ChannelEventHandler
import app.channel.ui.ShowPreviewFunction
import app.corners.CornerRadiusTransformation
import app.sync.EmptyAttachmentState
import app.sync.FileTransferStatus
import app.image.option.MultiTransformation
import app.image.option.ImageTransformation as Transformation
import app.ui.binding.AttachmentMessageBinding as AttachmentMessageBinding2
import app.util.px
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.views.AttachmentInfoView
import com.google.android.material.textview.MaterialTextView
import dd.Alignment
import dd.BubbleEdge
import imageloader.ImageLoader

class AttachmentWithPreviewMessageView(
    context: Context,
    onAvatarClicked: ChannelEventHandler,
    val onGifPreviewClicked: ShowPreviewFunction,
    imageLoader: ImageLoader
) : BaseAttachmentMessageView(context, null, onAvatarClicked, {}, imageLoader) {

    // Inflated straight into messageBubble. It must come before the fields below, because Kotlin
    // runs property initializers in order and those fields read binding.
    private val binding = AttachmentMessageBinding2.inflate(LayoutInflater.from(context), messageBubble, true)

    var attachmentImage: ImageView = binding.attachmentImage
    var gifPlayButton: View = binding.gifPlayButton
    private val previewFailedHint: MaterialTextView = binding.previewFailedHint
    private val previewProgress: ProgressBar = binding.previewProgress
    var attachmentInfo: AttachmentInfoView = binding.attachmentInfo

    // An initializer does not run the setter, so the spinner only starts when a status is
    // assigned.
    var previewStatus = UploadStatus.PROCESSING
        set(value) {
            val progressView = previewProgress
            val failedView = previewFailedHint

            field = value
            when (value) {
                UploadStatus.SUCCESS -> {
                    failedView.visibility = View.GONE
                    // Transient-state calls are counted, so each true must be matched by a false.
                    // SUCCESS and FAILED clear the flag here.
                    progressView.setHasTransientState(false)
                    progressView.visibility = View.GONE
                    progressView.clearAnimation()
                }
                UploadStatus.PROCESSING -> {
                    failedView.visibility = View.GONE
                    preview = placeHolder
                    progressView.visibility = View.VISIBLE
                    // The check stops the counter rising again when PROCESSING is set twice in a
                    // row.
                    if (!progressView.hasTransientState()) progressView.setHasTransientState(true)
                    // The spinner turns about its centre once every 1000 ms, and a repeatCount of
                    // -1 makes it repeat forever.
                    val anim: Animation = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
                    anim.duration = 1000L
                    anim.repeatCount = -1;
                    progressView.startAnimation(anim)
                }
                UploadStatus.FAILED -> {
                    // For a GIF the failure hint stays hidden, though the spinner is still
                    // removed.
                    if (!attachment.isGif) failedView.visibility = View.VISIBLE
                    progressView.setHasTransientState(false)
                    progressView.visibility = View.GONE
                    progressView.clearAnimation()
                }
            }.exhaustive
        }

    // A new drawable is built on each read, so it follows the view's current alignment and edges.
    val placeHolder: RoundedGradientDrawable
        get() = createBubbleBackground(alignment, beginningOf, endOf, R.color.n50, previewOnly = true)

    var preview: Drawable? = null
        set(value) {
            // The drawable is applied later on the view's message queue, but the field changes at
            // once. A read right after a set can return a drawable that is not shown yet.
            post { attachmentImage.setImageDrawable(value) }
            field = value
        }

    var attachment: Attachment = Attachment.EMPTY
        set(value) {
            previewFailedHint.visibility = View.GONE
            attachmentInfo.attachment = value
            val width = value.width
            val height = value.height
            // Example: on a 1080 px wide screen, an 800×400 image has a ratio of 2, giving 1080 ×
            // 0.7 / 2 = 378 px before clamping.
            if (width != null && height != null) {
                // 70% of the screen width, scaled by the aspect ratio and kept within 48..480 px
                binding.attachmentImage.layoutParams.height = (context.resources.displayMetrics.widthPixels * 0.7 / (width.toFloat() / height)).toInt().coerceIn(48.px..480.px)
            } else {
                // If either dimension is missing, a fixed height is used.
                binding.attachmentImage.layoutParams.height = 230.px
            }
            field = value
        }

    var fileTransferStatus: FileTransferStatus = EmptyAttachmentState.INSTANCE
        set(value) {
            binding.attachmentInfo.fileTransferStatus = value
            field = value
        }

    // Copies the bubble background's corner radii onto the image, so the image follows the
    // bubble's shape. The top corners are always copied, and the bottom ones only when full is
    // true. The bubble background must be a RoundedGradientDrawable, or the cast fails.
    fun createBubbleTransformation(full: Boolean): MultiTransformation {
        val topBackground = messageBubble.background as RoundedGradientDrawable
        val (tsCornerRadius, teCornerRadius) = Pair(topBackground.topStartRadius, topBackground.topEndRadius)
        val transformations = ArrayList<Transformation>()
        transformations.add(BaseTransformation())
        transformations.add(CornerRadiusTransformation(tsCornerRadius.toInt(), 0, 2))
        transformations.add(CornerRadiusTransformation(teCornerRadius.toInt(), 0, 3))
        if (full) {
            val bottomBackground = messageBubble.background as RoundedGradientDrawable
            val (bsCornerRadius, beCornerRadius) = Pair(bottomBackground.bottomStartRadius, bottomBackground.bottomEndRadius)
            transformations.add(CornerRadiusTransformation(bsCornerRadius.toInt(), 0, 4))
            transformations.add(CornerRadiusTransformation(beCornerRadius.toInt(), 0, 5))
        }
        return MultiTransformation(transformations)
    }

    /**
     * A bubble-shaped drawable for this view's place in a run of messages, filled with
     * backgroundColor. previewOnly leaves out the bubble border, for drawables shown in place of
     * the image.
     */
    fun createBubbleBackground(
        alignment: Alignment,
        beginningOf: BubbleEdge,
        endOf: BubbleEdge,
        backgroundColor: Int,
        previewOnly: Boolean = false
    ): RoundedGradientDrawable = BaseMessageView.createBubbleBackground(
        this, alignment, beginningOf, endOf, backgroundColor,
        if (previewOnly) null else R.color.other_message_with_attachment_bubble_border_color,
        false, 0
    ) as RoundedGradientDrawable

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {

        // The attachment is read when the click happens, so the handler gets the one set most
        // recently.
        gifPlayButton.setOnClickListener {
            onGifPreviewClicked(attachment, this@AttachmentWithPreviewMessageView)
        }
    }
}
