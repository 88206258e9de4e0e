/*
 * Checked-change listener that saves a switch's new state as the biometric-unlock preference. When
 * the switch is turned on, it also opens a PasswordFragment in the AUTH_BIOMETRIC state over
 * R.id.container and adds it to the back stack. The target is stored as a plain Object and cast to
 * SecuritySettingsFragment only inside case 0. Passing another type therefore fails with
 * ClassCastException on the first toggle.
 */
package app.security.password;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentTransaction;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;

import app.json.SessionStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Checked-change listener: action 0 toggles biometric unlock on a SecuritySettingsFragment.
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
                // sharedPrefsStorage must be initialized before the first toggle; if it is null,
                // throwUninitializedPropertyAccessException throws, so execution stops here.
                SessionStore securePreferencesStore = securitySettingsFragment.sharedPrefsStorage;
                if (securePreferencesStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                    securePreferencesStore = null;
                }
                // The preference is written before any navigation, so both on and off are saved.
                // Turning the switch off writes false and opens nothing.
                securePreferencesStore.setBiometricUnlockEnabled(z);
                if (z) {
                    aVar = securitySettingsFragment.getParentFragmentManager().beginTransaction();
                    PasswordFragment passwordFragment = new PasswordFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_password_state", "AUTH_BIOMETRIC");
                    passwordFragment.setArguments(bundle);
                    aVar.replace(R.id.container, passwordFragment);
                    aVar.addToBackStack("");
                    aVar.commit();
                }
                break;
            default:
                // Any action other than 0 throws here, so this listener supports only the
                // biometric toggle.
                throw new IllegalArgumentException("Unknown action: " + action);
        }
    }
}
