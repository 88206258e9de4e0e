/*
 * Base view holder for timeline rows. It keeps the listeners and permission flags those rows
 * share, and its bindTimelineItem method wires the avatar, subscribe, bookmark, like count and
 * comment count views for one item. The constructor stores the listeners and the root view.
 * bindTimelineItem looks each child view up by id on that root on every call, so the layout must
 * contain the subscribeButton, bookmarkButton, likeCount and commentCount ids; the avatar image is
 * optional. Permission flags decide which views are visible, and the item's own flags choose icons
 * and colours. Clicks are handed to MentionsClickListener, BookmarkClickListener and
 * TimelineLongClickListener, each given this holder and the item.
 */
package timeline;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.TimelineItem;
import app.json.TimelineMentionsItem;
import app.ui.base.BaseViewHolder;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * A BaseViewHolder for all Timeline Items
 */
public abstract class BaseTimelineItemViewHolder extends BaseViewHolder {
    public final LikeTimelineItemListener likeListener;
    public final TimelinePermissions timelinePermissions;
    public final TimelineAuthorClickListener authorClickListener;
    public final SubscriptionClickListener subscriptionClickListener;
    public final BookmarkItemClickListener bookmarkClickListener;
    public TimelineMentionsItem item;
    /** The holder's root view, under the name the timeline holders and listeners read. */
    public final View rootView;

    public BaseTimelineItemViewHolder(View view, LikeTimelineItemListener onLikeTimelineItem,
                                   TimelineAuthorClickListener onClickTimelineItemAuthor,
                                   SubscriptionClickListener onClickSubscription, TimelinePermissions timelinePermissions, BookmarkItemClickListener onClickBookmarkItem) {
        super(view);
        // Each check throws on a null argument, so no holder can be built with a missing listener
        // or permissions object.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onLikeTimelineItem, "onLikeTimelineItem");
        Intrinsics.checkNotNullParameter(onClickTimelineItemAuthor, "onClickTimelineItemAuthor");
        Intrinsics.checkNotNullParameter(onClickSubscription, "onClickSubscription");
        Intrinsics.checkNotNullParameter(timelinePermissions, "timelinePermissions");
        Intrinsics.checkNotNullParameter(onClickBookmarkItem, "onClickBookmarkItem");
        this.likeListener = onLikeTimelineItem;
        this.authorClickListener = onClickTimelineItemAuthor;
        this.subscriptionClickListener = onClickSubscription;
        this.timelinePermissions = timelinePermissions;
        this.bookmarkClickListener = onClickBookmarkItem;
        this.rootView = view;
    }

    /**
     * Binds the subscribe, bookmark, like count and comment count views of the given item.
     */
    public final void bindTimelineItem(boolean hasTimelineComments, TimelineMentionsItem item, boolean showCommentCount) {
        // With a null item no view is touched, so a recycled row keeps whatever it showed last.
        if (item != null) {
            // author avatar image click listener
            ImageView imageView = rootView.findViewById(R.id.avatar_view_image);
            // Only the avatar lookup is guarded against a missing view; the later lookups assume
            // their ids exist in the layout.
            if (imageView != null)
                imageView.setOnClickListener(new MentionsClickListener(item, this));
            TimelinePermissions timelinePermissions1 = timelinePermissions;
            // Without subscribe permission the button is hidden and gets no new listener, but its
            // icon is still set below.
            if (timelinePermissions.canSubscribeToTimelineItem) {
                ImageView imageView1 = rootView.findViewById(R.id.subscribeButton);
                imageView1.setVisibility(View.VISIBLE);
                // subscribe button click listener
                imageView1.setOnClickListener(new MentionsClickListener(this, item, 1));
            } else {
                rootView.<ImageView>findViewById(R.id.subscribeButton).setVisibility(View.GONE);
            }
            ImageView subscribeButton = rootView.findViewById(R.id.subscribeButton);
            TimelineItem timelineItem = item.timelineItem;
            // Filled bell when the item is subscribed for notifications, outlined bell otherwise,
            // set whether or not the button is visible.
            subscribeButton.setImageResource(timelineItem.subscribedForNotifications ? R.drawable.ic_bell_filled_action_colour : R.drawable.ic_bell_outlined);
            // The bookmark state is read once here, and the same value goes both to the listener
            // and to the icon choice below.
            boolean bookmarkItem = timelineItem.savedBookmark;
            if (timelinePermissions1.canBookmarkTimelineItem) {
                ImageView imageView2 = rootView.findViewById(R.id.bookmarkButton);
                imageView2.setVisibility(View.VISIBLE);
                // bookmark button click listener
                imageView2.setOnClickListener(new BookmarkClickListener(bookmarkItem, imageView2, this, item));
            } else {
                rootView.<ImageView>findViewById(R.id.bookmarkButton).setVisibility(View.GONE);
            }
            ImageView bookmarkButton = rootView.findViewById(R.id.bookmarkButton);
            // Update UI feedback based on current bookmarked status
            bookmarkButton.setImageResource(bookmarkItem ?
                            R.drawable.ic_bookmark_colored :
                            R.drawable.ic_bookmark_outlined);

            // like count label click listener
            rootView.<TextView>findViewById(R.id.likeCount).setOnClickListener(new MentionsClickListener(this, item, 2));
            rootView.<TextView>findViewById(R.id.likeCount).setOnLongClickListener(new TimelineLongClickListener(this, 0, item));
            if (hasTimelineComments) {
                TextView textView = rootView.findViewById(R.id.likeCount);
                LikeCountResponse likeCountResponse = timelineItem.likeCountResponse;
                // A missing like response counts as zero, and zero is shown as empty text: a count
                // of 3 shows "3", a count of 0 shows "".
                int likeCount = likeCountResponse != null ? likeCountResponse.getCount() : 0;
                textView.setText(likeCount == 0 ? "" : String.valueOf(likeCount));
                textView.setVisibility(View.VISIBLE);
                Context context = textView.getContext();
                LikeCountResponse likeCount1 = timelineItem.likeCountResponse;
                // The action colour is used only when a response exists and the sender liked the
                // item; a null response gets the neutral n200 colour.
                int n = likeCount1 != null && likeCount1.getLikedBySender() ? R.color.action_color : R.color.n200;
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, n));
                Locale locale = Locale.getDefault();
                // 0 is the left-to-right layout direction
                int isLtrContext = androidx.core.text.TextUtilsCompat.getLayoutDirectionFromLocale(locale) == 0 ? 1 : 0;
                LikeCountResponse likeCount2 = timelineItem.likeCountResponse;
                boolean isLikedBySender = likeCount2 != null && likeCount2.getLikedBySender();
                int thumbLikeIcon = isLikedBySender ? R.drawable.ic_thumbs_up_action_color : R.drawable.ic_thumbs_up;
                // The thumb icon goes on the left in left-to-right locales and on the right
                // otherwise, so it always comes before the count in reading order.
                if (isLtrContext != 0) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(thumbLikeIcon, 0, 0, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, thumbLikeIcon, 0);
                }
            } else {
                rootView.<TextView>findViewById(R.id.likeCount).setVisibility(View.GONE);
            }
            // showCommentCount alone decides whether the comment count label is visible.
            if (showCommentCount) {
                TextView textView2 = rootView.findViewById(R.id.commentCount);
                Integer commentCount = timelineItem.commentCount;
                // An empty label appears for zero comments or a missing count.
                textView2.setText(commentCount != null && commentCount != 0 ? String.valueOf(commentCount) : "");
                textView2.setVisibility(View.VISIBLE);
            } else {
                rootView.<TextView>findViewById(R.id.commentCount).setVisibility(View.GONE);
            }

        }
    }

}
