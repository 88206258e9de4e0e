/*
 * Click handler for CommunityDetailsActivity in which the constructor's parameter order picks the
 * action. Built as (activity, community) it sets action 1 and calls onJoin. Built as (community,
 * activity) it sets action 0 and calls onReject when community.autoJoin is true, onAccept
 * otherwise.
 */
package communities;

import android.view.View;

import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity;
import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CommunityDetailsClickListener implements View.OnClickListener {

    public final int action;
    public final CommunityDetailsActivity activity;
    public final Community community;

    /**
     * Both constructors take the same two types, so swapping the arguments at a call site silently
     * switches between the join action and the accept/reject action.
     */
    public CommunityDetailsClickListener(CommunityDetailsActivity activity, Community community) {
        this.action = 1;
        this.activity = activity;
        this.community = community;
    }

    public CommunityDetailsClickListener(Community community, CommunityDetailsActivity activity) {
        this.action = 0;
        this.community = community;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CommunityDetailsActivity activity = this.activity;
        Community community = this.community;
        switch (action) {
            case 0: {
                KProperty[] delegatedProperties = CommunityDetailsActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(community, "$community");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Example: autoJoin true routes the click to onReject, false routes it to
                // onAccept.
                if (community.autoJoin) {
                    activity.onReject(community);
                } else {
                    activity.onAccept(community);
                }
                return;
            }
            // Reached with action 1, the only other value the constructors set.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(community, "$community");
                activity.onJoin(community);
                return;
            }
        }
    }
}
