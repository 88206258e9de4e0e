/*
 * Item decoration that draws one section header view over the list, but only while the
 * share-receiver view model reports loading. The header view is built once in the constructor and
 * reused on every draw, and hasHeader decides for each child whether it gets the header.
 */
package app.sharereceiver;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.ui.HeaderItemDecoration;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StickyHeaderDecoration extends HeaderItemDecoration {
    public final ShareReceiverViewModel viewModel;
    /**
     * Created once from the given context and returned by getHeaderView on every call.
     */
    public final SectionHeaderView headerView;

    public StickyHeaderDecoration(Context context, ShareReceiverViewModel shareReceiverViewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(shareReceiverViewModel, "viewModel");
        this.viewModel = shareReceiverViewModel;
        this.headerView = new SectionHeaderView(context);
    }

    @Override 
    public final View getHeaderView() {
        return this.headerView;
    }

    @Override 
    public final boolean hasHeader(View view, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Returns true only when isLoading holds exactly Boolean.TRUE and the child's position is
        // 1. A null or false value means no header.
        if (!Intrinsics.areEqual(this.viewModel.isLoading.getValue(), Boolean.TRUE) || HeaderItemDecoration.getChildPosition(view) != 1) {
            return false;
        }
        return true;
    }
}
