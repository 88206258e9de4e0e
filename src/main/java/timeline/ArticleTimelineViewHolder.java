/*
 * Fills one article-share row of the timeline from a TimelineMentionsItem. The constructor hands
 * the shared listeners and permissions to BaseTimelineItemViewHolder and keeps the rest. bind then
 * walks the item's TimelineItem to do four things: render the share message as markdown, decide
 * whether the unread header shows, fill the article card with sender, app, title and avatar, and
 * work out which social actions apply. Every value is read through a null-guarded chain, so a
 * missing piece blanks only its own view. The like and comment flags end in the base class's
 * bindTimelineItem.
 */
package timeline;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ui.base.ListItem;
import app.ui.binding.ArticleTimelineInfoBinding;
import app.ui.binding.ArticleTimelineItemBinding;
import app.ui.binding.TimelineSharedWikiViewBinding;
import app.ui.binding.ViewTimelineSocialComponentsBinding;
import app.apps.ui.ClickDispatcher;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.persistence.data.AppTimelineData;
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import app.json.SessionStore;
import app.json.TimelineMentionsItem;
import globalsearch.SwitchClickListener;
import imageloader.ImageLoader;
import app.channel.contacts.TextCallback;
import markdown.MarkdownRenderer;
import app.chat.TimelineItem;
import app.attachments.ViewUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Each bind sets the visibility of the views it fills in both directions, showing or hiding as the
 * current item requires, rather than only ever hiding or only ever showing.
 */
public final class ArticleTimelineViewHolder extends BaseTimelineItemViewHolder {

    public static final int DEFAULT_FLAG = 0;

    public final ArticleTimelineItemBinding binding;
    public final ImageLoader imageLoader;
    public final SessionStore sharedPrefs;
    public final TimelineItemCallback markAsReadHeaderListener;
    public final TextCallback linkClickHandler;
    public final TimelineAuthorClickListener authorClickListener3;
    public final TimelineItemClickListener itemClickListener;
    public final MarkdownRenderer markwon;
    public final TimelineItemActionCallback moreOptionsListener;

    /**
     * Only the like, author, subscription, permission and bookmark collaborators go to the base
     * class. The author listener is also kept here as authorClickListener3 because the header
     * view's bind takes it directly.
     */
    public ArticleTimelineViewHolder(
            @NonNull ArticleTimelineItemBinding binding,
            @NonNull ImageLoader imgLoader,
            @NonNull SessionStore sharedPrefsStorage,
            @NonNull TimelineItemCallback onClickMarkAsReadHeader,
            @NonNull TextCallback linkMessageClickedHandler,
            @NonNull TimelineAuthorClickListener onClickTimelineItemAuthor,
            @NonNull TimelineItemClickListener onClickTimelineItem,
            @NonNull SubscriptionClickListener onClickSubscription,
            @NonNull MarkdownRenderer markwon,
            @NonNull LikeTimelineItemListener onLikeTimelineItem,
            @NonNull TimelineItemActionCallback moreOptionsCallback,
            @NonNull TimelinePermissions timelinePermissions,
            @NonNull BookmarkItemClickListener onClickBookmarkItem) {
        // The binding's root is passed up as the holder's view, so the layout and the holder stay
        // paired for the holder's lifetime.
        super(binding.getRoot(), onLikeTimelineItem,
                onClickTimelineItemAuthor, onClickSubscription,
                timelinePermissions, onClickBookmarkItem);
        this.binding = binding;
        this.imageLoader = imgLoader;
        this.sharedPrefs = sharedPrefsStorage;
        this.markAsReadHeaderListener = onClickMarkAsReadHeader;
        this.linkClickHandler = linkMessageClickedHandler;
        this.authorClickListener3 = onClickTimelineItemAuthor;
        this.itemClickListener = onClickTimelineItem;
        this.markwon = markwon;
        this.moreOptionsListener = moreOptionsCallback;
    }

    @Override
    public final void bind(ListItem item) {
        TimelineMentionsItem timelineMentionsItem = (TimelineMentionsItem) item;
        this.item = timelineMentionsItem;
        ArticleTimelineItemBinding binding = this.binding;
        // Set up close button click listener
        binding.wikiView.headerBinding.closeButton.setOnClickListener(
                new SwitchClickListener(timelineMentionsItem, 22, this));
        // Bind timeline item data if available
        TimelineMentionsItem currentItem = this.item;
        if (currentItem != null) {
            TimelineItem timelineItem = currentItem.timelineItem;
            if (timelineItem != null) {
                TimelineSharedWikiViewBinding wikiView = binding.wikiView;
                // Bind header
                wikiView.timelineHeaderView.bind(
                        timelineItem,
                        moreOptionsListener,
                        authorClickListener3
                );

                // The message is rendered only when the share, its data and its message all exist.
                // Each missing link yields null instead, so a bare item never reaches the markdown
                // renderer.
                String message;
                SpannableStringBuilder markdown;
                RelevantShareResponse sharePageData = timelineItem.relevantShareResponse;
                if (sharePageData != null) {
                    TimelineData data = sharePageData.getData();
                    if (data != null) {
                        message = data.message;
                        if (message != null) {
                            markdown = markwon.render(message);
                        } else {
                            markdown = null;
                        }
                    } else {
                        markdown = null;
                    }
                } else {
                    markdown = null;
                }

                TextView wikiTextView = wikiView.wikiTextView;
                // Setting null clears any text the view held from an earlier bind.
                wikiTextView.setText(markdown);
                List mentions = timelineMentionsItem != null ? timelineMentionsItem.mentions : null;
                View rootView = this.rootView;

                // Called after setText so the view already holds the rendered markdown when links
                // and mentions are bound to it, together with the link handler and the root view.
                ViewUtils.bindLinks(
                        wikiTextView,
                        mentions,
                        this.linkClickHandler,
                        rootView
                );

                Context context = rootView.getContext();
                // The link colour is resolved from the action_color resource through the root
                // view's context on each bind.
                wikiTextView.setLinkTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.action_color
                        )
                );

                String shareMessage;
                RelevantShareResponse shareResponse = timelineItem.relevantShareResponse;
                TimelineData shareData;
                // Visibility follows the raw message, not the rendered markdown. A null or ""
                // message hides the text view, while any other string, even one of spaces, shows
                // it.
                if (shareResponse != null && (shareData = shareResponse.getData()) != null) {
                    shareMessage = shareData.message;
                } else {
                    shareMessage = null;
                }
                // Starts true and is cleared further down when the like permission or the session
                // check fails.
                boolean showLike = true;
                int defaultVisibility = View.VISIBLE;
                wikiTextView.setVisibility(
                        shareMessage == null || shareMessage.length() == 0 ? View.GONE : View.VISIBLE);

                // The header is only shown for unread sticky posts that have not expired yet
                View headerView = wikiView.headerBinding.getRoot();
                RelevantShareResponse unreadShare = timelineItem.relevantShareResponse;
                int headerVisibility;
                // Both tests must pass. getUnread must be exactly TRUE, so null counts as read.
                // The sticky expiry, compared with Date.getTime() in epoch milliseconds, must also
                // lie in the future. A missing expiry becomes 0L, so an unread post with no expiry
                // stays hidden, while one expiring 60000 ms from now shows.
                if (unreadShare != null && Objects.equals(unreadShare.getUnread(), Boolean.TRUE)) {
                    RelevantShareResponse stickyShare = timelineItem.relevantShareResponse;
                    Long stickyExpiry;
                    long expiryDate;
                    if (stickyShare != null && (stickyExpiry = stickyShare.getStickyExpiry()) != null) {
                        expiryDate = stickyExpiry;
                    } else {
                        expiryDate = 0L;
                    }
                    if (expiryDate > new Date().getTime()) {
                        headerVisibility = View.VISIBLE;
                    } else {
                        headerVisibility = View.GONE;
                    }
                } else {
                    headerVisibility = View.GONE;
                }
                headerView.setVisibility(headerVisibility);

                // Bind article content
                ArticleTimelineInfoBinding contentBinding = wikiView.contentBinding;
                // Each bind installs a new ClickDispatcher on the article card, passing this
                // holder and the constant 20.
                contentBinding.getRoot().setOnClickListener(
                        new ClickDispatcher(this, 20)
                );

                TextView subtitleView = contentBinding.subtitleView;
                TimelineData data = timelineItem.data;
                String displayName;
                SenderItemResponse senderItem;
                ArticleTimelineData articleTarget;
                if (data != null
                        && (articleTarget = data.article) != null
                        && (senderItem = articleTarget.sender) != null) {
                    displayName = senderItem.getDisplayName();
                } else {
                    displayName = null;
                }

                TimelineData data2 = timelineItem.data;
                String appName;
                ArticleTimelineData articleTarget2;
                AppTimelineData app;
                if (data2 != null
                        && (articleTarget2 = data2.article) != null
                        && (app = articleTarget2.app) != null) {
                    appName = app.name;
                } else {
                    appName = null;
                }
                // String.format prints a null argument as the text "null". Sender "Ann" with app
                // "Wiki" gives "Ann • Wiki", and an article without a sender gives "null • Wiki".
                String formattedSubtitle = String.format("%s \u2022 %s", displayName, appName);
                subtitleView.setText(formattedSubtitle);

                TimelineData timelineData3 = timelineItem.data;
                ArticleTimelineData articleTarget3;
                String title;
                if (timelineData3 != null && (articleTarget3 = timelineData3.article) != null) {
                    title = articleTarget3.title;
                } else {
                    title = null;
                }
                contentBinding.titleView.setText(title);
                // The card layout's date and teaser rows are hidden on every article bind.
                contentBinding.dateView.setVisibility(View.GONE);
                contentBinding.teaserView.setVisibility(View.GONE);

                TimelineData timelineData4 = timelineItem.data;
                ArticleTimelineData articleTarget4;
                SenderItemResponse avatarSender;
                ImageUrls imageUrls;
                String avatar;
                // Avatar URL, initials and colour come from separate chains, each falling back to
                // null on its own. A sender without image URLs still supplies its initials and
                // colour.
                if (timelineData4 != null
                        && (articleTarget4 = timelineData4.article) != null
                        && (avatarSender = articleTarget4.sender) != null
                        && (imageUrls = avatarSender.getImageUrls()) != null) {
                    avatar = imageUrls.getAvatar();
                } else {
                    avatar = null;
                }

                TimelineData timelineData5 = timelineItem.data;
                ArticleTimelineData articleTarget5;
                SenderItemResponse initialsSender;
                String displayNameInitials;
                if (timelineData5 != null
                        && (articleTarget5 = timelineData5.article) != null
                        && (initialsSender = articleTarget5.sender) != null) {
                    displayNameInitials = initialsSender.getDisplayNameInitials();
                } else {
                    displayNameInitials = null;
                }

                String color = null;
                TimelineData timelineData6 = timelineItem.data;
                if (timelineData6 != null) {
                    ArticleTimelineData articleTarget6 = timelineData6.article;
                    if (articleTarget6 != null) {
                        SenderItemResponse colorSender = articleTarget6.sender;
                        if (colorSender != null) {
                            color = colorSender.getColor();
                        }
                    }
                }

                // The loader receives the URL, initials and colour, any of which may be null,
                // together with both the avatar image view and the initials view.
                imageLoader.loadAvatarWithFallback(
                        avatar,
                        displayNameInitials,
                        color,
                        contentBinding.avatarView,
                        contentBinding.initialsView
                );

                PermissionsResponse permissions = timelineItem.permissions;
                // Like is hidden when permissions are null, when getLike is not exactly TRUE, or
                // when the session store's canLike returns false. For example, permissions with
                // like TRUE but canLike false give showLike false.
                if ((permissions != null ? !Objects.equals(permissions.getLike(), Boolean.TRUE) : true)
                        || !sharedPrefs.canLike()) {
                    showLike = false;
                }
                boolean showComment;
                // Comment depends only on the item's permissions: getComment must be exactly TRUE,
                // and null permissions hide it.
                if (permissions != null) {
                    showComment = Objects.equals(permissions.getComment(), Boolean.TRUE);
                } else {
                    showComment = false;
                }
                // The base class applies these flags. They are computed first because the
                // container visibility below reuses them.
                bindTimelineItem(showLike, timelineMentionsItem, showComment);

                ViewTimelineSocialComponentsBinding socialComponents = binding.socialComponents;
                // The intermediate button is hidden on every article bind.
                socialComponents.intermediateButton.setVisibility(View.GONE);
                // The container disappears only when like, comment and subscribe are all
                // unavailable. For example, like false, comment false and
                // canSubscribeToTimelineItem true keep it VISIBLE.
                int containerVisibility = !showLike && !showComment
                        && !timelinePermissions.canSubscribeToTimelineItem ? View.GONE : defaultVisibility;
                socialComponents.socialComponentsContainer.setVisibility(containerVisibility);
            }
        }
    }
}
