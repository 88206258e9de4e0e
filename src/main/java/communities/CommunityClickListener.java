/*
 * Click handler for a CommunityLeaveFragment whose behaviour is set by the action code. Code 0
 * passes the fragment's community to its callback's onJoin and then dismisses the fragment; any
 * other code only dismisses it.
 */
package communities;

import android.view.View;

import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value acts as a plain dismiss.
     */
    public final int action;
    public final CommunityLeaveFragment owner;

    public CommunityClickListener(final CommunityLeaveFragment owner, final int action) {
        super();
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final CommunityLeaveFragment owner = this.owner;
        switch (action) {
            case 0: {
                final int defaultValue = CommunityLeaveFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final Community community = owner.community;
                // With no community set, the click does nothing and the dialog stays open.
                if (community != null) {
                    final CommunityActionListener callback = owner.callback;
                    // A missing callback still lets the dialog dismiss.
                    if (callback != null) {
                        callback.onJoin(community);
                    }
                    owner.dismiss();
                }
                return;
            }
            default: {
                final int defaultValue = CommunityLeaveFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
            }
        }
    }
}
