/*
 * Binds a timeline entry made of a shared message and an article card to its row layout. bind
 * takes a TimelineMentionsItem and wires the mark-as-read header tap. It then fills the body from
 * the share's own message and the article card from the item's data. Last, it sets the footer's
 * visibility from permissions and SessionStore flags. The constructor keeps the callbacks and
 * loaders in final fields, and each bind reads them. The like, author, subscription, permission
 * and bookmark handlers go to the base class.
 */
package timeline;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData;
import com.quaranix.messenger.android.io.persistence.data.TeaserImage;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import java.util.Date;
import java.util.List;

import app.ui.base.ListItem;
import app.chat.TimelineItem;
import app.ui.binding.ArticleTimelineInfoBinding;
import app.ui.binding.ShareBlogItemBinding;
import imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.channel.contacts.TextCallback;
import markdown.MarkdownRenderer;
import org.jetbrains.annotations.NotNull;
import app.core2.JsonMapParser;
import app.json.SessionStore;
import app.json.TimelineMentionsItem;
import app.attachments.ViewUtils;

public final class SharedBlogTimelineViewHolder extends BaseTimelineItemViewHolder {
    public final ShareBlogItemBinding binding;
    public final ImageLoader imgLoader;
    public final SessionStore sharedPrefsStorage;
    public final TimelineItemCallback onMarkAsReadHeaderClick;
    public final TextCallback linkMessageClickedHandler;
    public final TimelineAuthorClickListener onAuthorClick;
    public final MarkdownRenderer markwon;
    public final TimelineItemActionCallback moreOptionsCallback;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Every dependency is required. The author listener goes to the base class and is also kept
     * here for the timeline header binding.
     */
    public SharedBlogTimelineViewHolder(
            @NotNull ShareBlogItemBinding binding,
            @NotNull ImageLoader imgLoader,
            @NotNull SessionStore sharedPrefsStorage,
            @NotNull TimelineItemCallback onClickMarkAsReadHeader,
            @NotNull TextCallback linkMessageClickedHandler,
            @NotNull TimelineAuthorClickListener onClickTimelineItemAuthor,
            @NotNull SubscriptionClickListener onClickSubscription,
            @NotNull MarkdownRenderer markwon,
            @NotNull LikeTimelineItemListener onLikeTimelineItem,
            @NotNull TimelineItemActionCallback moreOptionsCallback,
            @NotNull TimelinePermissions timelinePermissions,
            @NotNull BookmarkItemClickListener onClickBookmarkItem
    ) {
        // Initialize the binding and call the parent constructor
        super(binding.root, onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription, timelinePermissions, onClickBookmarkItem);
        // Set the binding and image loader properties
        this.binding = binding;
        this.imgLoader = imgLoader;
        this.sharedPrefsStorage = sharedPrefsStorage;
        this.onMarkAsReadHeaderClick = onClickMarkAsReadHeader;
        this.linkMessageClickedHandler = linkMessageClickedHandler;
        // Set callback for author click event
        this.onAuthorClick = onClickTimelineItemAuthor;
        // Set other properties
        this.markwon = markwon;
        this.moreOptionsCallback = moreOptionsCallback;
    }


    @Override
    public final void bind(@NotNull ListItem item) {
        // Cast the item to TimelineMentionsItem
        this.item = ((TimelineMentionsItem) item);

        // Get the current item
        TimelineMentionsItem timelineMentionsItem = this.item;

        // Set click listener for mark as read header button
        binding.headerBinding.headerText.setOnClickListener(view -> {
            // Pass the current timeline mentions item to the callback
            if (timelineMentionsItem != null) {
                onMarkAsReadHeaderClick.handleItem(timelineMentionsItem);
            }
        });

        // Get the timeline item from the current item
        TimelineItem timelineItem = this.item != null ? this.item.timelineItem : null;
        // Without a timeline item nothing else is rebound: body, header, article card and footer
        // keep what an earlier bind set.
        if (timelineItem == null) {
            return;
        }

        // Bind timeline header
        binding.timelineHeader.bind(
                timelineItem,
                moreOptionsCallback,
                onAuthorClick
        );

        // Get the relevant share data
        RelevantShareResponse reShare = timelineItem.relevantShareResponse;

        // Get the text message of the relevant share
        String text = null;
        // The body text comes from the share's data message, not from timelineItem.data, which
        // feeds the article card below.
        if (reShare != null) {
            TimelineData data = reShare.getData();
            if (data != null) {
                text = data.message;
            }
        }

        // Parse the text if available
        SpannableStringBuilder parsedText = text != null ? markwon.render(text) : null;

        // Set the parsed text to the message body
        binding.body.setText(parsedText);

        TextView messageBody = binding.body;
        List mentions = null;
        if (timelineMentionsItem != null) {
            mentions = timelineMentionsItem.mentions;
        }
        // Mentions may be null when the entry has none. The root view is passed along with the
        // body and the link handler.
        ViewUtils.bindLinks(
                messageBody,
                mentions,
                linkMessageClickedHandler,
                view
        );

        // The link color is resolved from the root view's context.
        binding.body.setLinkTextColor(ContextCompat.getColor(view.getContext(), R.color.action_color));

        // Set visibility of the body based on the message text
        RelevantShareResponse reSharetxt = timelineItem.relevantShareResponse;
        // The message is read again for the visibility rule. A null or empty message hides the
        // body, so an empty string is still rendered but the body is set to GONE.
        String text2 = null;
        if (reSharetxt != null) {
            TimelineData data = reSharetxt.getData();
            if (data != null) {
                text2 = data.message;
            }
        }
        binding.body.setVisibility((text2 == null || text2.length() == 0) ? View.GONE : View.VISIBLE);

        // Set visibility of the sticky header based on the unread status and sticky expiry time
        binding.headerBinding.root.setVisibility(
                (timelineItem.relevantShareResponse != null && Intrinsics.areEqual(timelineItem.relevantShareResponse.getUnread(), true) && (timelineItem.relevantShareResponse != null && timelineItem.relevantShareResponse.getStickyExpiry() != null ? timelineItem.relevantShareResponse.getStickyExpiry() : 0L) > new Date().getTime()) ? View.VISIBLE : View.GONE
        );

        // Get the article timeline data
        TimelineData data = timelineItem.data;
        // The article card reads timelineItem.data, and its views are not touched when there is no
        // article.
        ArticleTimelineData article = data != null ? data.article : null;

        // Bind the article info only when an article is present
        if (article != null) {
            // Get the article info binding
            ArticleTimelineInfoBinding infoBinding = binding.authorBinding;
            TextView authorNameBinding = infoBinding.authorName;
            // The sender and its image URLs are dereferenced without checks, so an article is
            // expected to carry both.
            SenderItemResponse senderItemResponse = article.sender;
            authorNameBinding.setText(senderItemResponse.getDisplayName());

            infoBinding.title.setText(article.title);
            // The date stays blank when publishDate is null or when formatDate returns null for
            // it.
            String text1 = "";
            Long publishDate = article.publishDate;
            if (publishDate != null) {
                long value = publishDate;
                Resources resources = view.getContext().getResources();
                String trendIndRes = JsonMapParser.formatDate(value, resources);

                if (trendIndRes != null) {
                    text1 = trendIndRes;
                }
            }
            infoBinding.date.setText(text1);
            infoBinding.teaserText.setText(article.teaserText);
            imgLoader.loadAvatarWithFallback(senderItemResponse.getImageUrls().getAvatar(), senderItemResponse.getDisplayNameInitials(), senderItemResponse.getColor(), infoBinding.avatarImage, infoBinding.avatarInitials);

            // Set the teaser image
            ImageView teaser = infoBinding.teaserImage;
            TeaserImage tImage = article.teaserImageWide;
            if (tImage != null) {
                // Path example: senderId 7 and fileId 42 give /web/senders/7/documents/42?type=L.
                // Without a wide teaser the image view is hidden instead.
                imgLoader.loadPlaceholderImage("/web/senders/" + tImage.getSenderId() + "/documents/" + tImage.getFileId() + "?type=L").into(teaser);
                teaser.setVisibility(View.VISIBLE);
            } else {
                teaser.setVisibility(View.GONE);
            }
        }

        // Update the like count and timeline icon visibility based on the permissions and preferences
        PermissionsResponse permissions = timelineItem.permissions;
        // Liking needs the like permission set to true, an item whose isOwnItem is not true, and
        // the stored canLike flag. A null permissions object turns both like and comment off.
        boolean canLike = permissions != null ? (Intrinsics.areEqual(permissions.getLike(), true)
                && !Intrinsics.areEqual(timelineItem.isOwnItem, true)
                && sharedPrefsStorage.canLike())
                : false;

        boolean canComment = permissions != null ? (Intrinsics.areEqual(permissions.getComment(), true)
                && !Intrinsics.areEqual(timelineItem.isOwnItem, true))
                : false;

        // condition is true when storage allows neither liking nor commenting, or when the item is
        // not own. Only own items with at least one of those flags get false. Example: an own item
        // with canLike true gives false, so the count shows, the subscribe icon hides and the
        // footer stays visible.
        boolean condition = ((!sharedPrefsStorage.canLike() && !sharedPrefsStorage.canCreateComment()) || !Intrinsics.areEqual(timelineItem.isOwnItem, true));

        bindTimelineItem(canLike, timelineMentionsItem, canComment);
        binding.footerBinding.countView.setVisibility(condition ? View.GONE : View.VISIBLE);
        binding.footerBinding.iconView.setVisibility(condition && timelinePermissions.canSubscribeToTimelineItem ? View.VISIBLE : View.GONE);
        // The footer hides only when like, comment and subscription are all off and condition is
        // true. For example, someone else's item with null permissions and no subscription
        // permission hides it.
        binding.footerBinding.rootLayout.setVisibility(canLike || canComment || !condition || timelinePermissions.canSubscribeToTimelineItem ? View.VISIBLE : View.GONE);
    }

}
