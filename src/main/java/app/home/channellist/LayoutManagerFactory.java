/*
 * Zero-argument factory for the channel list's RecyclerView helpers: kind 0 builds a
 * ChannelDividerDecoration and any other kind a SmootherScrollingLinearLayoutManager, each from
 * the fragment's context.
 */
package app.home.channellist;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ui.ChannelDividerDecoration;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutManagerFactory extends Lambda implements Function0 {
    public final int kind;
    public final ChannelListFragment fragment;

    public LayoutManagerFactory(ChannelListFragment channelListFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = channelListFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so invoke must run while it is.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new ChannelDividerDecoration(context, 72, 0, false);
            }
            default: {
                Context context2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                // A new layout manager is made on each call, since a RecyclerView needs its own
                // instance.
                return new SmootherScrollingLinearLayoutManager(context2, 0, false, false, 30);
            }
        }
    }
}
