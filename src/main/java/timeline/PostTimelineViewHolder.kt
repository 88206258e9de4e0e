/*
 * Binds one mentions timeline item into a reused list row: the header, the Markdown body cut to a
 * preview, the local image gallery, the other link, page and attachment previews, the footer's
 * like, comment and subscribe controls, and the translate toggle. Each bind sets every view's
 * visibility explicitly, since the row may still show a previous item's state. What is shown
 * depends on the item's pinned and under-review flags, its permissions, whether it is the user's
 * own, and what the session store allows. Clicks are passed to the injected listeners rather than
 * handled here.
 */
package timeline

import android.view.View
import androidx.core.content.ContextCompat
import app.json.SessionStore as Storage
import app.json.TimelineMentionsItem
import app.ui.base.ListItem
import app.ui.binding.TimelineItemBinding3
import app.sync2.TranslationRepository
import app.sync2.TranslationsRepository
import app.attachments.bindTranslateButton
import app.attachments.bindLinks as highlightMentions
import app.photo.AttachmentsListener
import app.channel.contacts.TextCallback
import app.text.cut
import app.timeline.details.LinkPreviewAdapter
import markdown.MarkdownRenderer
import com.quaranix.bito.engage.android.R
import imageloader.ImageLoader
import java.util.Date

class PostTimelineViewHolder(private val binding: TimelineItemBinding3, private val imgLoader: ImageLoader, private val sharedPrefsStorage: Storage, val onClickMarkAsReadHeader: TimelineItemCallback, private val linkMessageClickedHandler: TextCallback, private val onClickPhotoGallery: AttachmentsListener, private val onClickTimelineItemAuthor: TimelineAuthorClickListener, private val markwon: MarkdownRenderer, onLikeTimelineItem: LikeTimelineItemListener, onClickSubscription: SubscriptionClickListener, private val moreOptionsCallback: TimelineItemActionCallback, timelinePermissions: TimelinePermissions, private val translationsRepository: TranslationsRepository, onClickBookmarkItem: BookmarkItemClickListener, private val onClickTranslate: TimelineTextClickListener) : BaseTimelineItemViewHolder(
  binding.root, onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription, timelinePermissions, onClickBookmarkItem
) {
  override fun bind(listItem: ListItem) {
    // Stores the item for the base class and the click handlers; a list item of any other type
    // makes the cast throw.
    item = listItem as TimelineMentionsItem
    binding.headerView.rootLayout.setOnClickListener {
      onClickMarkAsReadHeader.handleItem(listItem)
    }

    // A local copy of the mutable property lets the null checks below smart-cast.
    val item = item

    if(item != null) {
      val timelineItem = item.timelineItem

      if(timelineItem != null) {
        val timelineBinding = binding.bodyView

        val message = timelineItem.timelineData?.message

        if(message != null) {
          val markdown = markwon.toMarkdown(message)

          // Passes the rendered Markdown through cut with a limit of 220 before it is shown.
          val spannableText = markdown.cut(220)

          timelineBinding.titleText.let {
            it.text = spannableText
            it.highlightMentions(item.mentions, linkMessageClickedHandler, rootView)
            it.setLinkTextColor(
              ContextCompat.getColor(
                rootView.context, R.color.action_color
              )
            )

            // A trailing ellipsis means the message was shortened
            val isOverflowed = spannableText.lastOrNull() == '…'

            timelineBinding.subtitleText.visibility = if (isOverflowed) View.VISIBLE else View.GONE
          }
        } else {
          // Clears the text and hides the subtitle so a reused row does not keep the previous
          // item's message.
          timelineBinding.titleText.text = ""
          timelineBinding.subtitleText.visibility = View.GONE
        }

        timelineBinding.header.bind(timelineItem, moreOptionsCallback, onClickTimelineItemAuthor)

        val headerBinding = binding.headerView

        headerBinding.root.visibility = timelineItem.run {
          // The elvis binds before the comparison, so a null pinnedUntil becomes 0 and hides the
          // header; an item pinned until a time that has already passed is hidden the same way.
          if (isPinned == true && pinnedUntil ?: 0 > Date().time) View.VISIBLE else View.GONE
        }

        // Hidden first so that a null attachment list leaves the gallery hidden on a reused row.
        timelineBinding.imageGroup.visibility = View.GONE
        timelineItem.attachments?.run {
          // Keeps only attachments that are images stored locally; the filter below takes exactly
          // the rest, so each attachment appears in one place only.
          val images = mapNotNull { it.takeIf { attachment -> attachment.isImage && attachment.isStoredLocally } }

          if(images.isNotEmpty()) {
            timelineBinding.imageGroup.run {
              bindImages(images, imgLoader)
              visibility = View.VISIBLE
              setOnClickListener {
                onClickPhotoGallery.onAttachmentsChanged(images)
              }
            }
          } else {
            // When a non-null list holds no local images the gallery is hidden, as it is for a null
            // list.
            timelineBinding.imageGroup.visibility = View.GONE
          }
        }

        timelineBinding.sharedPostContent.run {
          // Feeds the reported-status label from the translations repository, which must be a
          // TranslationRepository or the cast throws.
          setStatusLiveData(
            (translationsRepository as TranslationRepository).observeText(R.string.timeline_feed_item_reported)
          )

          // Under review, the shared content view replaces the normal body container; a null flag
          // counts as not under review.
          root.visibility = if (timelineItem.isUnderReview == true) View.VISIBLE else View.GONE
          timelineBinding.container.visibility =
            if (timelineItem.isUnderReview == true) View.GONE else View.VISIBLE
        }

        val permissions = timelineItem.permissions
        val hasLikePermission = permissions?.like == true
        val isOwnItem = timelineItem.isOwnItem == true
        
        // Like and comment buttons are only offered on items that are not the user's own
        val showLikeButton = hasLikePermission && !isOwnItem && sharedPrefsStorage.canLike()
        val showCommentButton = (permissions?.comment == true) && !isOwnItem
        // The count view appears only on the user's own items when the user may like or comment; a
        // user who can like someone else's post gets the like button and no count.
        val showFooterView = (sharedPrefsStorage.canLike() || sharedPrefsStorage.canCreateComment()) && isOwnItem
        
        bindTimelineItem(showLikeButton, item, showCommentButton)
        
        val footerBinding = binding.footerView
        footerBinding.countView.visibility = if (showFooterView) View.VISIBLE else View.GONE
        // The icon takes the place of the count view when subscribing is permitted
        footerBinding.iconView.visibility = if (!showFooterView && timelinePermissions.canSubscribeToTimelineItem) View.VISIBLE else View.GONE
        
        // Show the footer if any of its elements is shown, unless the item is under review
        footerBinding.rootLayout.visibility = when {
            (showLikeButton || showCommentButton || showFooterView || timelinePermissions.canSubscribeToTimelineItem) && timelineItem.isUnderReview != true -> View.VISIBLE
            else -> View.GONE
        }

        // Preview order is links by position, then pages by position, then every attachment not
        // shown in the gallery; null lists add nothing.
        val attachments = mutableListOf<Any>()

        timelineItem.links?.sortedWith(compareBy { it.position })?.let { attachments.addAll(it) }
        timelineItem.pages?.sortedWith(compareBy { it.position })?.let { attachments.addAll(it) }

        timelineItem.attachments?.let { list ->
          attachments.addAll(list.filter { !it.isImage || !it.isStoredLocally })
        }

        timelineBinding.recyclerView.run {
          if (attachments.isNotEmpty()) {
            visibility = View.VISIBLE
            (adapter as LinkPreviewAdapter).apply {
              items = attachments
              notifyDataSetChanged()
            }
          } else {
            visibility = View.GONE
          }
        }

        timelineBinding.timestampText.let {
          it.bindTranslateButton(timelineItem.isTranslatable)
          val isTranslationDisplayed = timelineItem.timelineData?.isTranslationDisplayed == true

          // The label switches between show-original and translate depending on whether the
          // translation is currently displayed.
          it.text = if (isTranslationDisplayed) {
            translationsRepository.getTextBlocking(R.string.show_original)
          } else {
            translationsRepository.getTextBlocking(R.string.translate)
          }

          it.setOnClickListener {
            // If the item has no id, the click does nothing.
            onClickTranslate.onTextClick(timelineItem.id ?: return@setOnClickListener)
          }
        }
      }
    }
  }
}
