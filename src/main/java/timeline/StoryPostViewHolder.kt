/*
 * Binds a story-style timeline post into its view: the story header, an optional share-to-network
 * row, either reactions or comments, a Compose body and a row of social buttons. The like, author,
 * subscription, permission and bookmark callbacks go to the base holder, and this class keeps the
 * header, translation and link callbacks. bind works out like, comment and bookmark rights from
 * the item, its own-item flag and the session store. It passes the first two to bindTimelineItem
 * and then uses all three, plus the subscription permission, to show or hide the social controls.
 * Every label comes from the translations repository, which bind casts to TranslationRepository.
 */
package timeline

import androidx.compose.runtime.currentComposer
import app.ui.base.ListItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.quaranix.bito.engage.android.R
import app.json.SessionStore
import app.json.TimelineMentionsItem
import app.ui.binding.TimelineStoryPostBinding
import app.core2.BaseUrlResolver
import imageloader.ImageLoader
import app.channel.contacts.TextCallback
import app.home.news.OpenImageHandler
import app.sync2.TranslationRepository
import app.sync2.TranslationsRepository

class StoryPostViewHolder(
    private val binding: TimelineStoryPostBinding,
    @JvmField val openImageHandler: OpenImageHandler,
    private val moreOptionsCallback: TimelineItemActionCallback,
    private val onClickTimelineItemAuthor: TimelineAuthorClickListener,
    @JvmField val onClickTimelineItem: TimelineItemClickListener,
    @JvmField val onClickTranslate: TimelineTextClickListener,
    onLikeTimelineItem: LikeTimelineItemListener,
    onClickSubscription: SubscriptionClickListener,
    timelinePermissions: TimelinePermissions,
    private val sharedPrefsStorage: SessionStore,
    private val shareToNetworkEnabled: Boolean,
    @JvmField val linkMessageClickedHandler: TextCallback,
    imageUrlFormatter: BaseUrlResolver,
    @JvmField val imageLoader: ImageLoader,
    onClickBookmarkItem: BookmarkItemClickListener,
    private val translationsRepository: TranslationsRepository
) : BaseTimelineItemViewHolder(
    binding.root,
    onLikeTimelineItem,
    onClickTimelineItemAuthor,
    onClickSubscription,
    timelinePermissions,
    onClickBookmarkItem
) {

    /**
     * A null listItem is still stored and the layout is still repositioned, but nothing else is
     * bound. A list item of another type throws at the cast.
     */
    override fun bind(listItem: ListItem?) {
        val item = listItem as TimelineMentionsItem?
        this.item = item
        // Keep the item data layout below the story header
        binding.postView.contentLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = binding.postView.storyHeaderView.id
        }

        item?.timelineItem?.let { timelineItem ->
            binding.apply {
                postView.storyHeaderView.apply {
                    visibility = View.VISIBLE
                    bind(
                        timelineItem = timelineItem,
                        postCallback = moreOptionsCallback,
                        onClickAuthor = onClickTimelineItemAuthor
                    )
                }

                // The share row and its label are set only when sharing to the network is enabled.
                if (shareToNetworkEnabled) {
                    postView.shareLayout.visibility = View.VISIBLE
                    postView.timelineHeader.shareToNetworkText.text =
                        (translationsRepository as TranslationRepository).getTextBlocking(R.string.advocacy_share_to_network)
                }

                // Only an explicit true shows the story button; false or missing data hides it.
                val isStoryButtonVisible = timelineItem.data?.readConfirmation == true
                postView.storyButton.visibility =
                    if (isStoryButtonVisible) View.VISIBLE else View.GONE

                // Pinned items show reactions in place of comments, and a null isPinned counts as
                // not pinned.
                if (timelineItem.isPinned == true) {
                    postView.reactionsLayout.visibility = View.VISIBLE
                    postView.commentsLayout.visibility = View.GONE
                } else {
                    postView.reactionsLayout.visibility = View.GONE
                    postView.commentsLayout.visibility = View.VISIBLE
                }

                val readMoreLabel =
                    (translationsRepository as TranslationRepository).getTextBlocking(R.string.timeline_read_more)

                // The toggle names the other state: while a translation is shown it offers the
                // original, and otherwise it offers a translation.
                val translationLabel: String = if (timelineItem.data?.isTranslationDisplayed == true)
                    (translationsRepository as TranslationRepository).getTextBlocking(R.string.show_original)
                else
                    (translationsRepository as TranslationRepository).getTextBlocking(R.string.translate)


                // The composable receives the item, both labels and this holder, so its clicks can
                // reach the holder's callbacks.
                postView.storyComposeView.setContent {
                    TimelineItemContent(
                        timelineItem,
                        readMoreLabel,
                        translationLabel,
                        this@StoryPostViewHolder,
                        item,
                        1
                    ).invoke(currentComposer, 0)
                }

                // A null isOwnItem counts as not own, so liking stays possible unless it is
                // explicitly true.
                val canLike =
                    (timelineItem.permissions?.like == true &&
                            timelineItem.isOwnItem != true && sharedPrefsStorage.canLike())

                val canComment =
                    (timelineItem.permissions?.comment == true && timelineItem.isOwnItem != true)
                // Unlike canLike and canComment, this requires isOwnItem to be exactly true.
                val canBookmark = (sharedPrefsStorage.canLike() || sharedPrefsStorage.canCreateComment()) && timelineItem.isOwnItem == true
                // bindTimelineItem gets only the like and comment rights, and the bookmark and
                // subscription controls are set below.
                bindTimelineItem(
                    canLike,
                    item,
                    canComment
                )

                // Example: an own item whose session allows liking gives canBookmark true, so
                // countView shows and iconView hides. A foreign item gives canBookmark false, so
                // iconView shows only if subscribing is permitted.
                storyView.countView.visibility = if (canBookmark) View.VISIBLE else View.GONE

                storyView.iconView.visibility =
                    if (canBookmark.not() && timelinePermissions.canSubscribeToTimelineItem) View.VISIBLE else View.GONE

                // canBookmark needs an own item, which rules out canLike and canComment. An own
                // item therefore keeps the row visible through canBookmark alone. The row hides
                // only when none of the four rights holds.
                val socialViewIsVisible = when {
                    canLike -> true
                    canComment -> true
                    canBookmark -> true
                    timelinePermissions.canSubscribeToTimelineItem -> true
                    else -> false
                }

                storyView.rootLayout.visibility =
                    if (socialViewIsVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
