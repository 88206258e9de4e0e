/*
 * Forwards a click to one of two listeners on an ImageEditBottomSheet, then dismisses the sheet.
 * The index chosen at construction decides the listener: 0 selects firstActionListener, and any
 * other value selects secondActionListener.
 */
package app.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple class that enable to bind click to an action layout item
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ImageEditBottomSheet dialog;
    public final int index;

    public ActionClickListener(final ImageEditBottomSheet dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        ImageEditBottomSheet imageEditBottomSheet = dialog;
        // Any nonzero index, not only 1, goes to the second action. The listener runs before
        // dismiss().
        if (i != 0) {
            Intrinsics.checkNotNullParameter(imageEditBottomSheet, "this$0");
            imageEditBottomSheet.secondActionListener.onClick(view);
            imageEditBottomSheet.dismiss();
            return;
        }
        Intrinsics.checkNotNullParameter(imageEditBottomSheet, "this$0");
        imageEditBottomSheet.firstActionListener.onClick(view);
        imageEditBottomSheet.dismiss();
    }
}
