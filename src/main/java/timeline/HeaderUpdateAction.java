/*
 * Wraps a click action as a no-argument Kotlin function that opens a notification's mentions item
 * in the timeline. Both variant values run identical steps: invoke calls perform and returns Unit.
 * perform then passes the item's mentionsItem to the adapter's onClickTimelineItem when it is not
 * null.
 */
package timeline;

import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter;

import app.json.TimelineMentionsItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HeaderUpdateAction extends Lambda implements Function0 {
    public final int variant;
    /**
     * Its mentionsItem is read when the action runs, not at construction, so a value set later is
     * the one used.
     */
    public final NotificationItem item;
    public final TimelineAdapter adapter;

    public HeaderUpdateAction(NotificationItem notificationItem, TimelineAdapter timelineAdapter, int i) {
        super(0);
        this.variant = i;
        this.item = notificationItem;
        this.adapter = timelineAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        int i = this.variant;
        TimelineAdapter timelineAdapter = this.adapter;
        NotificationItem featureManager = this.item;
        switch (i) {
            case 0:
                TimelineMentionsItem timelineMentionsItem = featureManager.mentionsItem;
                // A null mentionsItem makes the action do nothing; otherwise onClickTimelineItem
                // must be a TimelineFragment, or the cast throws ClassCastException.
                if (timelineMentionsItem != null) {
                    ((TimelineFragment) timelineAdapter.onClickTimelineItem).openTimelineItem(timelineMentionsItem);
                    return;
                }
                return;
            default:
                // Same steps as variant 0.
                TimelineMentionsItem timelineMentionsItem2 = featureManager.mentionsItem;
                if (timelineMentionsItem2 != null) {
                    ((TimelineFragment) timelineAdapter.onClickTimelineItem).openTimelineItem(timelineMentionsItem2);
                    return;
                }
                return;
        }
    }
}
