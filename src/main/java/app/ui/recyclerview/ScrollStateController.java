/*
 * Links a RecyclerView's scroll events and a LiveData's updates to one shared, mutable scrollState
 * field. The constructor sets that field to SCROLL_TO_FIRST_POSITION before registering anything.
 * It then adds a scroll listener and a lifecycle-bound observer, each built with this controller,
 * so both can reach the same state. As with any LiveData observer, updates are delivered only
 * while the owner's lifecycle is active.
 */
package app.ui.recyclerview;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.RecyclerScrollDispatcher;

import app.observer.ObserverDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateController {

    public final RecyclerView recyclerView;

    public ScrollState scrollState;

    public ScrollStateController(LifecycleOwner lifecycleOwner, LiveData observedData, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(observedData, "observedData");
        this.recyclerView = recyclerView;
        this.scrollState = ScrollState.SCROLL_TO_FIRST_POSITION;
        RecyclerScrollDispatcher scrollListener = new RecyclerScrollDispatcher(this, 6);
        ObserverDispatcher consumer = new ObserverDispatcher(this, 24);
        recyclerView.addOnScrollListener(scrollListener);
        observedData.observe(lifecycleOwner, consumer);
    }
}
