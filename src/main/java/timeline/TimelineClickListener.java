/*
 * Routes a click on a timeline item view holder to the timeline fragment. Index 0 calls
 * openTimelineItem, and any other index calls onItemClick. Both read the holder's item when the
 * click happens.
 */
package timeline;

import android.view.View;

import app.json.TimelineMentionsItem;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineClickListener implements View.OnClickListener {
    public final int index;
    public final TimelineItemViewHolder owner;
    public TimelineClickListener(TimelineItemViewHolder owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        TimelineItemViewHolder timelineItemViewHolder = owner;
        // Any nonzero index takes the onItemClick path.
        if (i != 0) {
            Intrinsics.checkNotNullParameter(timelineItemViewHolder, "this$0");
            // The item is read at click time, not at construction, so a holder that has been
            // rebound sends its new item. A null item makes the click do nothing.
            TimelineMentionsItem timelineMentionsItem = timelineItemViewHolder.item;
            // onClickTimelineItem is cast to TimelineFragment, so a holder built with any other
            // callback type throws ClassCastException here.
            if (timelineMentionsItem != null) {
                ((TimelineFragment) timelineItemViewHolder.onClickTimelineItem).onItemClick(timelineMentionsItem);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(timelineItemViewHolder, "this$0");
        TimelineMentionsItem timelineMentionsItem2 = timelineItemViewHolder.item;
        if (timelineMentionsItem2 != null) {
            ((TimelineFragment) timelineItemViewHolder.onClickTimelineItem).openTimelineItem(timelineMentionsItem2);
        }
    }
}
