/*
 * Binds one comment row. bind casts the item to CommentListItem, then sets each view's text,
 * visibility and click handler. These depend on the comment's reported, removed,
 * translationDisplayed and translatable flags, its permissions and its like count. Clicks are
 * forwarded to commentReplyClickHandler, onClickSender, onTranslateComment or a
 * CommentClickListener. canInteract and isNested are fixed for the holder and gate the like,
 * sub-comment and menu controls. Localised text comes from translationsRepository, read blocking
 * for labels and observed as LiveData for reply counts and status banners.
 */
package app.home.news

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.attachments.ViewUtils
import app.chat.Contact
import app.chat.copy
import com.quaranix.messenger.android.io.persistence.data.Attachment
import app.json.SessionStore
import app.channel.contacts.TextCallback
import timeline.TimelineAuthorClickListener
import app.ui.base.BaseViewHolder
import app.ui.base.ListItem
import app.sync2.TranslationsRepository
import imageloader.ImageLoader
import markdown.MarkdownRenderer
import com.quaranix.bito.engage.android.R
import app.ui.binding.AdapterItemCommentBinding
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import java.text.NumberFormat
import java.util.Calendar
import app.home.news.NewsAttachmentAdapter as CommentAttachmentsAdapter

class CommentViewHolder(
    private val binding: AdapterItemCommentBinding,
    private val imageLoader: ImageLoader,
    private val sharedPrefsStorage: SessionStore,
    private val markwon: MarkdownRenderer,
    private val linkClickedHandler: TextCallback,
    @JvmField val onClickSender: TimelineAuthorClickListener,
    val fragment: Fragment,
    private val canInteract: Boolean,
    private val isNested: Boolean,
    private val translationsRepository: TranslationsRepository,
    val commentReplyClickHandler: CommentActionListener,
    val onTranslateComment: TranslateCommentHandler
) : BaseViewHolder(binding.root) {

    /**
     * A null item returns before any view is touched, while a non-null item of another type makes
     * the cast throw ClassCastException.
     */
    override fun bind(item: ListItem?) {
        val commentListItem = item as CommentListItem?
        val decimalFormat = NumberFormat.getIntegerInstance()
        if (commentListItem == null) return
        // The timestamp view carries the rendered message. It is hidden only when reported is
        // true, so a null reported flag still shows it.
        binding.timestamp.visibility = (if (commentListItem.comment.reported == true) View.GONE else View.VISIBLE)

        // There is no fallback between the two sources: a displayed translation with a null
        // translatedMessage renders empty text rather than the original.
        val message =
            if (commentListItem.comment.translationDisplayed) commentListItem.comment.translatedMessage?.let(markwon::toMarkdown) ?: ""
            else commentListItem.comment.message?.let(markwon::toMarkdown) ?: ""
        binding.timestamp.text = message
        ViewUtils.linkMentions(binding.timestamp, commentListItem.mentions, linkClickedHandler, itemView)
        binding.timestamp.setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.action_color))

        // Removed comments show a translated placeholder, fetched synchronously, in place of the
        // sender's display name.
        val authorNameID = if (commentListItem.comment.removed) translationsRepository.getTextBlocking(R.string.removed_comment_username) else commentListItem.sender.displayName
        binding.authorName.text = authorNameID

        binding.commentsList.visibility = if (commentListItem.comment.reported == true) View.GONE else View.VISIBLE
        // The cast assumes the list's adapter was already set to NewsAttachmentAdapter. Only
        // entries of type Attachment reach it.
        val attachmentAdapter = binding.commentsList.adapter as CommentAttachmentsAdapter
        attachmentAdapter.attachments = commentListItem.attachments.filterIsInstance<Attachment>()

        val sender = commentListItem.sender

        val avatarBinding = binding.authorLayout
        // The avatar is drawn from an empty Contact filled with the sender's fields, with null
        // names replaced by empty strings.
        imageLoader.loadContact(
            Contact.EMPTY.copy(
                id = sender.id,
                displayName = sender.displayName ?: "",
                displayNameInitials = sender.displayNameInitials ?: "",
                color = sender.color,
                avatar = sender.imageUrls.avatar,
                slug = sender.slug
            ), avatarBinding.avatarImage, avatarBinding.avatarInitials
        )

        binding.authorLayout.avatarImage.setOnClickListener { onClickSender.onClick(this, sender) }
        binding.authorName.setOnClickListener { onClickSender.onClick(this, sender) }

        // The value passed to ViewUtils.gone is true only when canInteract is set, reported is
        // exactly false and the comment is not removed. A null reported flag therefore counts like
        // a reported comment here.
        binding.likesCount.visibility = ViewUtils.gone(!(!canInteract || commentListItem.comment.reported != false || commentListItem.comment.removed))
        binding.likesCount.setOnClickListener { commentReplyClickHandler.onLikeClicked(commentListItem) }
        binding.deleteButton.setOnClickListener { commentReplyClickHandler.onCommentLongPressed(commentListItem) }
        // Shown only on top-level rows with interaction allowed and at least one sub-comment. A
        // null subCommentCount hides it.
        binding.deleteButton.visibility = if (canInteract && !isNested && commentListItem.comment.subCommentCount?.let { it > 0 } == true) View.VISIBLE else View.GONE
        // The number is formatted with the locale's integer format, while the plural form is
        // chosen from the raw count. For example, 1234 becomes "1,234" in an English locale with
        // quantity 1234. A null count sets the LiveData to null.
        binding.repliesCountLiveData = commentListItem.comment.subCommentCount?.let { subCommentCount ->
            decimalFormat.format(subCommentCount)
                .let { translatedSubCommentCount ->
                    translationsRepository.observeQuantityText(
                        R.plurals.shared_show_replies,
                        subCommentCount,
                        translatedSubCommentCount
                    )
                }
        }

        val commentPermissions = commentListItem.comment.permissions
        // The menu needs delete permission, and reported must be exactly false. Nested rows
        // additionally require the comment's target type to equal COMMENT.
        if (commentPermissions?.delete == true) {
            val isMenuVisible = if (!isNested) {
                commentListItem.comment.reported == false
            } else {
                commentListItem.comment.reported == false && commentListItem.comment.targetType?.value == TargetTypeEnum.COMMENT.value
            }
            binding.moreButton.visibility = if (isMenuVisible) View.VISIBLE else View.GONE
            binding.moreButton.setOnClickListener(CommentClickListener(this, commentListItem, 2))
        } else {
            binding.moreButton.visibility = View.GONE
        }

        val postPermissions = commentListItem.comment.permissions
        // Both the like permission and the session's canLike must hold. The flag gates the like
        // action and the like count below.
        val likedByCurrentUser = postPermissions?.like == true && sharedPrefsStorage.canLike()

        // time in word
        binding.reactionLabel.text = commentListItem.comment.createdTime.let { timestamp ->
            val resources = itemView.context.resources
            // The difference is in milliseconds, and abs makes a future timestamp read like a past
            // one of the same distance. For example, 90,000 ms falls in the minutes branch and
            // shows 1 minute.
            val timeDiff = kotlin.math.abs(Calendar.getInstance().timeInMillis - timestamp)
            val timeDisplay = when {
                timeDiff < 60 * 1000 -> resources.getString(
                    R.string.shared_just_now
                )

                timeDiff < 60 * 60 * 1000 -> resources.getQuantityString(
                    R.plurals.date_time_format_minutes_ago,
                    (timeDiff / (60 * 1000)).toInt(),
                    (timeDiff / (60 * 1000)).toInt()
                )

                timeDiff < 24 * 60 * 60 * 1000 -> resources.getQuantityString(
                    R.plurals.date_time_format_hours,
                    (timeDiff / (60 * 60 * 1000)).toInt(),
                    (timeDiff / (60 * 60 * 1000)).toInt()
                )

                // 7 days is 604,800,000 ms and fits in an Int. The 4-week bound below,
                // 2,419,200,000 ms, exceeds Int.MAX_VALUE, so it is written as a Long.
                timeDiff < 7 * 24 * 60 * 60 * 1000 -> resources.getQuantityString(
                    R.plurals.date_time_format_days,
                    (timeDiff / (24 * 60 * 60 * 1000)).toInt(),
                    (timeDiff / (24 * 60 * 60 * 1000)).toInt()
                )

                // For example, 10 days is 864,000,000 ms, which divided by 604,800,000 gives 1
                // week.
                timeDiff < 4 * 7 * 24 * 60 * 60 * 1000L -> resources.getQuantityString(
                    R.plurals.date_time_format_weeks,
                    (timeDiff / (24 * 60 * 60 * 1000 * 7)).toInt(),
                    (timeDiff / (24 * 60 * 60 * 1000 * 7)).toInt()
                )

                // Months are counted as 4-week blocks of 2,419,200,000 ms, so 60 days
                // (5,184,000,000 ms) shows 2.
                timeDiff < 365 * 24 * 60 * 60 * 1000L -> resources.getQuantityString(
                    R.plurals.date_time_format_months,
                    (timeDiff / (24 * 60 * 60 * 1000 * 7.toLong() * 4)).toInt(),
                    (timeDiff / (24 * 60 * 60 * 1000 * 7.toLong() * 4)).toInt()
                )

                else -> resources.getQuantityString(
                    R.plurals.date_time_format_years,
                    (timeDiff / (365 * 24 * 60 * 60 * 1000L)).toInt(),
                    (timeDiff / (365 * 24 * 60 * 60 * 1000L)).toInt()
                )
            }
            timeDisplay
        }

        binding.reactionLabel.visibility = View.VISIBLE

        val likeCountData = commentListItem.comment.likeCount
        // This view shows the like count. It is visible only when the like action is allowed, the
        // count is above 0 and the comment is not reported, and tapping it opens the reactions.
        binding.repliesCount.text = likeCountData?.count?.toString() ?: ""
        binding.repliesCount.visibility =
            if (likedByCurrentUser && (likeCountData?.count ?: 0) > 0 && commentListItem.comment.reported != true) View.VISIBLE else View.GONE
        binding.repliesCount.setOnClickListener { commentReplyClickHandler.onReactionsClicked(commentListItem) }

        // reported
        binding.footerLayout.statusContainer.visibility = ViewUtils.gone(commentListItem.comment.reported == true && !commentListItem.comment.removed)
        binding.footerLayout.statusLiveData = translationsRepository.observeText(R.string.comments_reported)

        binding.reactionLayout.statusContainer.visibility = ViewUtils.gone(commentListItem.comment.removed)
        binding.reactionLayout.statusLiveData = translationsRepository.observeText(R.string.comments_removed)

        // like action, highlighted when the sender already liked the comment
        binding.editedLabel.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (likeCountData == null || !likeCountData.likedBySender) R.color.subtitle_color else R.color.action_color
            )
        )
        // Visible only when the like action is allowed and the comment is not reported. Tapping it
        // goes to the same onLikeClicked as likesCount.
        binding.editedLabel.visibility =
            if (commentListItem.comment.reported != true && likedByCurrentUser) View.VISIBLE else View.GONE
        binding.editedLabel.setOnClickListener { commentReplyClickHandler.onLikeClicked(commentListItem) }

        // The button label is chosen only here from translationDisplayed, so toggling a
        // translation updates it only once the row is bound again.
        ViewUtils.setVisible(binding.replyButton, commentListItem.comment.translatable)
        binding.replyButton.setOnClickListener {
            onTranslateComment.translate(commentListItem)
        }

        binding.replyButton.text = if (commentListItem.comment.translationDisplayed) {
            translationsRepository.getTextBlocking(R.string.show_original)
        } else {
            translationsRepository.getTextBlocking(R.string.translate)
        }
    }
}
