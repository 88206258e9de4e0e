/*
 * Click handler for the event details screen that forwards a click to the activity's back-press
 * dispatcher. clickId picks a branch; in the shown code both branches trigger the same back
 * navigation.
 */
package app.event.detail;

import android.view.View;

import com.quaranix.messenger.android.feature.events.EventDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EventDetailsClickListener implements View.OnClickListener {

    public final EventDetailsActivity activity;
    /**
     * 0 selects the first branch and any other value the default branch.
     */
    public final int clickId;

    public EventDetailsClickListener(final EventDetailsActivity activity, final int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    public final void onClick(final View view) {
        final int clickId = this.clickId;
        final EventDetailsActivity that = this.activity;

        switch (clickId) {
            case 0: {
                KProperty[] threadDelegates = EventDetailsActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(that, "this$0");
                // Going through OnBackPressedDispatcher, rather than finishing the activity
                // directly, lets any registered back callbacks run first.
                that.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                KProperty[] notificationDelegates = EventDetailsActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(that, "this$0");
                that.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
