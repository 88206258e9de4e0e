/*
 * Runnable that looks up the bottom sheet behavior attached to the activity's fragment container
 * and moves the sheet to state 4. The variant stored at construction selects a switch branch, but
 * both branches do identical work, so any int gives the same result.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CollapseBottomSheetRunnable implements Runnable {
    public final int variant;
    public final TimelineDetailsActivity activity;

    public CollapseBottomSheetRunnable(TimelineDetailsActivity timelineDetailsActivity, int variant) {
        this.variant = variant;
        this.activity = timelineDetailsActivity;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        TimelineDetailsActivity timelineDetailsActivity = this.activity;
        // Both variants collapse the bottom sheet (state 4).
        switch (variant) {
            case 0:
                // Fails fast with a null-parameter exception if no activity was supplied, before
                // the binding is read.
                Intrinsics.checkNotNullParameter(timelineDetailsActivity, "this$0");
                // BottomSheetBehavior.from throws if fragmentContainer's layout params carry no
                // BottomSheetBehavior.
                BottomSheetBehavior.from(timelineDetailsActivity.getBinding().fragmentContainer).setState(4);
                return;
            default:
                Intrinsics.checkNotNullParameter(timelineDetailsActivity, "this$0");
                BottomSheetBehavior.from(timelineDetailsActivity.getBinding().fragmentContainer).setState(4);
                return;
        }
    }
}
