package app.ui.recyclerview;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.RecyclerView;

import listener.ListenerDispatcher;

import app.observer.ObserverDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connects a RecyclerView's scroll events and an observed data source to one scroll state.
 */
public final class ScrollStateController {

    public final RecyclerView recyclerView;

    public ScrollState scrollState;

    public ScrollStateController(LifecycleOwner lifecycleOwner, s0_2 observedData, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(observedData, "observedData");
        this.recyclerView = recyclerView;
        // Starts in SCROLL_TO_FIRST_POSITION, so the first data update can scroll to the top.
        this.scrollState = ScrollState.SCROLL_TO_FIRST_POSITION;
        ListenerDispatcher scrollListener = new ListenerDispatcher(this, 6);
        ObserverDispatcher consumer = new ObserverDispatcher(this, 24);
        recyclerView.h(scrollListener);
        // The observer is tied to lifecycleOwner and stops with it.
        observedData.e(lifecycleOwner, consumer);
    }
}
