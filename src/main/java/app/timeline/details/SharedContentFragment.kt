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
import timeline.TimelineItemActionCallback
import timeline.TimelineItemCallback
import app.util.kotlin.MoreOption
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import kotlinx.coroutines.launch

/**
 * Base of the fragments that show the shared content of one timeline item on the details screen
 * (a shared event, page, post or wiki article). The hosting activity marks items read and opens
 * authors: it is taken as both callbacks when the fragment attaches.
 */
abstract class SharedContentFragment(layoutId: Int) : BaseScreenFragment(layoutId), TimelineAuthorClickListener, TextCallback,
    TimelineItemActionCallback {

    lateinit var markdownRenderer: MarkdownRenderer

    lateinit var imageLoader: ImageLoader

    /** Coil's image loader (the container's OkHttp-backed one), for content drawn with Compose. */
    lateinit var mediaImageLoader: coil.ImageLoader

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

    /** The avatar loader under the name the page fragment uses. */
    val glide: ImageLoader get() = imageLoader

    /** Renders a share message (markdown with mentions) for its text view. */
    fun mentionFormatter(): MarkdownRenderer = markdownRenderer

    /** A link tapped in the shared content is opened by the host, as the previews' links are. */
    override fun accept(str: String) = (requireActivity() as TextCallback).accept(str)

    /** Pinning, hiding or bookmarking the item from its menu changes it: the details screen reloads it. */
    override fun onItemPinned(item: MoreOption) = reloadItem()

    override fun onItemHidden(item: MoreOption) = reloadItem()

    override fun onItemBookmarked(item: MoreOption) = reloadItem()

    /** A removed item has nothing left to show: the details screen closes. */
    override fun onItemRemoved(item: MoreOption) {
        activity?.finish()
    }

    private fun reloadItem() {
        val model = (activity as? TimelineDetailsActivity)?.viewModel ?: return
        model.launch { model.timelineInteractor.refreshTimelineItem(model.timelineItemId) }
    }

    /** Shows a loaded item with its mentions once the views exist. */
    fun showTimelineItem(timelineItem: TimelineItemWithMentions) {
        if (view != null) {
            bindTimelineItem(timelineItem)
        } else {
            this.timelineItem = timelineItem
        }
    }
}
