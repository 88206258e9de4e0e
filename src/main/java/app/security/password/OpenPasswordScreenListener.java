/*
 * Click listener that replaces the content of R.id.container, through the
 * SecuritySettingsFragment's parent fragment manager, with a new PasswordFragment. The transaction
 * goes on the back stack, so Back returns to the settings screen. The action code given at
 * construction decides the arguments. Action 0 passes a state name derived from the view model's
 * app-lock timeout. Any other value requests SET_PASSWORD with the change-password flag.
 */
package app.security.password;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel;

import app.base.Helpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OpenPasswordScreenListener implements View.OnClickListener {
    public final int action;
    public final SecuritySettingsFragment fragment;

    public OpenPasswordScreenListener(SecuritySettingsFragment securitySettingsFragment, int i) {
        this.action = i;
        this.fragment = securitySettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SecuritySettingsFragment securitySettingsFragment;
        int action = this.action;
        // The state code defaults to 1 and becomes 4 only when the app lock has timed out. For
        // example, a timed-out lock stores toPasswordStateName(4) under key_password_state.
        int i = 1;
        switch (action){
            case 0:
                securitySettingsFragment = this.fragment;
                KProperty[] properties = SecuritySettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(securitySettingsFragment, "this$0");
                FragmentTransaction aVar = securitySettingsFragment.getParentFragmentManager().beginTransaction();
                PasswordFragment passwordFragment = new PasswordFragment();
                Bundle bundle = new Bundle();
                if (((SecurityViewModel) securitySettingsFragment.viewModelLazy.getValue()).isAppLockTimedOut()) {
                    i = 4;
                }
                bundle.putString("key_password_state", Helpers.toPasswordStateName(i));
                passwordFragment.setArguments(bundle);
                aVar.replace(R.id.container, passwordFragment);
                // Back-stack entry and commit must both come after replace; without
                // addToBackStack, Back would not return to the settings screen.
                aVar.addToBackStack("");
                aVar.commit();
                break;
            // Every nonzero action code takes this branch, so any value other than 0 opens the
            // change-password flow.
            default:
                securitySettingsFragment = this.fragment;
                KProperty[] properties2 = SecuritySettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(securitySettingsFragment, "this$0");
                FragmentTransaction aVar2 = securitySettingsFragment.getParentFragmentManager().beginTransaction();
                PasswordFragment passwordFragment2 = new PasswordFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("key_password_state", "SET_PASSWORD");
                // Only this branch sets the change-password flag; case 0 never puts it in the
                // bundle.
                bundle2.putBoolean("key_change_password", true);
                passwordFragment2.setArguments(bundle2);
                aVar2.replace(R.id.container, passwordFragment2);
                aVar2.addToBackStack("");
                aVar2.commit();
                break;
        }
    }
}
