/*
 * Receives list update events and forwards them to the TimelineAdapter's
 * AdapterListUpdateCallback. It adds one to every position when the adapter's permissions allow
 * creating timeline items, and leaves counts and payloads unchanged.
 */
package timeline;

import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Forwards list update events to the [TimelineAdapter]'s update callback, shifting every position by one
 * while the adapter's header state is visible.
 */
public final class HeaderOffsetUpdateCallback implements ListUpdateCallback {
    public final TimelineAdapter adapter;

    public HeaderOffsetUpdateCallback(TimelineAdapter timelineAdapter) {
        this.adapter = timelineAdapter;
    }

    @Override
    public final void onInserted(int i, int i3) {
        TimelineAdapter timelineAdapter = this.adapter;
        // The permission is read on each event, so a change applies from the next event on.
        // Example: inserting 2 items at 0 with the permission set becomes onInserted(1, 2).
        timelineAdapter.listUpdateCallback.onInserted(i + (timelineAdapter.timelinePermissions.canCreateTimelineItem ? 1 : 0), i3);
    }

    @Override
    public final void onMoved(int i, int i3) {
        TimelineAdapter timelineAdapter = this.adapter;
        AdapterListUpdateCallback callback = timelineAdapter.listUpdateCallback;
        // Both ends of a move get the same offset, so a move from 3 to 5 becomes 4 to 6.
        int i5 = timelineAdapter.timelinePermissions.canCreateTimelineItem ? 1 : 0;
        callback.onMoved(i + i5, i3 + i5);
    }

    @Override
    public final void onRemoved(int i, int i3) {
        TimelineAdapter timelineAdapter = this.adapter;
        timelineAdapter.listUpdateCallback.onRemoved(i + (timelineAdapter.timelinePermissions.canCreateTimelineItem ? 1 : 0), i3);
    }

    @Override
    public final void onChanged(int i, int i3, Object obj) {
        TimelineAdapter timelineAdapter = this.adapter;
        timelineAdapter.listUpdateCallback.onChanged(i + (timelineAdapter.timelinePermissions.canCreateTimelineItem ? 1 : 0), i3, obj);
    }
}
