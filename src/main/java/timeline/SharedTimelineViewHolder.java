/*
 * Fills one shared page or workspace row of the timeline from a TimelineMentionsItem. bind first
 * wires click listeners on the row, its social bar, the mark-as-read close button and the header
 * container. When the item carries a TimelineItem, it then renders the share message as markdown
 * and decides whether the mark-as-read header shows. Next it fills title, description, visibility
 * icon, member count and avatar from the page or workspace, and derives which social actions
 * appear. Own items get a different action set: like and comment give way to an intermediate
 * button, which in turn hides the subscribe button.
 */
package timeline;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ui.base.ListItem;
import app.ui.binding.SharedPageCommunityItemBinding;
import app.ui.binding.TimelineSharedPageBinding;
import app.ui.binding.ViewTimelineSocialComponentsBinding;
import app.apps.ui.ClickDispatcher;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import com.quaranix.messenger.android.io.persistence.data.TimelinePage;
import app.json.SessionStore;
import app.json.TimelineMentionsItem;
import imageloader.ImageLoader;
import app.channel.contacts.TextCallback;
import markdown.MarkdownRenderer;
import app.chat.TimelineItem;
import app.attachments.ViewUtils;

import java.util.Date;
import java.util.Objects;

public final class SharedTimelineViewHolder extends BaseTimelineItemViewHolder {

    public static final int DEFAULT_FLAG = 0;

    public final SharedPageCommunityItemBinding binding;
    public final ImageLoader imageLoader;
    public final SessionStore sharedPrefs;
    public final TimelineItemCallback markAsReadHeaderListener;
    public final TextCallback linkClickHandler;
    public final TimelineAuthorClickListener authorClickListener2;
    public final MarkdownRenderer markwon;
    public final TimelineItemClickListener itemClickListener;
    public final TimelineItemActionCallback moreOptionsListener;

    /**
     * The author listener goes to the base class and is also kept as authorClickListener2 for the
     * header view's bind.
     */
    public SharedTimelineViewHolder(
            @NonNull SharedPageCommunityItemBinding binding,
            @NonNull ImageLoader imgLoader,
            @NonNull SessionStore sharedPrefsStorage,
            @NonNull TimelineItemCallback onClickMarkAsReadHeader,
            @NonNull TextCallback linkMessageClickedHandler,
            @NonNull TimelineAuthorClickListener onClickTimelineItemAuthor,
            @NonNull MarkdownRenderer markwon,
            @NonNull LikeTimelineItemListener onLikeTimelineItem,
            @NonNull TimelineItemClickListener onClickTimelineItem,
            @NonNull SubscriptionClickListener onClickSubscription,
            @NonNull TimelineItemActionCallback moreOptionsCallback,
            @NonNull TimelinePermissions timelinePermissions,
            @NonNull BookmarkItemClickListener onClickBookmarkItem) {

       super(
                binding.getRoot(),
               onLikeTimelineItem,
               onClickTimelineItemAuthor,
               onClickSubscription,
                timelinePermissions,
                onClickBookmarkItem

        );

       this.binding = binding;
       this.imageLoader = imgLoader;
       this.sharedPrefs = sharedPrefsStorage;
       this.markAsReadHeaderListener = onClickMarkAsReadHeader;
       this.linkClickHandler = linkMessageClickedHandler;
       this.authorClickListener2 = onClickTimelineItemAuthor;
       this.markwon = markwon;
       this.itemClickListener = onClickTimelineItem;
       this.moreOptionsListener = moreOptionsCallback;
    }

    @Override
    public final void bind(@Nullable ListItem item) {
        TimelineMentionsItem timelineMentionsItem = (TimelineMentionsItem) item;
        this.item = timelineMentionsItem;
        View rootView = this.rootView;
        // The three TimelineItemButtonClickListener instances differ only by the index 0, 1 or 2
        // passed in. Each bind replaces them so they hold the current item.
        ViewUtils.setClickListener(
                new TimelineItemButtonClickListener(timelineMentionsItem, this, 0),
                rootView
        );

        SharedPageCommunityItemBinding binding = this.binding;
        ConstraintLayout socialComponentsContainer =
                binding.viewTimelineSharedPageHeader.socialComponents.socialComponentsContainer;
        ViewUtils.setClickListener(
                new TimelineItemButtonClickListener(timelineMentionsItem, this, 1),
                socialComponentsContainer
        );

        TimelineSharedPageBinding header = binding.viewTimelineSharedPageHeader;
        header.markAsReadHeader.closeButton.setOnClickListener(
                new TimelineItemButtonClickListener(timelineMentionsItem, this, 2)
        );

        // The header container gets a new ClickDispatcher with this holder and the constant 19 on
        // every bind.
        header.container.setOnClickListener(new ClickDispatcher(this, 19));

        if (timelineMentionsItem != null) {
            TimelineItem timelineItem = timelineMentionsItem.timelineItem;
            if (timelineItem != null) {
                header.timelineHeaderView.bind(
                        timelineItem,
                        moreOptionsListener,
                        authorClickListener2
                );

                // The message is rendered only when the share, its data and its message all exist;
                // otherwise the text is cleared with null.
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

                // The rendered markdown goes into the view bound as timestamp, and a null value
                // clears text left by an earlier item.
                TextView messageView = header.timestamp;
                messageView.setText(markdown);

                // Mentions are read straight from timelineMentionsItem, which the enclosing check
                // has shown to be non-null. The call follows setText so the rendered text is
                // already in place.
                ViewUtils.bindLinks(
                        messageView,
                        timelineMentionsItem.mentions,
                        this.linkClickHandler,
                        rootView
                );

                Context context = rootView.getContext();
                messageView.setLinkTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.action_color
                        )
                );

                String shareMessage;
                RelevantShareResponse shareResponse = timelineItem.relevantShareResponse;
                TimelineData shareData;
                if (shareResponse != null && (shareData = shareResponse.getData()) != null) {
                    shareMessage = shareData.message;
                } else {
                    shareMessage = null;
                }
                // A null or "" raw message hides the view; any other string shows it.
                messageView.setVisibility(
                        shareMessage == null || shareMessage.length() == 0 ? View.GONE : View.VISIBLE);

                // The mark-as-read header is only shown for unread sticky posts that have not expired yet
                View markAsReadView = header.markAsReadHeader.getRoot();
                RelevantShareResponse unreadShare = timelineItem.relevantShareResponse;
                int markAsReadVisibility;
                // This is the same rule as the article row. Unread must be exactly TRUE and the
                // sticky expiry, in epoch milliseconds, later than now. No expiry counts as 0L and
                // keeps the header GONE.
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
                        markAsReadVisibility = View.VISIBLE;
                    } else {
                        markAsReadVisibility = View.GONE;
                    }
                } else {
                    markAsReadVisibility = View.GONE;
                }
                markAsReadView.setVisibility(markAsReadVisibility);

                TimelineData timelineData = timelineItem.data;
                TimelinePage page;
                // page takes priority, and workspace is used only when page is null, so a share
                // carrying both shows the page. With no data at all the page block below is
                // skipped.
                if ((timelineData != null ? timelineData.page : null) != null) {
                    page = timelineData.page;
                } else if (timelineData != null) {
                    page = timelineData.workspace;
                } else {
                    page = null;
                }

                if (page != null) {
                    header.title.setText(page.name);
                    String description = page.description;
                    TextView subtitle = header.subtitle;
                    // String.valueOf turns a null description into "null", but the next line sets
                    // the view to GONE in that case, so that text is not displayed.
                    subtitle.setText(String.valueOf(description));
                    subtitle.setVisibility(
                            description == null || description.length() == 0 ? View.GONE : View.VISIBLE);

                    TextView excerpt = header.excerpt;
                    // The excerpt carries no text, only a start icon: a globe when the page is
                    // public, a lock otherwise.
                    excerpt.setText("");
                    int visibilityIcon;
                    if (page.isPublic) {
                        visibilityIcon = R.drawable.ic_globe_12dp;
                    } else {
                        visibilityIcon = R.drawable.ic_lock_n200_12dp;
                    }
                    // Relative bounds put the icon on the start side, which follows the layout
                    // direction. The three zeros mean no top, end or bottom drawable.
                    excerpt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            visibilityIcon,
                            0,
                            0,
                            0
                    );

                    TextView date = header.date;
                    // The view bound as date shows the member count, e.g. 12 becomes "12", with
                    // the colleagues icon at its start spaced by the content_margin_third
                    // dimension.
                    date.setText(String.valueOf(page.memberCount));
                    ViewUtils.setStartDrawable(
                            date,
                            R.drawable.ic_bar_icon_colleagues,
                            R.dimen.content_margin_third
                    );

                    ImageUrls imageUrls = page.imageUrls;
                    // A page without image URLs passes a null URL, while its initials and colour
                    // are still handed over with both target views.
                    this.imageLoader.loadAvatarWithFallback(
                            imageUrls != null ? imageUrls.getAvatar() : null,
                            page.initials,
                            page.color,
                            header.image,
                            header.initials
                    );
                }

                PermissionsResponse permissions = timelineItem.permissions;
                boolean like;
                if (permissions != null) {
                    like = Objects.equals(permissions.getLike(), Boolean.TRUE);
                } else {
                    like = false;
                }
                // Like needs three things: the like permission exactly TRUE, an item that is not
                // the user's own (null isOwnItem counts as not own), and the session's canLike.
                boolean showLike = like
                        && !Objects.equals(timelineItem.isOwnItem, Boolean.TRUE)
                        && this.sharedPrefs.canLike();

                boolean showComment = false;
                if (permissions != null) {
                    showComment = Objects.equals(permissions.getComment(), Boolean.TRUE);
                }
                // Comment needs the comment permission exactly TRUE and is always cleared for the
                // user's own items.
                showComment = showComment && !Objects.equals(timelineItem.isOwnItem, Boolean.TRUE);

                // The intermediate button is offered only on own items, and only when the session
                // allows liking or creating comments.
                boolean showIntermediateButton = sharedPrefs.canLike() || sharedPrefs.canCreateComment();
                showIntermediateButton = showIntermediateButton
                        && Objects.equals(timelineItem.isOwnItem, Boolean.TRUE);

                this.bindTimelineItem(showLike, timelineMentionsItem, showComment);

                ViewTimelineSocialComponentsBinding socialComponents = header.socialComponents;
                // Take an own item with canLike true. Like and comment are false, the intermediate
                // button shows, subscribe hides, and the container stays visible.
                socialComponents.intermediateButton.setVisibility(showIntermediateButton ? View.VISIBLE : View.GONE);
                TimelinePermissions timelinePermissions = this.timelinePermissions;
                // Subscribe shows only when no intermediate button is shown and the timeline
                // permissions allow subscribing.
                socialComponents.subscribeButton.setVisibility(
                        !showIntermediateButton && timelinePermissions.canSubscribeToTimelineItem
                                ? View.VISIBLE : View.GONE);
                // The container is hidden only when like, comment, the intermediate button and
                // subscribe are all unavailable.
                socialComponents.socialComponentsContainer.setVisibility(
                        !showLike && !showComment && !showIntermediateButton
                                && !timelinePermissions.canSubscribeToTimelineItem
                                ? View.GONE : View.VISIBLE);
            }
        }
    }
}
