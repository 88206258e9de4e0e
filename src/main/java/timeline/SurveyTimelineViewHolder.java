/*
 * Binds a survey timeline entry. The title, content and respond-button text come from the entry's
 * data. Two SurveyItemClickListener instances route header and button taps back to this holder's
 * callbacks. Footer visibility follows permissions, SessionStore flags and whether the report
 * threshold was exceeded. bind reads the inherited item and timelinePermissions, and the
 * constructor hands like, author, subscription, permission and bookmark handlers to the base
 * class.
 */
package timeline;

import android.view.View;
import android.widget.TextView;

import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import com.google.android.material.button.MaterialButton;

import java.util.Date;

import app.ui.base.ListItem;
import app.chat.TimelineItem;
import app.ui.binding.SurveyItemBinding;
import app.ui.binding.SurveyPostBinding;
import app.ui.binding.TimelineStickyHeaderBinding;
import app.ui.binding.ViewTimelineSocialComponentsBinding;
import imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.channel.contacts.TextCallback;
import org.jetbrains.annotations.NotNull;
import app.json.SessionStore;
import app.json.TimelineMentionsItem;
import app.sync2.TranslationsRepository;

public final class SurveyTimelineViewHolder extends BaseTimelineItemViewHolder {
    public final SurveyItemBinding binding;
    public final TimelineItemCallback onMarkAsReadHeaderClick;
    public final TextCallback linkMessageClickedHandler;
    public final SessionStore sharedPrefsStorage;

    /**
     * The click listener reads the mark-as-read callback and the link handler through this holder
     * at tap time.
     */
    public SurveyTimelineViewHolder(
            @NotNull SurveyItemBinding binding,
            @NotNull ImageLoader imgLoader,
            @NotNull TimelineItemCallback onClickMarkAsReadHeader,
            @NotNull TextCallback linkMessageClickedHandler,
            @NotNull TimelineAuthorClickListener onClickTimelineItemAuthor,
            @NotNull LikeTimelineItemListener onLikeTimelineItem,
            @NotNull SubscriptionClickListener onClickSubscription,
            @NotNull TimelineItemActionCallback moreOptionsCallback,
            @NotNull TimelinePermissions timelinePermissions,
            @NotNull TranslationsRepository translationsRepository,
            @NotNull BookmarkItemClickListener onClickBookmarkItem,
            @NotNull SessionStore sharedPrefsStorage
    ) {
        super(
                binding.root, onLikeTimelineItem, onClickTimelineItemAuthor, onClickSubscription,
                timelinePermissions,
                onClickBookmarkItem
        );

        this.binding = binding;
        this.onMarkAsReadHeaderClick = onClickMarkAsReadHeader;
        this.linkMessageClickedHandler = linkMessageClickedHandler;
        this.sharedPrefsStorage = sharedPrefsStorage;
    }

    @Override
    public final void bind(@NotNull ListItem item) {
        // Set the item to TimelineMentionsItem
        this.item = ((TimelineMentionsItem) item);

        // Get the timeline header and question section
        TimelineStickyHeaderBinding timelineHeader = this.binding.optionsSection;
        SurveyPostBinding questionSection = this.binding.questionSection;

        TextView titleText = questionSection.titleText;
        TimelineMentionsItem timelineMentionsItem = this.item;
        TimelineItem titleItem = timelineMentionsItem != null ? timelineMentionsItem.timelineItem : null;
        TimelineData data = titleItem != null ? titleItem.data : null;
        titleText.setText(data != null ? data.title : null);

        TextView contentText = questionSection.contentText;
        TimelineItem contentItem = timelineMentionsItem != null ? timelineMentionsItem.timelineItem : null;
        TimelineData data1 = contentItem != null ? contentItem.data : null;
        contentText.setText(data1 != null ? data1.content : null);

        TimelineItem buttonItem = timelineMentionsItem != null ? timelineMentionsItem.timelineItem : null;
        TimelineData data2 = buttonItem != null ? buttonItem.data : null;

        MaterialButton respondButton = questionSection.respondButton;
        respondButton.setText(data2 != null ? data2.surveyButtonText : null);

        // Set click listeners
        timelineHeader.headerText.setOnClickListener(new SurveyItemClickListener(timelineMentionsItem, this, 0));
        respondButton.setOnClickListener(new SurveyItemClickListener(timelineMentionsItem, this, 1));

        // Set sticky header visibility based on the unread status and sticky expiry time
        timelineHeader.root.setVisibility(
                (
                        Intrinsics.areEqual(timelineMentionsItem != null && timelineMentionsItem.timelineItem != null ? timelineMentionsItem.timelineItem.unread : null, true) &&
                                (timelineMentionsItem != null && timelineMentionsItem.timelineItem != null ? (timelineMentionsItem.timelineItem.stickyExpiry != null ? timelineMentionsItem.timelineItem.stickyExpiry : 0L) : 0L) > new Date().getTime()) ? View.VISIBLE : View.GONE
        );

        // Get the permissions and the footer flag
        PermissionsResponse permissions = (timelineMentionsItem != null && timelineMentionsItem.timelineItem != null) ? timelineMentionsItem.timelineItem.permissions : null;
        // True only when reportThresholdExceeded is exactly true, so null counts as false. When
        // true, it forces the whole footer hidden below.
        boolean translationsResponse = Intrinsics.areEqual(timelineMentionsItem != null && timelineMentionsItem.timelineItem != null ? timelineMentionsItem.timelineItem.reportThresholdExceeded : null, true);

        // Check permissions for like and comment actions and whether the counts are shown
        boolean [] condition = {
                (permissions != null ? Intrinsics.areEqual(permissions.getLike(), true) : false) && !Intrinsics.areEqual(timelineMentionsItem != null && timelineMentionsItem.timelineItem != null ? timelineMentionsItem.timelineItem.isOwnItem : null, true) && sharedPrefsStorage.canLike(),
                (permissions != null ? Intrinsics.areEqual(permissions.getComment(), true) : false) && !Intrinsics.areEqual(timelineMentionsItem != null && timelineMentionsItem.timelineItem != null ? timelineMentionsItem.timelineItem.isOwnItem : null, true),
                (sharedPrefsStorage.canLike() || sharedPrefsStorage.canCreateComment()) && Intrinsics.areEqual(timelineMentionsItem != null && timelineMentionsItem.timelineItem != null ? timelineMentionsItem.timelineItem.isOwnItem : null, true)
        };

        // Bind the timeline item with permissions
        bindTimelineItem(condition[0], timelineMentionsItem, condition[1]);

        // Set visibility of main layout and icons based on permissions
        ViewTimelineSocialComponentsBinding footerBinding = binding.footerSection;
        // Counts are never shown on survey rows, whatever condition[2] holds.
        footerBinding.countView.setVisibility(View.GONE);
        // The subscribe icon shows when subscribing is permitted and the item is not an own item
        // with like or comment allowed.
        footerBinding.iconView.setVisibility(!condition[2] && timelinePermissions.canSubscribeToTimelineItem ? View.VISIBLE : View.GONE);

        // The footer shows when any of the three flags or the subscription permission holds and
        // the report threshold is not exceeded. Example: an own item with canCreateComment true
        // gives condition[2] true, so the footer is visible unless reportThresholdExceeded is
        // true.
        footerBinding.rootLayout.setVisibility(! ((condition[0] || condition[1] || condition[2] || timelinePermissions.canSubscribeToTimelineItem) && !translationsResponse) ? View.GONE : View.VISIBLE);
    }



}
