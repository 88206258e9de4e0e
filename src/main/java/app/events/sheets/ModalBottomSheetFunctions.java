/*
 * Holds a bottom sheet's state together with its coroutine scope, plus a mutable selectedItem.
 * Equality, hashing and the text form use only sheetState and coroutine. Two holders with
 * different selectedItem values therefore compare equal and hash alike, and changing selectedItem
 * leaves the hash unchanged.
 */
package app.events.sheets;

import kotlinx.coroutines.CoroutineScope;

import app.chat.EventDetailResponse;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.ModalBottomSheetState;

public final class ModalBottomSheetFunctions {
    public final CoroutineScope coroutine;
    /**
     * The only mutable field; it starts as null and no code here assigns it.
     */
    public EventDetailResponse selectedItem;
    public final ModalBottomSheetState sheetState;

    /**
     * A null value for either argument is rejected.
     */
    public ModalBottomSheetFunctions(ModalBottomSheetState sheetState, CoroutineScope coroutine) {
        Intrinsics.checkNotNullParameter(sheetState, "sheetState");
        Intrinsics.checkNotNullParameter(coroutine, "coroutine");
        this.sheetState = sheetState;
        this.coroutine = coroutine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModalBottomSheetFunctions)) {
            return false;
        }
        ModalBottomSheetFunctions modalBottomSheetFunctions = (ModalBottomSheetFunctions) other;
        return Intrinsics.areEqual(this.sheetState, modalBottomSheetFunctions.sheetState) && Intrinsics.areEqual(this.coroutine, modalBottomSheetFunctions.coroutine);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 × sheetState hash + coroutine hash; for example, hashes 2
        // and 5 give 67.
        return this.coroutine.hashCode() + (this.sheetState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ModalBottomSheetFunctions(sheetState=" + this.sheetState + ", coroutine=" + this.coroutine + ")";
    }
}
