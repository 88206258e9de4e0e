/*
 * Click listener for the four action buttons of the bottom sheet, where kind maps 0 to bookmark, 1
 * to pin, 2 to hide and any other value to remove. Each branch reads the sheet's callback and
 * moreOptionItem, passes the item to the matching TimelineItemActionCallback method, then
 * dismisses the sheet. Both fields must be set before a click: an unset one throws
 * UninitializedPropertyAccessException, so the callback is not reached and the sheet stays open.
 */
package timeline;

import android.view.View;

import app.util.kotlin.MoreOption;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the action buttons of the timeline item bottom sheet.
 */
public final class TimelineItemActionClickListener implements View.OnClickListener {

    /**
     * Selects the action performed on click
     */
    public final int kind;

    /**
     * Bottom sheet the clicked view belongs to
     */
    public final TimelineBottomSheet owner;

    /**
     * Constructor
     * @param owner bottom sheet the clicked view belongs to
     * @param kind selects the action performed on click
     */
    public TimelineItemActionClickListener(TimelineBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        // moreOption stays null only on the path where the item check throws, so a callback never
        // receives null from here.
        MoreOption moreOption = null;
        switch (kind) {
            case 0: {
                // This Kotlin-style check throws if the owning sheet is null.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TimelineItemActionCallback timelineItemActionCallback = owner.callback;
                if (timelineItemActionCallback == null) {
                    // An unset callback throws before the item is even read.
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    timelineItemActionCallback = null;
                }
                MoreOption moreOption1 = owner.moreOptionItem;
                if (moreOption1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                } else {
                    moreOption = moreOption1;
                }
                // The callback runs while the sheet is still showing; dismissal follows it.
                timelineItemActionCallback.onItemBookmarked(moreOption);
                owner.dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TimelineItemActionCallback callback = owner.callback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    callback = null;
                }
                MoreOption moreOption1 = owner.moreOptionItem;
                if (moreOption1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                } else {
                    moreOption = moreOption1;
                }
                // Pin follows the same order: read the callback, read the item, notify, then
                // dismiss.
                callback.onItemPinned(moreOption);
                owner.dismiss();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TimelineItemActionCallback timelineItemActionCallback = owner.callback;
                if (timelineItemActionCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    timelineItemActionCallback = null;
                }
                MoreOption moreOption1 = owner.moreOptionItem;
                if (moreOption1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                } else {
                    moreOption = moreOption1;
                }
                // Hide is reported to the callback before the sheet is dismissed.
                timelineItemActionCallback.onItemHidden(moreOption);
                owner.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TimelineItemActionCallback timelineItemActionCallback1 = owner.callback;
                if (timelineItemActionCallback1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    timelineItemActionCallback1 = null;
                }
                MoreOption moreOption1 = owner.moreOptionItem;
                if (moreOption1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                } else {
                    moreOption = moreOption1;
                }
                // Every kind above 2, and any negative kind, ends up reporting removal.
                timelineItemActionCallback1.onItemRemoved(moreOption);
                owner.dismiss();
                return;
            }
        }
    }
}
