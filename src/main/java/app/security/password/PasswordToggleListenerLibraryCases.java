/*
 * Handles a chip's checked change in two steps. It first updates the selection state reached
 * through the chip's r0 handle, then passes the same event on to the chip's q0 listener, if there
 * is one. On checking, it refreshes when canSelect agrees. On unchecking, it calls remove with
 * selectionRequired and refreshes only when that returns true.
 */
package app.security.password;

import android.widget.CompoundButton;

import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.material.chip.Chip;

import checkable.ChipHandle;
import chips.ChipSelectionController;

/**
 * The default branch of PasswordToggleListener: Material Chip's own checked-change handling
 * (its group selection), copied in under machine names. Left out of the build.
 */
public final class PasswordToggleListenerLibraryCases implements CompoundButton.OnCheckedChangeListener {

    /**
     * The Chip whose change this listener handles, cast on every callback.
     */
    public final Object target;

    public PasswordToggleListenerLibraryCases(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object obj;
        // The switch on constant 0 always takes the default branch.
        switch (0) {
            default:
                obj = this.target;
                Chip chip = (Chip) obj;
                ChipHandle chipHandle = chip.r0;
                if (chipHandle != null) {
                    // r0 must be an h3_2 whose L holds the ChipSelectionController; any other type
                    // throws ClassCastException.
                    h3_2 pVar = (h3_2) chipHandle;
                    if (z) {
                        ChipSelectionController listChipSelectionHandler = (ChipSelectionController) pVar.L;
                        if (listChipSelectionHandler.canSelect(chip)) {
                            listChipSelectionHandler.refresh();
                        }
                    } else {
                        ChipSelectionController listChipSelectionHandler2 = (ChipSelectionController) pVar.L;
                        if (listChipSelectionHandler2.remove(chip, listChipSelectionHandler2.selectionRequired)) {
                            ((ChipSelectionController) pVar.L).refresh();
                        }
                    }
                }
                // q0 runs after any selection update, and also when r0 is null.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.q0;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    break;
                }
                break;
        }
    }
}
