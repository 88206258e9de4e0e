/*
 * Forwards activity stop events to the click handler's stop handler, but only when the stopped
 * activity is the one that handler is bound to.
 */
package app.sharereceiver;

import android.app.Activity;

import app.core2.ForegroundTracker;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStopCallback extends ForegroundTracker {
    public final ShareReceiverClickHandler host;

    public ActivityStopCallback(ShareReceiverClickHandler handler) {
        this.host = handler;
    }

    @Override 
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ShareReceiverClickHandler handler = this.host;
        // The handler's activity field is read on every call, so a later change to it is seen;
        // stops from any other activity are ignored.
        if (Intrinsics.areEqual(activity, handler.activity)) {
            handler.stopHandler.onStop();
        }
    }
}
