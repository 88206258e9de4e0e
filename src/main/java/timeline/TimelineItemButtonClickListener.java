package timeline;

import android.view.View;

import app.base.BaseScreenFragment;
import app.base.Navigator;
import app.json.TimelineMentionsItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the views of a shared timeline item.
 */
public final class TimelineItemButtonClickListener implements View.OnClickListener {

    /**
     * Selects the action performed on click
     */
    public final int kind;

    /**
     * {@link TimelineMentionsItem} instance
     */
    public final TimelineMentionsItem timelineItem;

    /**
     * View holder the clicked view belongs to
     */
    public final SharedTimelineViewHolder owner;

    /**
     * Constructor
     * @param timelineItem {@link TimelineMentionsItem} instance
     * @param owner view holder the clicked view belongs to
     * @param kind selects the action performed on click
     */
    public TimelineItemButtonClickListener(TimelineMentionsItem timelineItem,
                                           SharedTimelineViewHolder owner, int kind) {
        this.kind = kind;
        this.timelineItem = timelineItem;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens the item, 1 opens its details, and any other value marks it as read; a null
        // item makes a click do nothing.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (timelineItem != null) {
                    ((TimelineFragment) owner.itemClickListener).openTimelineItem(timelineItem);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (timelineItem != null) {
                    BaseScreenFragment baseFragment = (TimelineFragment) owner.itemClickListener;
                    Intrinsics.checkNotNullParameter(timelineItem, "timelineItem");
                    // Only the item id is passed to the details screen; the other arguments are
                    // left at their defaults.
                    Navigator.openTimelineDetails(baseFragment.getHeaderHolder(), timelineItem.timelineItem.id,
                            null, false, null, null, 30);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (timelineItem != null) {
                    owner.markAsReadHeaderListener.handleItem(timelineItem);
                }
        }
    }
}
