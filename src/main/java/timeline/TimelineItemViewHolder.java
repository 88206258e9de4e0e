/*
 * Binds a TimelineMentionsItem whose timeline item shares an event. It fills in the header, the
 * message rendered as markdown with its mention links, the unread marker, the event cover, name,
 * dates and place, and the like/comment/subscribe bar. bind stores the item in the inherited item
 * field before anything else, because the click listeners it installs read that field when
 * clicked. Visibility in the social bar combines server permissions, whether the item is the
 * viewer's own, and session flags from the SessionStore. The like, author, subscription,
 * permission and bookmark callbacks go to the base class, and the rest are kept here.
 */
package timeline;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.persistence.data.SharedEventData;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import app.chat.TimelineItem;
import app.channel.contacts.TextCallback;
import app.core2.JsonMapParser;
import app.ui.binding.TimelineItemBinding3;
import app.ui.binding.TimelineSharedEventBinding2;
import app.ui.binding.ViewTimelineSocialComponentsBinding;
import globalsearch.SwitchClickListener;
import imageloader.ImageLoader;
import app.json.SessionStore;
import app.json.TimelineMentionsItem;
import app.ui.base.ListItem;
import markdown.MarkdownRenderer;
import app.persistence.cursor.FlowLiveDataKt;
import app.attachments.ViewUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimelineItemViewHolder extends BaseTimelineItemViewHolder {
    public static final int VIEW_TYPE;
    public final TimelineItemBinding3 binding;
    public final ImageLoader imgLoader;
    /**
     * Target of the TimelineClickListener instances made in bind, which cast it to
     * TimelineFragment.
     */
    public final TimelineItemClickListener onClickTimelineItem;
    public final TimelineAuthorClickListener onClickTimelineItemAuthor;
    public final TimelineItemCallback onClickMarkAsReadHeader;
    /**
     * Renders the shared message text into a spannable for the footer.
     */
    public final MarkdownRenderer markwon;
    /**
     * Supplies the session flags canLike and canCreateComment used for the social bar.
     */
    public final SessionStore sharedPrefsStorage;
    public final TextCallback linkMessageClickedHandler;
    public final TimelineItemActionCallback moreOptionsCallback;

    static {
        VIEW_TYPE = 0;
    }

    public TimelineItemViewHolder(TimelineItemBinding3 binding, ImageLoader imgLoader, SessionStore sharedPrefsStorage, TimelineItemCallback onClickMarkAsReadHeader, TextCallback linkMessageClickedHandler, MarkdownRenderer markwon, LikeTimelineItemListener onLikeTimelineItem, TimelineItemClickListener onClickTimelineItem, TimelineAuthorClickListener onClickTimelineItemAuthor, SubscriptionClickListener onClickSubscription, TimelineItemActionCallback moreOptionsCallback, TimelinePermissions timelinePermissions, BookmarkItemClickListener onClickBookmarkItem) {
        // binding.root is read here, before the null checks below, so a null binding fails with
        // NullPointerException instead of the named check.
        super(binding.root, onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription, timelinePermissions, onClickBookmarkItem);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imgLoader, "imgLoader");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(onClickMarkAsReadHeader, "onClickMarkAsReadHeader");
        Intrinsics.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        Intrinsics.checkNotNullParameter(markwon, "markwon");
        Intrinsics.checkNotNullParameter(onLikeTimelineItem, "onLikeTimelineItem");
        Intrinsics.checkNotNullParameter(onClickTimelineItem, "onClickTimelineItem");
        Intrinsics.checkNotNullParameter(onClickTimelineItemAuthor, "onClickTimelineItemAuthor");
        Intrinsics.checkNotNullParameter(onClickSubscription, "onClickSubscription");
        Intrinsics.checkNotNullParameter(moreOptionsCallback, "moreOptionsCallback");
        Intrinsics.checkNotNullParameter(timelinePermissions, "timelinePermissions");
        Intrinsics.checkNotNullParameter(onClickBookmarkItem, "onClickBookmarkItem");
        this.binding = binding;
        this.imgLoader = imgLoader;
        this.sharedPrefsStorage = sharedPrefsStorage;
        this.onClickMarkAsReadHeader = onClickMarkAsReadHeader;
        this.linkMessageClickedHandler = linkMessageClickedHandler;
        this.markwon = markwon;
        this.onClickTimelineItem = onClickTimelineItem;
        this.onClickTimelineItemAuthor = onClickTimelineItemAuthor;
        this.moreOptionsCallback = moreOptionsCallback;
    }

    @Override
    public final void bind(ListItem listItem) {
        // A list item of any other type throws ClassCastException here.
        TimelineMentionsItem v = (TimelineMentionsItem) listItem;
        // Must come before the listeners are attached, since they read item at click time.
        item = v;
        TimelineItemBinding3 itemTimelineBinding = binding;
        View root = itemTimelineBinding.root;
        // A click on the whole item uses index 0, which opens the item.
        ViewUtils.setClickListener(new TimelineClickListener(this, 0), root);
        TimelineSharedEventBinding2 timelineSharedEventBinding2 = itemTimelineBinding.sharedEventInclude;
        // The layout starts the shared event gone, as plain posts share it: 0 shows it for an event.
        timelineSharedEventBinding2.getRoot().setVisibility(View.VISIBLE);
        timelineSharedEventBinding2.authorInclude.actionButton.setOnClickListener(new SwitchClickListener(v, 13, this));
        // A click on the shared-event card uses index 1, which goes to onItemClick.
        timelineSharedEventBinding2.rootLayout.setOnClickListener(new TimelineClickListener(this, 1));
        TimelineMentionsItem timelineMentionsItem = item;
        // item was just set to v, so this returns only for a null list item. The listeners above
        // are already attached by then.
        if (timelineMentionsItem == null) {
            return;
        }
        TimelineItem timelineItem = timelineMentionsItem.timelineItem;
        // Returning here leaves all content views as an earlier bind set them.
        if (timelineItem == null) {
            return;
        }
        timelineSharedEventBinding2.headerView.bind(timelineItem, moreOptionsCallback, onClickTimelineItemAuthor);
        TimelineData timelineData;
        String message;
        RelevantShareResponse relevantShareResponse = timelineItem.relevantShareResponse;
        // Markdown is rendered only when the share response, its data and its message are all
        // non-null; otherwise the footer text is set to null.
        SpannableStringBuilder spannableStringBuilder = (relevantShareResponse == null || (timelineData = relevantShareResponse.getData()) == null || (message = timelineData.message) == null) ? null : markwon.render(message);
        TextView textView = timelineSharedEventBinding2.footerText;
        textView.setText(spannableStringBuilder);
        List list = v != null ? v.mentions : null;
        View view2 = this.rootView;
        // Turns the item's mentions in the footer text into links that report to
        // linkMessageClickedHandler.
        ViewUtils.bindLinks(textView, list, linkMessageClickedHandler, view2);
        Context context = view2.getContext();
        // reading this field makes sure the color helper class is initialized
        Object colorLock = androidx.core.content.ContextCompat.class;
        textView.setLinkTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.action_color));
        RelevantShareResponse relevantShareResponse2 = timelineItem.relevantShareResponse;
        TimelineData timelineData2;
        String str = null;
        if (relevantShareResponse2 != null && (timelineData2 = relevantShareResponse2.getData()) != null) {
            str = timelineData2.message;
        }
        // The footer is shown only for a non-empty message; the XOR with true negates the test.
        // Both null and "" give GONE.
        textView.setVisibility((str == null || str.length() == 0) ^ true ? View.VISIBLE : View.GONE);
        View unreadHeader = timelineSharedEventBinding2.authorInclude.root;
        RelevantShareResponse relevantShareResponse3 = timelineItem.relevantShareResponse;
        int unreadVisibility;
        // The unread marker shows only when unread is TRUE and stickyExpiry is later than
        // Date.getTime(), so the expiry is compared as epoch milliseconds. A null expiry counts as
        // 0 and hides the marker, and an expiry one minute ahead gives 0 (VISIBLE).
        if (relevantShareResponse3 != null && Intrinsics.areEqual(relevantShareResponse3.getUnread(), Boolean.TRUE)) {
            RelevantShareResponse relevantShareResponse4 = timelineItem.relevantShareResponse;
            Long stickyExpiry;
            long expiry;
            if (relevantShareResponse4 != null && (stickyExpiry = relevantShareResponse4.getStickyExpiry()) != null) {
                expiry = stickyExpiry;
            } else {
                expiry = 0L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            unreadVisibility = expiry > new Date().getTime() ? 0 : 8;
        } else {
            unreadVisibility = 8;
        }
        unreadHeader.setVisibility(unreadVisibility);
        TimelineData data = timelineItem.data;
        final SharedEventData sharedEventData = data != null ? data.event : null;
        ImageUrls imageUrls;
        String cover;
        // A cover that is null, empty or only whitespace hides the image view instead of loading
        // it.
        boolean hasCover = sharedEventData != null && (imageUrls = sharedEventData.imageUrls) != null && (cover = imageUrls.getCover()) != null && !StringsKt.isBlank(cover);
        ImageView imageView = timelineSharedEventBinding2.avatarImage;
        if (hasCover) {
            String cover2 = sharedEventData.imageUrls.getCover();
            imgLoader.loadPlaceholderImage(cover2).into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        timelineSharedEventBinding2.bodyText.setText(sharedEventData != null ? sharedEventData.name : null);
        String str2 = sharedEventData != null ? sharedEventData.startDate : null;
        Locale locale = Locale.getDefault();
        // The day of month and the month both come from the same start date in the default locale;
        // a missing start date clears both fields.
        timelineSharedEventBinding2.titleText.setText(str2 != null ? JsonMapParser.formatDayOfMonth(str2, locale) : null);
        timelineSharedEventBinding2.senderText.setText(str2 != null ? JsonMapParser.formatMonth(str2, locale) : null);
        String str3;
        // A missing start or end date is passed to getDateRange as "", and fullDay counts as false
        // when there is no event.
        if (sharedEventData == null || (str3 = sharedEventData.startDate) == null) {
            str3 = "";
        }
        String str4 = "";
        if (sharedEventData != null && sharedEventData.endDate != null) {
            str4 = sharedEventData.endDate;
        }
        String dateRange = FlowLiveDataKt.getDateRange(str3, str4, Locale.getDefault(), sharedEventData != null ? sharedEventData.fullDay : false);
        timelineSharedEventBinding2.subtitleText.setText(dateRange);
        timelineSharedEventBinding2.timeText.setText(sharedEventData != null ? sharedEventData.place : null);
        PermissionsResponse permissionsResponse = timelineItem.permissions;
        boolean booleanValue = permissionsResponse != null && Intrinsics.areEqual(permissionsResponse.getLike(), Boolean.TRUE);
        // Liking needs like permission TRUE, an item that is not the viewer's own, and the
        // session's canLike. A null isOwnItem counts as not own.
        boolean canLike = booleanValue && !Intrinsics.areEqual(timelineItem.isOwnItem, Boolean.TRUE) && sharedPrefsStorage.canLike();
        boolean booleanValue2 = permissionsResponse != null && Intrinsics.areEqual(permissionsResponse.getComment(), Boolean.TRUE);
        // Commenting needs comment permission TRUE and an item that is not the viewer's own; no
        // session flag is checked.
        boolean canComment = booleanValue2 && !Intrinsics.areEqual(timelineItem.isOwnItem, Boolean.TRUE);
        // The count is shown only on the viewer's own items, and only when the session allows
        // liking or commenting. For example, an own item with canLike true shows the count and
        // hides the subscribe icon.
        boolean showCount = (sharedPrefsStorage.canLike() || sharedPrefsStorage.canCreateComment()) && Intrinsics.areEqual(timelineItem.isOwnItem, Boolean.TRUE);
        bindTimelineItem(canLike, v, canComment);
        ViewTimelineSocialComponentsBinding viewTimelineSocialComponentsBinding = itemTimelineBinding.timelineSocialComponentsInclude;
        viewTimelineSocialComponentsBinding.countView.setVisibility(showCount ? View.VISIBLE : View.GONE);
        TimelinePermissions permissions = this.timelinePermissions;
        // The subscribe icon appears only when the count is hidden and subscribing is permitted.
        viewTimelineSocialComponentsBinding.iconView.setVisibility((showCount || !permissions.canSubscribeToTimelineItem) ? View.GONE : View.VISIBLE);
        // The whole bar is hidden when none of like, comment, count or subscribe applies.
        viewTimelineSocialComponentsBinding.rootLayout.setVisibility((canLike || canComment || showCount || permissions.canSubscribeToTimelineItem) ? View.VISIBLE : View.GONE);
    }
}
