package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's member injection once its context is available. The index names the hook
 * that registered it; every hook injects the same way.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final MembersInjectable activity;
    public final int index;

    public ContextAvailableListener(MembersInjectable activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectMembers();
    }
}
