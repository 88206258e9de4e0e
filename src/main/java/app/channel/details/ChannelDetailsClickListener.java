/*
 * Handles taps for ChannelSingleDetailsActivity. One listener class serves two buttons, and the
 * clickAction given at construction decides whether a tap closes the screen or starts the leave
 * confirmation.
 */
package app.channel.details;

import android.view.View;

import kotlin.reflect.KProperty;

import com.quaranix.messenger.android.feature.channel.details.single.ChannelSingleDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailsClickListener implements View.OnClickListener {
    public final /* synthetic */ int clickAction;
    public final /* synthetic */ ChannelSingleDetailsActivity activity;

    public /* synthetic */ ChannelDetailsClickListener(ChannelSingleDetailsActivity channelSingleDetailsActivity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = channelSingleDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.clickAction;
        ChannelSingleDetailsActivity channelSingleDetailsActivity = this.activity;
        // Action 0 finishes the activity. Every other value, for example 1, calls
        // confirmLeave(false), so any new action code needs its own case before default.
        switch (action) {
            case 0:
                KProperty[] finishDelegates = ChannelSingleDetailsActivity.viewBindingDelegates;
                // Throws if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(channelSingleDetailsActivity, "this$0");
                channelSingleDetailsActivity.finish();
                break;
            default:
                KProperty[] leaveDelegates = ChannelSingleDetailsActivity.viewBindingDelegates;
                Intrinsics.checkNotNullParameter(channelSingleDetailsActivity, "this$0");
                channelSingleDetailsActivity.confirmLeave(false);
                break;
        }
    }
}
