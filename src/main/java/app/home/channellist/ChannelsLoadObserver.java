/*
 * Observes channel data for the channel list fragment in two roles that share one refresh flag.
 * Any kind other than 0 watches the messaging switch and, on true, registers a kind-0 observer on
 * the view model's channel mediator. Kind 0 then updates the list state, hands non-empty pages to
 * the adapter and keeps the list at the top. Both instances hold the same BooleanRef, so a refresh
 * marked by any holder of it is seen by the page observer.
 */
package app.home.channellist;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ViewUtils;

import app.ui.base.ContactDetails;

import app.ui.common.ScrollExtensionsKt;

import app.ui.state.ListStates;

import communities.CommunityFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

public final class ChannelsLoadObserver implements Observer<Object> {
    public final int kind;
    public final ChannelListFragment fragment;
    public final Ref.BooleanRef refreshState;

    public ChannelsLoadObserver(ChannelListFragment channelListFragment, Ref.BooleanRef refreshState, int kind) {
        this.kind = kind;
        this.fragment = channelListFragment;
        this.refreshState = refreshState;
    }

    @Override
    public final void onChanged(Object t) {
        int kind = this.kind;
        Ref.BooleanRef refreshState = this.refreshState;
        ChannelListFragment channelListFragment = this.fragment;
        switch (kind) {
            case 0:
                PagedList pagedList = (PagedList) t;
                // The list state is recomputed from the mediator on every emission, even a null or
                // empty one, and stored through the fragment's second delegated property.
                ContactDetails listState = ListStates.toListState(channelListFragment.getViewModel().channelsMediator);
                Intrinsics.checkNotNullParameter(listState, "<set-?>");
                KProperty property = ChannelListFragment.propertyDelegates[1];
                channelListFragment.loadStateHandler.setValue(property, listState);
                // Null or empty pages leave the adapter's current list as it is.
                if (pagedList != null && !pagedList.isEmpty()) {
                    channelListFragment.getAdapter().submitList(pagedList);
                    RecyclerView recyclerView = channelListFragment.getBinding().channelsFragmentRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.channelsFragmentRecyclerView");
                    boolean isAtTop = !ScrollExtensionsKt.canScrollUp(recyclerView);
                    // Scrolls to the top only when no refresh is marked and the list was already
                    // at the top, so a user scrolled down keeps their place.
                    if (!refreshState.element && isAtTop) {
                        RecyclerView recyclerView2 = channelListFragment.getBinding().channelsFragmentRecyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.channelsFragmentRecyclerView");
                        ViewUtils.post(recyclerView2, CommunityFunction.SCROLL_TO_TOP);
                    }
                }
                // Cleared after each page emission, so a marked refresh suppresses the scroll only
                // once.
                refreshState.element = false;
                break;
            default:
                Boolean bool = (Boolean) t;
                Intrinsics.checkNotNullExpressionValue(bool, "useMessaging");
                if (bool.booleanValue()) {
                    // The page observer is tied to the fragment's lifecycle, not its view's.
                    channelListFragment.getViewModel().channelsMediator.observe(channelListFragment, new ChannelsLoadObserver(channelListFragment, refreshState, 0));
                    break;
                }
                break;
        }
    }
}
