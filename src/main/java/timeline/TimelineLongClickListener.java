/*
 * One long-click listener shared by three screens and chosen by index. Index 0 handles the like
 * count on a timeline item holder, 1 handles a timeline details activity with its comments
 * fragment, and any other index handles an image widget holder. owner and payload are untyped and
 * cast inside each case, so the constructor arguments must match the index or a ClassCastException
 * follows. Case 0 opens the likes screen only when there are likes to show, and otherwise returns
 * false so the long press is not consumed; the other cases always return true.
 */
package timeline;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.base.BaseScreenFragment;
import app.base.Navigator;
import app.chat.TimelineEntry;
import app.chat.TimelineItem;
import app.json.TimelineMentionsItem;
import app.widget.holder.ImageWidgetViewHolder;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.news.CommentsFragment;
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class TimelineLongClickListener implements View.OnLongClickListener {
    public final int index;
    public final Object owner;
    public final Object payload;
    /**
     * Expected pairs: index 0 takes a BaseTimelineItemViewHolder and a TimelineMentionsItem, index
     * 1 a TimelineDetailsActivity and a CommentsFragment, and any other index an
     * ImageWidgetViewHolder and an image URL string.
     */
    public TimelineLongClickListener(Object owner, int i, Object obj) {
        this.index = i;
        this.owner = owner;
        this.payload = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = index;
        boolean handled = true;
        Object obj = payload;
        Object obj2 = owner;
        switch (i) {
            case 0: {
                BaseTimelineItemViewHolder timelineItemViewHolder2 = (BaseTimelineItemViewHolder) obj2;
                TimelineMentionsItem timelineMentionsItem = (TimelineMentionsItem) obj;
                Intrinsics.checkNotNullParameter(timelineItemViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(timelineMentionsItem, "$item");
                // The decision rests on the text shown in the holder's likeCount view: "" or "0"
                // returns false, while "3" opens the likes list.
                String text = ((TextView) timelineItemViewHolder2.rootView.findViewById(R.id.likeCount)).getText().toString();
                if (!StringsKt.isBlank(text) && !Intrinsics.areEqual(text, "0")) {
                    // likeListener is cast to TimelineFragment, so any other listener type throws
                    // here.
                    BaseScreenFragment timelineFragment = (TimelineFragment) timelineItemViewHolder2.likeListener;
                    timelineFragment.navigator();
                    TargetTypeEnum targetType = timelineMentionsItem.timelineItem.getTargetType();
                    String realTargetId = timelineMentionsItem.timelineItem.getRealTargetId();
                    // The likes list is opened from the fragment for the item's target type and
                    // real target id.
                    Navigator.showLikes(timelineFragment, targetType, realTargetId);
                } else {
                    // Returning false lets the view go on with its normal handling of the press.
                    handled = false;
                }
                return handled;
            }
            case 1: {
                TimelineDetailsActivity timelineDetailsActivity = (TimelineDetailsActivity) obj2;
                BaseScreenFragment commentsFragment = (CommentsFragment) obj;
                Intrinsics.checkNotNullParameter(timelineDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(commentsFragment, "$this_with");
                // A missing root section or item does nothing, yet the press is still reported as
                // handled.
                TimelineEntry rootSection = timelineDetailsActivity.getRootSection();
                if (rootSection != null) {
                    TimelineItem timelineItem = rootSection.item;
                    if (timelineItem != null) {
                        commentsFragment.navigator();
                        TargetTypeEnum targetType = timelineItem.getTargetType();
                        String realTargetId = timelineItem.getRealTargetId();
                        FragmentManager fragmentManager = timelineDetailsActivity.getSupportFragmentManager();
                        // In the details screen the likes open as a dialog on the activity's
                        // support fragment manager.
                        Navigator.showLikesDialog(fragmentManager, targetType, realTargetId);
                    }
                }
                return true;
            }
            default: {
                ImageWidgetViewHolder imageWidgetViewHolder = (ImageWidgetViewHolder) obj2;
                String str = (String) obj;
                // read only to make sure the holder class is initialized
                int i2 = ImageWidgetViewHolder.defaultPosition;
                Intrinsics.checkNotNullParameter(imageWidgetViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(str, "$imageUrl");
                // Opens the image at the captured URL, passing the fixed string "image" as the
                // second argument.
                imageWidgetViewHolder.navigator.showPhotoFromUrl(str, "image");
                return true;
            }
        }
    }
}
