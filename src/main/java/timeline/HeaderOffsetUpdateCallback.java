package timeline;

import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter;

import r5.c_2;
import r5.o0_2;

/**
 * Forwards list update events to the [TimelineAdapter]'s update callback, shifting every position by one
 * while the adapter's header state is visible.
 */
public final class HeaderOffsetUpdateCallback implements o0_2 {
    public final TimelineAdapter adapter;

    public HeaderOffsetUpdateCallback(TimelineAdapter timelineAdapter) {
        this.adapter = timelineAdapter;
    }

    @Override
    public final void a(int i, int i3) {
        TimelineAdapter timelineAdapter = this.adapter;
        timelineAdapter.listUpdateCallback.a(i + (timelineAdapter.headerState.visible ? 1 : 0), i3);
    }

    @Override
    public final void b(int i, int i3) {
        TimelineAdapter timelineAdapter = this.adapter;
        c_2 callback = timelineAdapter.listUpdateCallback;
        int i5 = timelineAdapter.headerState.visible ? 1 : 0;
        callback.b(i + i5, i3 + i5);
    }

    @Override
    public final void c(int i, int i3) {
        TimelineAdapter timelineAdapter = this.adapter;
        timelineAdapter.listUpdateCallback.c(i + (timelineAdapter.headerState.visible ? 1 : 0), i3);
    }

    @Override
    public final void d(int i, int i3, Object obj) {
        TimelineAdapter timelineAdapter = this.adapter;
        timelineAdapter.listUpdateCallback.d(i + (timelineAdapter.headerState.visible ? 1 : 0), i3, obj);
    }
}
