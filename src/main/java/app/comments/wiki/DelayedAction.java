/*
 * Runs one of two actions on a wiki detail fragment, chosen by the int fixed at construction. The
 * value 1 shows the progress container. Every other value sets the bottom sheet behavior's state
 * to 4. Both branches reach their views through the fragment's getBinding().
 */
package app.comments.wiki;

import android.widget.FrameLayout;

import app.attachments.ViewUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DelayedAction implements Runnable {
    public final int switching_field;
    public final WikiDetailFragment fragment;

    public DelayedAction(WikiDetailFragment wikiDetailFragment, int i) {
        this.switching_field = i;
        this.fragment = wikiDetailFragment;
    }

    @Override
    public final void run() {
        // Because the int is fixed per instance, one class serves several posted actions. For
        // example, new DelayedAction(f, 1) only ever shows progress.
        int i = this.switching_field;
        WikiDetailFragment wikiDetailFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = WikiDetailFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(wikiDetailFragment, "this$0");
                // 4 collapses the bottom sheet
                BottomSheetBehavior.from(wikiDetailFragment.getBinding().bottomSheet).setState(4);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(wikiDetailFragment, "this$0");
                KProperty[] kPropertyArr2 = WikiDetailFragment.delegatedProperties;
                FrameLayout progressContainer = wikiDetailFragment.getBinding().progressContainer;
                Intrinsics.checkNotNullExpressionValue(progressContainer, "binding.progressContainer");
                // Passing true makes the overlay visible. Nothing in this class hides it again.
                ViewUtils.setVisible(progressContainer, true);
                return;
            // Values besides 0 and 1, such as 2 or -1, land here and have the same effect as case
            // 0.
            default:
                Intrinsics.checkNotNullParameter(wikiDetailFragment, "this$0");
                KProperty[] kPropertyArr3 = WikiDetailFragment.delegatedProperties;
                BottomSheetBehavior.from(wikiDetailFragment.getBinding().bottomSheet).setState(4);
                return;
        }
    }
}
