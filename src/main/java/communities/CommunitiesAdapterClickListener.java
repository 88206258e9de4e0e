/*
 * Turns a tap on a community row into one of six membership actions on the adapter's
 * itemClickedHandler. The action is picked by the integer given at construction: 0 is onLeave, 1
 * onAccept, 2 onRequestJoin, 3 onReject, 4 onJoin and any other value onCancelRequest. Each branch
 * reads the holder's current item when the click happens, not when the listener is built. A
 * recycled holder therefore acts on whichever community it shows at that moment. If no item is
 * bound, the tap does nothing.
 */
package communities;

import android.view.View;

import com.quaranix.messenger.android.feature.communities.CommunitiesAdapter;
import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.jvm.internal.Intrinsics;

public final class CommunitiesAdapterClickListener implements View.OnClickListener {
    // Selects which adapter action a click triggers.
    public final int variant;
    /**
     * Holder whose currentItem is read on every click, so rebinding it changes the target
     * community without a new listener.
     */
    public final CommunityViewHolder holder;
    /**
     * Adapter whose itemClickedHandler receives the chosen action.
     */
    public final CommunitiesAdapter adapter;

    /**
     * The int picks the action, for example new CommunitiesAdapterClickListener(holder, adapter,
     * 4) makes every tap call onJoin.
     */
    public CommunitiesAdapterClickListener(CommunityViewHolder holder, CommunitiesAdapter adapter, int i) {
        this.variant = i;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CommunityViewHolder this_apply = this.holder;
                CommunitiesAdapter this$adapter = this.adapter;
                // These checks throw with the quoted names if the holder or adapter were stored as
                // null.
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$adapter, "this$0");
                // Read at click time, so a holder that has not been bound yet holds null here and
                // the tap is ignored.
                CommunityItem currentItem = this_apply.currentItem;
                if (currentItem != null) {
                    this$adapter.itemClickedHandler.onLeave(currentItem.community);
                    return;
                }
                return;
            case 1:
                CommunityViewHolder this_apply2 = this.holder;
                CommunitiesAdapter this$adapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$adapter2, "this$0");
                CommunityItem currentItem2 = this_apply2.currentItem;
                if (currentItem2 != null) {
                    // The remaining branches check the community for null as well, so a tap on an
                    // item without one reaches no handler.
                    Community community = currentItem2.community;
                    if (community != null) {
                        this$adapter2.itemClickedHandler.onAccept(community);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                CommunityViewHolder this_apply3 = this.holder;
                CommunitiesAdapter this$adapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(this_apply3, "$this_apply");
                Intrinsics.checkNotNullParameter(this$adapter3, "this$0");
                CommunityItem currentItem3 = this_apply3.currentItem;
                if (currentItem3 != null) {
                    Community community2 = currentItem3.community;
                    if (community2 != null) {
                        this$adapter3.itemClickedHandler.onRequestJoin(community2);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                CommunityViewHolder this_apply4 = this.holder;
                CommunitiesAdapter this$adapter4 = this.adapter;
                Intrinsics.checkNotNullParameter(this_apply4, "$this_apply");
                Intrinsics.checkNotNullParameter(this$adapter4, "this$0");
                CommunityItem currentItem4 = this_apply4.currentItem;
                if (currentItem4 != null) {
                    Community community3 = currentItem4.community;
                    if (community3 != null) {
                        this$adapter4.itemClickedHandler.onReject(community3);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                CommunityViewHolder this_apply5 = this.holder;
                CommunitiesAdapter this$adapter5 = this.adapter;
                Intrinsics.checkNotNullParameter(this_apply5, "$this_apply");
                Intrinsics.checkNotNullParameter(this$adapter5, "this$0");
                CommunityItem currentItem5 = this_apply5.currentItem;
                if (currentItem5 != null) {
                    Community community4 = currentItem5.community;
                    if (community4 != null) {
                        this$adapter5.itemClickedHandler.onJoin(community4);
                        return;
                    }
                    return;
                }
                return;
            // Catches 5 and every other value, negative ones included, so any unlisted int cancels
            // a join request.
            default:
                CommunityViewHolder this_apply6 = this.holder;
                CommunitiesAdapter this$adapter6 = this.adapter;
                Intrinsics.checkNotNullParameter(this_apply6, "$this_apply");
                Intrinsics.checkNotNullParameter(this$adapter6, "this$0");
                CommunityItem currentItem6 = this_apply6.currentItem;
                if (currentItem6 != null) {
                    Community community5 = currentItem6.community;
                    if (community5 != null) {
                        this$adapter6.itemClickedHandler.onCancelRequest(community5);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
