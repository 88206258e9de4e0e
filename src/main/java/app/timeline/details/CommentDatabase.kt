package app.timeline.details

import android.content.Context
import app.base.BaseScreenFragment
import app.chat.Sender
import app.channel.contacts.TextCallback
import app.ui.recyclerview.PaddedSpacingDecoration
import app.util.dpToPx
import com.quaranix.messenger.android.ui.recyclerview.NonScrollingLinearLayoutManager
import app.error.ErrorHandler
import imageloader.ImageLoader
import markdown.MarkdownRenderer
import timeline.TimelineAuthorClickListener
import timeline.TimelineItemCallback

/**
 * Base of the fragments that show the shared content of one timeline item on the details screen
 * (a shared event, page, post or wiki article). The hosting activity marks items read and opens
 * authors: it is taken as both callbacks when the fragment attaches.
 */
abstract class CommentDatabase(layoutId: Int) : BaseScreenFragment(layoutId), TimelineAuthorClickListener {

    lateinit var markdownRenderer: MarkdownRenderer

    lateinit var imageLoader: ImageLoader

    lateinit var errorHandler: ErrorHandler

    lateinit var onClickMarkAsReadHeader: TimelineItemCallback

    lateinit var onClickTimelineItemAuthor: TimelineAuthorClickListener

    /** The link previews and non-image attachments of the shared content, as the timeline lists them. */
    val previewsAdapter by lazy { LinkPreviewAdapter(imageLoader, requireActivity() as TextCallback) }

    /** The previews list does not scroll inside the details screen. */
    val linkPreviewLayoutManager by lazy { NonScrollingLinearLayoutManager(requireContext()) }

    val attachmentsSpacingItemDecoration by lazy { PaddedSpacingDecoration(8.dpToPx(), 0, false) }

    /** The item last bound, null before the first one arrives. */
    var timelineItem: TimelineItemWithMentions? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not the details screen leaves the callbacks unset.
        if (context is TimelineItemCallback) {
            onClickMarkAsReadHeader = context
        }
        if (context is TimelineAuthorClickListener) {
            onClickTimelineItemAuthor = context
        }
    }

    /** An author tapped in the shared content is opened by the host. */
    override fun onAuthorClick(sender: Sender) = onClickTimelineItemAuthor.onAuthorClick(sender)

    /** Binds the item to the views; subclasses fill their own views after calling this. */
    open fun bind(timelineItem: TimelineItemWithMentions) {
        this.timelineItem = timelineItem
    }

    /** The same binding under the name the post and event fragments override. */
    open fun bindTimelineItem(timelineItem: TimelineItemWithMentions) = bind(timelineItem)

    /** Loads the shared content's images. */
    fun imageLoader(): ImageLoader = imageLoader

    /** Loads the avatars of the shared content's senders. */
    fun avatarLoader(): ImageLoader = imageLoader

    /** Shows a loaded item with its mentions once the views exist. */
    fun showTimelineItem(timelineItem: TimelineItemWithMentions) {
        if (view != null) {
            bindTimelineItem(timelineItem)
        } else {
            this.timelineItem = timelineItem
        }
    }
}
