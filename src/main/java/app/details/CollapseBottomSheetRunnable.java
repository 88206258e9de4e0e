/*
 * Runnable that collapses the bottom sheet attached to the file details activity's
 * contentContainer. Every mode gives the same result.
 */
package app.details;

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class CollapseBottomSheetRunnable implements Runnable {
    public final int mode;
    public final FileDetailsActivity activity;

    public CollapseBottomSheetRunnable(FileDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        FileDetailsActivity activity = this.activity;
        switch (mode) {
            case 0: {
                KProperty[] bindingDelegates = FileDetailsActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // BottomSheetBehavior.from throws IllegalArgumentException if contentContainer
                // does not carry a BottomSheetBehavior in its CoordinatorLayout params. State 4 is
                // STATE_COLLAPSED.
                BottomSheetBehavior.from(activity.getBinding().contentContainer).setState(4);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                KProperty[] bindingDelegates = FileDetailsActivity.bindingDelegates;
                BottomSheetBehavior.from(activity.getBinding().contentContainer).setState(4);
                return;
            }
        }
    }
}
