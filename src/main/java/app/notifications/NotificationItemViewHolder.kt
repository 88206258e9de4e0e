/*
 * Binds one notification row: bind picks a localized sentence from the notification's message key
 * and its trimmed arguments, renders it as markdown, formats the creation time, loads the author
 * avatar, and then lets the type name decide whether the icon and excerpt views show. bind first
 * stores the notification and the mention contacts in the public fields, because showIcon reads
 * the clicked flag and showExcerpt reads the excerpt and the contact list. Each bind resets the
 * layout params and the visibility of the avatar, icon and subtitle, so no view keeps state from
 * an earlier bind.
 */
package app.notifications

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.chat.Contact
import app.chat.copy
import app.chat.NotificationItem
import app.core2.JsonMapParser
import app.ui.base.ListItem
import app.ui.binding.AdapterItemNotificationBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.NotificationTargetType
import imageloader.ImageLoader
import markdown.MarkdownRenderer
import java.util.Locale
import java.util.regex.Pattern

/**
 * Takes the row's generated binding, an image loader for the avatar, resources for formatting the
 * timestamp, and the markdown renderer that draws the message text.
 */
class NotificationItemViewHolder(
    private val binding: AdapterItemNotificationBinding,
    private val imageLoader: ImageLoader,
    private val resources: Resources,
    private val markwon: MarkdownRenderer,
) : NotificationViewHolder(binding.root) {

    /**
     * Set on every bind, possibly to null. showIcon reads its clicked flag to choose the tint, and
     * showExcerpt reads its excerpt.
     */
    var notification: NotificationItem? = null
    var users: List<Contact>? = null

    /** The row's root view, which takes the row's taps. */
    val containerView: View
        get() = binding.root

    /**
     * Assigns notification and users before anything else, since showIcon and showExcerpt read
     * them. With a null item both fields stay null, the text falls back to null, the avatar stays
     * visible and the else branch of the type switch runs.
     */
    override fun bind(item: ListItem?) {
        // A nullable cast: null passes through as null, and an item of another type throws
        // ClassCastException. Rows whose target name equals the LIST_ENTRY value get height 0 and
        // take no space, while all others wrap their content. Fresh params are set on every bind,
        // so a row never keeps a 0 height from an earlier bind.
        val notificationListItem = item as NotificationUiListItem?
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (notificationListItem?.notification?.target?.name == NotificationTargetType.LIST_ENTRY.value) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        )

        notification = notificationListItem?.notification
        // When this is null, showExcerpt shows each mention slug itself in bold.
        users = notificationListItem?.mentions as List<Contact>?
        val context = view.context
        // Each of s1 to s4 is trimmed before use, so surrounding whitespace never reaches the
        // formatted strings or the toInt parses below. Null values stay null through the ?. calls.
        val messageArguments = notification?.messageArguments
            ?.copy(
                s1 = notification?.messageArguments?.s1?.trim(),
                s2 = notification?.messageArguments?.s2?.trim(),
                s3 = notification?.messageArguments?.s3?.trim(),
                s4 = notification?.messageArguments?.s4?.trim(),
            )

        // The message key selects the string resource. For COMMENT.NEW, an s1 of "timeline_item"
        // or "comment" picks the matching phrase, and any other value inserts an empty string.
        // Keys not listed fall through to the raw key itself as the text.
        var text = when (notification?.messageKey) {

            "NOTIFICATIONS.COMMENT.NEW" -> context.resources.getString(R.string.notifications_comment_new,
                when (messageArguments?.s1) {
                    "timeline_item" -> context.resources.getString(R.string.notifications_the_post_by)
                    "comment" -> context.resources.getString(R.string.notifications_the_comment_by)
                    else -> ""
                },
                messageArguments?.s2,
                messageArguments?.s3,
                messageArguments?.s4?.toInt()?.let {
                    // s4 is parsed to an Int and passed both as the quantity and as the format
                    // argument, with a separate zero resource alongside the plural one. For s4 "3"
                    // the plural text is formatted with 3. A null s4 leaves this argument null.
                    JsonMapParser.getQuantityStringWithZero(
                        context.resources,
                        R.plurals.notifications_comment_argument_count,
                        R.string.notifications_comment_argument_zero,
                        it,
                        it
                    )
                }
            )
            "NOTIFICATIONS.MENTION.TIMELINE-ITEM" -> {
                // The mention, follow and workspace keys below pass only s1, except FOLLOW_MANY,
                // which also passes s2.
                context.resources.getString(R.string.notifications_mention_timeline_item,
                    messageArguments?.s1
                )
            }
            "NOTIFICATIONS.MENTION.COMMENT" -> {
                context.resources.getString(R.string.notifications_mention_comment,
                    messageArguments?.s1
                )
            }
            "NOTIFICATIONS.USER.FOLLOW_ONE" -> {
                context.resources.getString(R.string.notifications_user_follow_one,
                    messageArguments?.s1
                )
            }
            "NOTIFICATIONS.USER.FOLLOW_TWO" -> {
                context.resources.getString(R.string.notifications_user_follow_two,
                    messageArguments?.s1
                )
            }
            "NOTIFICATIONS.USER.FOLLOW_MANY" -> {
                context.resources.getString(R.string.notifications_user_follow_many,
                    messageArguments?.s1,
                    messageArguments?.s2,
                )
            }
            "NOTIFICATIONS.BLOG.ARTICLE.PUBLISHED" -> {
                context.resources.getString(R.string.notifications_blog_article_published,
                    messageArguments?.s1,
                    messageArguments?.s2,
                    messageArguments?.s3
                )
            }
            "NOTIFICATIONS.WORKSPACE.INVITED" -> {
                context.resources.getString(R.string.notifications_workspace_invited,
                    messageArguments?.s1
                )
            }
            "NOTIFICATIONS.WORKSPACE.INVITED.ADMIN" -> {
                context.resources.getString(R.string.notifications_workspace_invited_admin,
                    messageArguments?.s1
                )
            }
            "NOTIFICATIONS.WORKSPACE.INVITED.USER" -> {
                context.resources.getString(R.string.notifications_workspace_invited_user,
                    messageArguments?.s1
                )
            }
            "NOTIFICATIONS.WORKSPACE.REJECTED" -> {
                context.resources.getString(R.string.notifications_workspace_rejected,
                    messageArguments?.s1
                )
            }
            "NOTIFICATIONS.WORKSPACE.APPROVED" -> {
                context.resources.getString(R.string.notifications_workspace_approved,
                    messageArguments?.s1
                )
            }
            "NOTIFICATIONS.WORKSPACE.REMOVED" -> {
                context.resources.getString(R.string.notifications_community_removed,
                    messageArguments?.s1
                )
            }
            "NOTIFICATIONS.WORKSPACE.REQUESTED" -> {
                // The parsed s2 chooses the phrasing. Values 1 and 2 use fixed strings, and
                // anything else, including a null s2, uses the "more" string.
                when (messageArguments?.s2?.toInt()) {
                    1 -> {
                        // The second format slot gets an empty string in both fixed cases, so s3
                        // still lands in the third slot of the template.
                        context.resources.getString(R.string.notifications_community_requested_one,
                            messageArguments?.s1,
                            "",
                            messageArguments?.s3
                        )
                    }
                    2 -> {
                        context.resources.getString(R.string.notifications_community_requested_two,
                            messageArguments?.s1,
                            "",
                            messageArguments?.s3,
                            messageArguments?.s4
                        )
                    }
                    else -> context.resources.getString(R.string.notifications_community_requested_more,
                        messageArguments?.s1,
                        messageArguments?.s2?.let { it.toInt() - 2 }
                            ?.let {
                                // The count shown is s2 minus 2, because s3 and s4 are passed
                                // separately: s2 "5" gives 3 and the plural text for 3. With a
                                // null s2 the let chain yields null for this slot.
                                context.resources.getQuantityString(
                                    R.plurals.notifications_community_request_argument_count,
                                    it,
                                    it)
                            },
                        messageArguments?.s3,
                        messageArguments?.s4
                    )
                }
            }
            "NOTIFICATIONS.WIKI.ARTICLE.PUBLISHED" -> {
                // The wiki keys, the blog key and the file key each pass s1, s2 and s3 in order.
                // The NO_AUTHOR variants use their own strings with the same arguments.
                context.resources.getString(R.string.notifications_wiki_article_published,
                    messageArguments?.s1,
                    messageArguments?.s2,
                    messageArguments?.s3
                )
            }
            "NOTIFICATIONS.WIKI.ARTICLE.EDITED" -> {
                context.resources.getString(R.string.notifications_wiki_article_edited,
                    messageArguments?.s1,
                    messageArguments?.s2,
                    messageArguments?.s3
                )
            }
            "NOTIFICATIONS.WIKI.ARTICLE.PUBLISHED_NO_AUTHOR" -> {
                context.resources.getString(R.string.notifications_wiki_article_published_no_author,
                    messageArguments?.s1,
                    messageArguments?.s2,
                    messageArguments?.s3
                )
            }
            "NOTIFICATIONS.WIKI.ARTICLE.EDITED_NO_AUTHOR" -> {
                context.resources.getString(R.string.notifications_wiki_article_edited_no_author,
                    messageArguments?.s1,
                    messageArguments?.s2,
                    messageArguments?.s3
                )
            }
            "NOTIFICATIONS.FILE.CREATED" -> {
                context.resources.getString(R.string.notifications_file_created,
                    messageArguments?.s1,
                    messageArguments?.s2,
                    messageArguments?.s3
                )
            }
            "NOTIFICATIONS.EVENT.CANCELLED" -> {
                // The event keys pass s1 through JsonMapParser.ellipsize with 50 and two false
                // flags before formatting. A null s1 skips that call and inserts null.
                context.resources.getString(R.string.notifications_event_cancelled,
                    messageArguments?.s1?.let { JsonMapParser.ellipsize(it, 50, false, false) }
                )
            }
            "NOTIFICATIONS.EVENT.ATTENDING" -> {
                context.resources.getString(R.string.notifications_event_attending,
                    messageArguments?.s1?.let { JsonMapParser.ellipsize(it, 50, false, false) },
                    messageArguments?.s2
                )
            }
            "NOTIFICATIONS.EVENT.MAYBE_ATTENDING" -> {
                context.resources.getString(R.string.notifications_event_maybe_attending,
                    messageArguments?.s1?.let { JsonMapParser.ellipsize(it, 50, false, false) },
                    messageArguments?.s2
                )
            }
            "NOTIFICATIONS.EVENT.NOT_ATTENDING" -> {
                context.resources.getString(R.string.notifications_event_not_attending,
                    messageArguments?.s1?.let { JsonMapParser.ellipsize(it, 50, false, false) },
                    messageArguments?.s2
                )
            }
            "NOTIFICATIONS.EVENT.UPDATED" -> {
                // EVENT.UPDATED skips s2 and formats s3 with the pattern "MMM d, yyyy 'at' HH:mm"
                // in the device's default locale.
                context.resources.getString(R.string.notifications_event_updated,
                    messageArguments?.s1?.let { JsonMapParser.ellipsize(it, 50, false, false) },
                    messageArguments?.s3?.let { JsonMapParser.formatDate(it, "MMM d, yyyy 'at' HH:mm", Locale.getDefault()) }
                )
            }
            "NOTIFICATIONS.EVENT.FULLY_BOOKED" -> {
                context.resources.getString(R.string.notifications_event_fully_booked,
                    messageArguments?.s1?.let { JsonMapParser.ellipsize(it, 50, false, false) }
                )
            }
            "NOTIFICATIONS.EVENT.INVITED" -> {
                context.resources.getString(R.string.notifications_event_invited,
                    messageArguments?.s1?.let { JsonMapParser.ellipsize(it, 50, false, false) }
                )
            }
            else -> notification?.messageKey
        }

        // The message sentence is drawn as markdown into the view named timestamp. The formatted
        // creation time goes into the view named name on the next line.
        markwon.setMarkdown(binding.timestamp, text.toString())

        // A null notification sets this text to null.
        binding.name.text = notification?.let { JsonMapParser.formatTimestamp(it.created, resources) }

        // Clicked notifications hide the avatar. Any other state, including a null flag, shows it.
        // The image still loads below either way.
        binding.avatar.visibility = if (notification?.clicked == true) View.GONE else View.VISIBLE
        // A notification without an author skips loading, which leaves the avatar image and
        // initials views unchanged.
        notification?.author
            ?.let { author ->
                imageLoader.loadContact(
                    Contact.EMPTY.copy(
                        displayName = author.displayNameInitials,
                        color = author.color,
                        // Author-less wiki notifications show the sender's avatar when a sender is known
                        avatarUrl = (if (notification?.messageKey == "NOTIFICATIONS.WIKI.ARTICLE.PUBLISHED_NO_AUTHOR" || notification?.messageKey == "NOTIFICATIONS.WIKI.ARTICLE.EDITED_NO_AUTHOR") {
                            notification?.target?.params?.senderId
                        } else {
                            // For senderId 42 this gives "/api/senders/42/images/avatar". For any
                            // other key, or when senderId is null, the author's own avatar URL is
                            // used.
                            null
                        })?.let { senderId -> "/api/senders/$senderId/images/avatar" }
                            ?: author.imageUrls.avatar
                    ),
                    binding.avatarInclude.avatarImage,
                    binding.avatarInclude.avatarInitials)
            }

        // Every branch sets both the icon and the subtitle visibility, either directly or through
        // showIcon and showExcerpt, so neither keeps state from an earlier bind. Only mentions,
        // new comments, blog articles and unlisted types show the excerpt.
        when (notification?.typeName) {
            "user-mention" -> {
                showExcerpt()
                // showIcon reads the clicked flag stored above to pick the tint.
                showIcon(R.drawable.ic_indicator_mentioned)
            }
            "new-comment" -> {
                showExcerpt()
                showIcon(R.drawable.ic_event_notification)
            }
            "blog-article" -> {
                showExcerpt()
                binding.icon.visibility = View.GONE
            }
            "user-follow" -> {
                binding.subtitle.visibility = View.GONE
                binding.icon.visibility = View.GONE
            }
            "wiki-article" -> {
                showIcon(R.drawable.ic_wiki_app)
                binding.subtitle.visibility = View.GONE
            }
            "file-created" -> {
                binding.subtitle.visibility = View.GONE
                binding.icon.visibility = View.GONE
            }
            "workspace-invited" -> {
                showIcon(R.drawable.ic_communities)
                binding.subtitle.visibility = View.GONE
            }
            "workspace-rejected" -> {
                showIcon(R.drawable.ic_communities)
                binding.subtitle.visibility = View.GONE
            }
            "workspace-approved" -> {
                showIcon(R.drawable.ic_communities)
                binding.subtitle.visibility = View.GONE
            }
            "workspace-removed" -> {
                showIcon(R.drawable.ic_communities)
                binding.subtitle.visibility = View.GONE
            }
            "workspace-requested" -> {
                showIcon(R.drawable.ic_communities)
                binding.subtitle.visibility = View.GONE
            }
            "event-cancelled" -> {
                showIcon(R.drawable.ic_event_notification)
                binding.subtitle.visibility = View.GONE
            }
            "event-attending" -> {
                showIcon(R.drawable.ic_event_notification)
                binding.subtitle.visibility = View.GONE
            }
            "event-maybe-attending" -> {
                showIcon(R.drawable.ic_event_notification)
                binding.subtitle.visibility = View.GONE
            }
            "event-not-attending" -> {
                showIcon(R.drawable.ic_event_notification)
                binding.subtitle.visibility = View.GONE
            }
            "event-updated" -> {
                showIcon(R.drawable.ic_event_notification)
                binding.subtitle.visibility = View.GONE
            }
            "event-fully-booked" -> {
                showIcon(R.drawable.ic_event_notification)
                binding.subtitle.visibility = View.GONE
            }
            "event-invited" -> {
                showIcon(R.drawable.ic_event_notification)
                binding.subtitle.visibility = View.GONE
            }
            else -> {
                binding.icon.visibility = View.GONE
                showExcerpt()
            }
        }
    }

    /**
     * Reads notification, so bind must assign it first. mutate gives this view its own drawable
     * state, so setTint does not change other views showing the same resource. Clicked rows get
     * n200 and all others get action_color.
     */
    fun showIcon(@DrawableRes resId: Int) {
        val icon = binding.icon
        icon.visibility = View.VISIBLE
        icon.setImageResource(resId)
        icon.drawable.mutate()
        icon.drawable.setTint(
            ContextCompat.getColor(
                icon.context,
                if (notification?.clicked == true) R.color.n200 else R.color.action_color
            )
        )
    }


    /**
     * Sets the excerpt and makes the subtitle visible on every path. A non-null but empty contact
     * list shows the excerpt as plain text. A null list still runs the replacement, with each slug
     * standing in for its own name.
     */
    fun showExcerpt() {
        val subtitle = binding.subtitle
        subtitle.text = notification?.excerpt

        val mentions = users
        if (mentions != null && mentions.isEmpty()) {
            subtitle.visibility = View.VISIBLE
            return
        }

        // A blank or empty excerpt skips the HTML step and is shown exactly as set above.
        if (subtitle.text != null && !subtitle.text.isBlank()) {
            // Replaces @slug mentions with the bold display name of the mentioned user
            val mentionSlugPattern = "(?<![-0-9a-zA-Z])@([-0-9a-zA-Z]+-[-0-9a-zA-Z]+)"
            // The lookbehind rejects an @ that follows a letter, digit or hyphen, so text such as
            // x@a-b does not match. The slug needs at least one inner hyphen: @jane-doe matches,
            // @jane does not.
            val regex = Pattern.compile(mentionSlugPattern)
            var html = subtitle.text.toString()
            var matcher = regex.matcher(html)

            // Each found slug is replaced everywhere it appears, and the matcher is rebuilt on the
            // new string, because the old matcher still scans the previous text. With a contact
            // whose slug is jane-doe and whose name is Jane Doe, "hi @jane-doe" becomes "hi
            // <b>Jane Doe</b>". Without a matching contact it becomes "hi <b>jane-doe</b>".
            while (matcher.find()) {
                val mentionSlug = matcher.group(1)
                val nameOrSlug = mentions?.firstOrNull { contact -> contact.slug == mentionSlug }?.displayName ?: mentionSlug
                val resolvedName = "<b>$nameOrSlug</b>"
                html = html.replace("@$mentionSlug", resolvedName)
                matcher = regex.matcher(html)
            }
            // Converts the two-character sequence of a backslash followed by n, not real line
            // breaks, into <br/> so that it becomes a break after HTML parsing.
            html = html.replace("\\n", "<br/>")

            // Compact mode turns the bold tags and breaks into styled text. Any other HTML already
            // in the excerpt is parsed as well.
            subtitle.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        subtitle.visibility = View.VISIBLE
    }


}
