package app.sharereceiver;

import android.app.Activity;

import app.core2.ForegroundTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle callback that reacts only when the host's own activity stops.
 */
public final class ActivityStopCallback extends ForegroundTracker {
    public final ShareReceiverActivity2 host;

    public ActivityStopCallback(ShareReceiverActivity2 shareReceiverActivity2) {
        this.host = shareReceiverActivity2;
    }

    @Override 
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ShareReceiverActivity2 shareReceiverActivity2 = this.host;
        // Callbacks arrive for every activity in the process, so others are ignored.
        if (Intrinsics.areEqual(activity, shareReceiverActivity2.activity)) {
            shareReceiverActivity2.stopHandler.onStop();
        }
    }
}
