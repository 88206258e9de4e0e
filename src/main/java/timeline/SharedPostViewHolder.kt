/*
 * Binds a timeline item that shares another post into one row. The row shows the item's shortened
 * message, two headers, the shared post's message, a sticky banner, locally stored images, a
 * permission-driven footer, link previews and a translate toggle. bind casts the ListItem to
 * TimelineMentionsItem and first resets views that may still hold an earlier item's state. It then
 * fills them from timelineItem and its relevantShare. Attachments are split between the image
 * group and the preview list by two complementary filters, so each attachment appears in exactly
 * one of them.
 */
package timeline

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.attachments.ViewUtils
import app.channel.contacts.TextCallback
import app.text.cut
import app.attachments.bindTranslateButton
import app.json.SessionStore
import app.json.TimelineMentionsItem
import markdown.MarkdownRenderer
import app.photo.AttachmentsListener
import app.sync2.TranslationRepository
import app.sync2.TranslationsRepository
import app.timeline.details.LinkPreviewAdapter
import app.ui.base.ListItem
import app.ui.binding.AdapterItemTimelineSharePostBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.views.ImageGroupView
import globalsearch.SwitchClickListener
import imageloader.ImageLoader
import java.util.Date

class SharedPostViewHolder(
    val binding: AdapterItemTimelineSharePostBinding,
    val imgLoader: ImageLoader,
    val sharedPrefsStorage: SessionStore,
    val onClickMarkAsReadHeader: TimelineItemCallback,
    val linkMessageClickedHandler: TextCallback,
    val onClickPhotoGallery: AttachmentsListener,
    val onClickTimelineItemAuthor: TimelineAuthorClickListener,
    onClickSubscription: SubscriptionClickListener,
    val markwon: MarkdownRenderer,
    onLikeTimelineItem: LikeTimelineItemListener,
    val moreOptionsCallback: TimelineItemActionCallback,
    timelinePermissions: TimelinePermissions,
    onClickBookmarkItem: BookmarkItemClickListener,
    val translationsRepository: TranslationsRepository,
    val onClickTranslate: TimelineTextClickListener,
) : BaseTimelineItemViewHolder(
    binding.root,
    onLikeTimelineItem,
    onClickTimelineItemAuthor,
    onClickSubscription,
    timelinePermissions,
    onClickBookmarkItem,
) {

    /**
     * This is the length limit passed to cut for the title text. The shared post's own message
     * further down is not shortened.
     */
    val maxTextLength = 220

    override fun bind(item: ListItem) {
        // bind requires a TimelineMentionsItem, and any other ListItem throws ClassCastException
        // here.
        this.item = item as TimelineMentionsItem

        // The close listener is set before the null check below, so it is attached even when bind
        // returns early.
        binding.sharedPostItem.sharedPostInclude.closeButton.setOnClickListener(SwitchClickListener(this.item, 19, this))

        // Without a timelineItem nothing else is bound, and the remaining views keep whatever an
        // earlier bind put in them.
        val timelineItem = this.item?.timelineItem ?: return
        val timelineData = timelineItem.data

        binding.sharedPostItem.apply {
            sharedPostAttachment.apply {
                // The title is cleared and the subtitle hidden first, so an item with no message
                // shows neither.
                titleText.text = null
                subtitleText.visibility = View.GONE
                timelineData?.message?.let { message ->
                    val text = markwon.toMarkdown(message).cut(maxTextLength)

                    with(titleText) {
                        this.text = text
                        // Mentions are read from the bind argument, which is the same object just
                        // stored in this.item.
                        ViewUtils.bindLinks(this, (item as TimelineMentionsItem).mentions, linkMessageClickedHandler, itemView)
                        setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.action_color))
                    }

                    // The subtitle shows only when the displayed text ends with '…'. The emptiness
                    // check comes first because last() throws on an empty sequence.
                    subtitleText.visibility = if (text.isNotEmpty() && text.last() == '…') {
                        View.VISIBLE
                    } else View.GONE
                }

                // header receives the item as it is, while timelineHeader receives a copy whose
                // itemType is SHARED_POST.
                header.bind(timelineItem, moreOptionsCallback, onClickTimelineItemAuthor)

                // Data-class copy leaves timelineItem itself unchanged for the bindings that
                // follow.
                val newTimelineItem = timelineItem.copy(
                    itemType = TimelineItemType.SHARED_POST
                )

                timelineHeader.bind(newTimelineItem, moreOptionsCallback, onClickTimelineItemAuthor)

                val timelineSharedData = timelineItem.relevantShare
                val sharedMessage = timelineSharedData?.data?.message
                sharedPostText.apply {
                    // The shared post's message comes from relevantShare and is rendered in full,
                    // with no cut applied.
                    text = sharedMessage?.let { markwon.toMarkdown(it) }
                    ViewUtils.bindLinks(this, (item as TimelineMentionsItem).mentions, linkMessageClickedHandler, itemView)
                    setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.action_color))
                    // A null or empty shared message hides this text view.
                    visibility = if (sharedMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                // The banner shows while the item is pinned with pinnedUntil still ahead of now,
                // or while the share is unread with stickyExpiry ahead of now, both in epoch
                // milliseconds. A null time becomes 0, which is always past. For example,
                // pinnedUntil one minute ahead shows the banner, while a null pinnedUntil hides it
                // unless the unread condition holds.
                sharedPostInclude.root.visibility =
                    if (
                        (timelineItem.isPinned == true && ((timelineItem.pinnedUntil
                                ?: 0) > Date().time)) ||
                        (timelineSharedData?.unread == true && (timelineSharedData.stickyExpiry ?: 0) > Date().time)
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // The group is hidden up front so that a reused holder drops the previous item's
                // images. When attachments is null, the group stays hidden.
                imageGroup.visibility = View.GONE
                // Attachment logic: Show images having local path which are turned into image group
                timelineItem.attachments?.let { attachments ->
                    val imagesAttachments =
                        attachments.filter { it.isImage && it.isStoredLocally }

                    // Only images that are stored locally go into the group. Every other
                    // attachment falls through to the preview list below.
                    if (imagesAttachments.isNotEmpty()) {
                        imageGroup.apply {
                            ImageGroupView.bindImages(
                                imageGroup = imageGroup,
                                imagesAttachments = imagesAttachments,
                                imageLoader = imgLoader,
                            )
                            visibility = View.VISIBLE
                            // The click hands over only the filtered local images, not the full
                            // attachment list.
                            setOnClickListener {
                                onClickPhotoGallery.onAttachmentsChanged(imagesAttachments)
                            }
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                // Multiplying by density converts 16 dp to pixels, for example 16 *
                                // 2.0 = 32 px on a 2x screen, and the result is truncated to an
                                // Int.
                                marginStart = (16 * Resources.getSystem().displayMetrics.density).toInt()
                                marginEnd = (16 * Resources.getSystem().displayMetrics.density).toInt()
                                bottomMargin = (16 * Resources.getSystem().displayMetrics.density).toInt()
                            }
                            // requestLayout makes the new margins take effect.
                            requestLayout()
                        }
                    } else {
                        imageGroup.visibility = View.GONE
                    }
                }

                // Liking needs the item's like permission, an item that is not the user's own, and
                // the session's canLike. For an own item this is false whatever the permissions
                // say.
                val canLike = timelineItem.permissions?.like == true && timelineItem.isOwnItem != true && sharedPrefsStorage.canLike()
                // Commenting needs the item's comment permission and an item that is not the
                // user's own; no session check is applied here.
                val canComment = timelineItem.permissions?.comment == true && timelineItem.isOwnItem != true
                // isArchived holds only for the user's own items when the session can like or
                // create comments. An own item with canLike true therefore gives a visible count,
                // a hidden icon and a visible footer.
                val isArchived = timelineItem.isOwnItem == true && (sharedPrefsStorage.canLike() || sharedPrefsStorage.canCreateComment())

                bindTimelineItem(canLike, item, canComment)

                binding.sharePostFooter.apply {
                    // Show the count only for archived items that may still be liked or commented on
                    countView.visibility = if (isArchived) View.VISIBLE else View.GONE
                    // Show the icon when the count is hidden and the item may be subscribed to
                    iconView.visibility =
                        if (!isArchived && timelinePermissions.canSubscribeToTimelineItem) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // Hide the whole footer when none of its parts applies
                    rootLayout.visibility =
                        if (!canLike && !canComment && !isArchived && !timelinePermissions.canSubscribeToTimelineItem) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
                // Links and previews are each sorted by position and kept in that
                // order, followed by the attachments that the image group did not take.
                val links =
                    (timelineItem.links.orEmpty().sortedWith(compareBy { it.position }) +
                        timelineItem.pages.orEmpty().sortedWith(compareBy { it.position })).map { it as Any } + timelineItem.attachments
                        ?.filter { !it.isImage || !it.isStoredLocally }.orEmpty()

                recyclerView.apply {
                    // The list mixes links, pages and the remaining attachments as Any, and an
                    // empty list hides the recycler.
                    if (links.isNotEmpty()) {
                        visibility = View.VISIBLE
                        (adapter as LinkPreviewAdapter).apply {
                            // The cast requires the recycler's adapter to be a LinkPreviewAdapter.
                            // The whole list is swapped, and then every row is told to rebind.
                            items = links
                            notifyDataSetChanged()
                        }
                    } else {
                        visibility = View.GONE
                    }
                }

                timestampText.apply {
                    // The timestamp view doubles as the translate toggle, and its translate button
                    // is bound from isTranslatable.
                    bindTranslateButton(timelineItem.isTranslatable)
                    // A null data object or a null flag counts as not translated, which gives the
                    // translate label.
                    val isMessageTranslated = timelineData?.isTranslationDisplayed == true
                    text = if (isMessageTranslated) {
                        (translationsRepository as TranslationRepository).getTextBlocking(R.string.show_original)
                    } else {
                        (translationsRepository as TranslationRepository).getTextBlocking(R.string.translate)
                    }
                    // Unlike the close button at the top of bind, this listener takes the holder
                    // first and the timeline item last.
                    setOnClickListener(SwitchClickListener(this@SharedPostViewHolder, 21, timelineItem))
                }
            }
        }
    }

}
