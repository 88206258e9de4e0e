/*
 * One click listener class shared by three controls on the group details screen, with kind
 * choosing the action. 0 finishes the activity, 1 calls saveGroupName, and any other kind hides
 * the soft keyboard and then calls confirmLeave(true).
 */
package app.channel.contacts2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ChannelDetailsClickListener implements View.OnClickListener {
    /**
     * Set by whoever attaches the listener. For example, a listener built with kind 2 takes the
     * default branch.
     */
    public final int kind;
    public final ChannelGroupDetailsActivity activity;

    public ChannelDetailsClickListener(ChannelGroupDetailsActivity channelGroupDetailsActivity, int i) {
        this.kind = i;
        this.activity = channelGroupDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ChannelGroupDetailsActivity channelGroupDetailsActivity = this.activity;
        switch (i) {
            case 0:
                KProperty[] properties = ChannelGroupDetailsActivity.propertyRefs;
                // Throws when the activity reference is null, before any action runs.
                Intrinsics.checkNotNullParameter(channelGroupDetailsActivity, "this$0");
                channelGroupDetailsActivity.finish();
                return;
            case 1:
                KProperty[] properties2 = ChannelGroupDetailsActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(channelGroupDetailsActivity, "this$0");
                channelGroupDetailsActivity.saveGroupName();
                return;
            default:
                KProperty[] properties3 = ChannelGroupDetailsActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(channelGroupDetailsActivity, "this$0");
                // hideSoftInputFromWindow needs the decor view's window token. If there is no
                // decor view, hiding is skipped but confirmLeave still runs.
                View decorView = channelGroupDetailsActivity.getWindow().getDecorView();
                if (decorView != null) {
                    ((InputMethodManager) channelGroupDetailsActivity.getSystemService("input_method")).hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
                channelGroupDetailsActivity.confirmLeave(true);
                return;
        }
    }
}
