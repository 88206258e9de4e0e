package app.security.password;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentTransaction;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.material.chip.Chip;

import app.json.SessionStore;
import checkable.ChipHandle;
import chips.ChipSelectionController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Checked-change listener: action 0 toggles biometric unlock on a SecuritySettingsFragment; any
 * other value treats the target as a Chip and keeps its group selection in step.
 */
public final class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int action;
    public final Object target;

    public PasswordToggleListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FragmentTransaction aVar;
        Object obj;
        SecuritySettingsFragment securitySettingsFragment;
        int action = this.action;
        switch (action){
            case 0:
                obj = this.target;
                securitySettingsFragment = (SecuritySettingsFragment) obj;
                KProperty[] properties = SecuritySettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(securitySettingsFragment, "this$0");
                SessionStore securePreferencesStore = securitySettingsFragment.sharedPrefsStorage;
                if (securePreferencesStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                    securePreferencesStore = null;
                }
                // The preference is stored before navigating, so turning the switch off disables
                // biometric unlock without opening any screen.
                securePreferencesStore.setBiometricUnlockEnabled(z);
                if (z) {
                    aVar = securitySettingsFragment.getParentFragmentManager().beginTransaction();
                    PasswordFragment passwordFragment = new PasswordFragment();
                    Bundle bundle = new Bundle();
                    // Only enabling opens the AUTH_BIOMETRIC screen.
                    bundle.putString("key_password_state", "AUTH_BIOMETRIC");
                    passwordFragment.setArguments(bundle);
                    aVar.replace(R.id.container, passwordFragment);
                    aVar.addToBackStack("");
                    aVar.commit();
                }
                break;
            default:
                obj = this.target;
                Chip chip = (Chip) obj;
                ChipHandle chipHandle = chip.r0;
                // Chips without a handle skip group bookkeeping but still reach their own listener
                // below.
                if (chipHandle != null) {
                    h3_2 pVar = (h3_2) chipHandle;
                    if (z) {
                        ChipSelectionController listChipSelectionHandler = (ChipSelectionController) pVar.L;
                        if (listChipSelectionHandler.canSelect(chip)) {
                            listChipSelectionHandler.refresh();
                        }
                    } else {
                        ChipSelectionController listChipSelectionHandler2 = (ChipSelectionController) pVar.L;
                        // Removal honours selectionRequired, and refresh runs only when the
                        // controller reports a change.
                        if (listChipSelectionHandler2.remove(chip, listChipSelectionHandler2.selectionRequired)) {
                            ((ChipSelectionController) pVar.L).refresh();
                        }
                    }
                }
                // The chip's own listener is called after the group is updated, so it sees the new
                // selection.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.q0;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    break;
                }
                break;
        }
    }
}
