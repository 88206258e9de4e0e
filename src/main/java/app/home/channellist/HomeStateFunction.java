/*
 * Zero-argument reference to one of the channel list fragment's screen states, bound to that
 * fragment as receiver. Kind 0 shows the loading state, 1 the empty state and 2 the filled state,
 * and the constructor records the matching method name and signature for the reference. Every
 * invoke branch just calls showState and returns Unit.
 */
package app.home.channellist;

import android.view.View;
import app.ui.binding.ChannelListBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KProperty;

public final class HomeStateFunction extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public HomeStateFunction(Object obj, int kind) {
        super(0, obj, ChannelListFragment.class, kind == 1 ? "showEmptyState" : kind == 2 ? "showFilledState" : "showLoadingState", kind == 1 ? "showEmptyState()V" : kind == 2 ? "showFilledState()V" : "showLoadingState()V", 0);
        this.kind = kind;
    }

    public final void showState() {
        switch (this.kind) {
            case 0:
                // Loading and empty states are handed to the fragment's own methods; only the
                // filled state is applied here.
                ChannelListFragment.showLoadingState((ChannelListFragment) this.receiver);
                return;
            case 1:
                ChannelListFragment.showEmptyState((ChannelListFragment) this.receiver);
                return;
            default:
                // The receiver must be a ChannelListFragment, or the cast throws.
                ChannelListFragment channelListFragment = (ChannelListFragment) this.receiver;
                KProperty[] properties = ChannelListFragment.propertyDelegates;
                ChannelListBindingBase binding = channelListFragment.getBinding();
                // View visibility constants: 8 is GONE, 0 is VISIBLE.
                // The loading indicator is the refresh spinner, stopped below.
                binding.channelsFragmentEmptyChannelsView.setVisibility(View.GONE);
                binding.channelsFragmentRecyclerView.setVisibility(View.VISIBLE);
                binding.channelSwipeRefreshLayout.setRefreshing(false);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
          case 0:
            showState();
            return Unit.INSTANCE;
          case 1:
            showState();
            return Unit.INSTANCE;
          default:
            showState();
            return Unit.INSTANCE;
        }
    }
}
