/*
 * Runnable that collapses the bottom sheet attached to the binding's fragmentContainer; both
 * caseId values run the same code.
 */
package app.home.news;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.binding.BlogArticleDetailsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetCollapseRunnable implements Runnable {
    public final int caseId;
    public final BlogArticleDetailsBinding sheet;

    public BottomSheetCollapseRunnable(BlogArticleDetailsBinding sheet, int caseId) {
        this.caseId = caseId;
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        BlogArticleDetailsBinding sheet = this.sheet;
        switch (caseId) {
            case 0:
                {
                    // A null binding throws here. BottomSheetBehavior.from below throws
                    // IllegalArgumentException if fragmentContainer is not a CoordinatorLayout
                    // child with a BottomSheetBehavior.
                    Intrinsics.checkNotNullParameter(sheet, "$this_with");
                    // 4 is the collapsed sheet state
                    BottomSheetBehavior.from(sheet.fragmentContainer).setState(4);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(sheet, "$this_with");
                BottomSheetBehavior.from(sheet.fragmentContainer).setState(4);
                return;
        }
    }
}
