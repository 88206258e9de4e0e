/*
 * Click handling for PasswordFragment, with the kind choosing the action. Kind 0 submits the
 * password. Kind 1 opens a PasswordComplexityDialog with the current and restricted complexities
 * and installs a kind-2 listener on it. Any other kind maps the clicked view's id to a
 * PasswordComplexity and posts it to the fragment's view model. Kinds 1 and 2 therefore work as a
 * pair: the sheet's option clicks come back to this class.
 */
package app.security.password;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PasswordFragmentClickListener implements View.OnClickListener {
    public final int kind;

    public final PasswordFragment fragment;

    public PasswordFragmentClickListener(PasswordFragment passwordFragment, int kind) {
        this.kind = kind;
        this.fragment = passwordFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PasswordFragment passwordFragment = this.fragment;
        switch (kind) {
            case 0:
                KProperty[] submitProperties = PasswordFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                passwordFragment.submitPassword();
                break;
            case 1:
                KProperty[] optionsProperties = PasswordFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                // The bottom sheet needs the fragment's parent fragment manager, and the current and
                // restricted complexities go into its argument bundle.
                FragmentManager fragmentManager = passwordFragment.getParentFragmentManager();
                // Example: a current complexity of MEDIUM is stored as the string "MEDIUM".
                String name = passwordFragment.getPasswordComplexity().name();
                String passwordComplexity = passwordFragment.getSharedPrefsStorage().getRestrictionAppPasswordComplexity();
                Intrinsics.checkNotNullParameter(name, "passwordType");
                Intrinsics.checkNotNullParameter(passwordComplexity, "passwordComplexity");
                PasswordComplexityDialog bottomSheet = new PasswordComplexityDialog();
                // Capacity for the two entries put below.
                Bundle bundle = new Bundle(2);
                bundle.putString("key_password_complexity", name);
                bundle.putString("key_restriction_password_complexity", passwordComplexity);
                bottomSheet.setArguments(bundle);
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentManager");
                // Kind 2 handles the option clicks made inside the sheet.
                PasswordFragmentClickListener passwordFragmentClickListener = new PasswordFragmentClickListener(passwordFragment, 2);
                Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
                Intrinsics.checkNotNullParameter(passwordFragmentClickListener, "onItemClickListener");
                // show only schedules the fragment transaction, so the listener set right after is
                // in place before the user can tap an option.
                bottomSheet.show(fragmentManager, "LockOptionsBottomSheet");
                bottomSheet.setClickListener(passwordFragmentClickListener);
                break;
            default:
                KProperty[] selectionProperties = PasswordFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                MutableLiveData selectedComplexity = passwordFragment.getViewModel().getPasswordComplexity();
                int id = view.getId();
                PasswordComplexity defaultComplexity = PasswordComplexity.LOW;
                // Example: the 6-digit PIN option gives MEDIUM, the alphanumeric option gives
                // HIGH, and any other id falls back to LOW.
                PasswordComplexity chosenComplexity = id != R.id.bottomSheetAppLockPin6Digits ? id != R.id.bottomSheetAppLockPinAlphaNumeric ? defaultComplexity : PasswordComplexity.HIGH : PasswordComplexity.MEDIUM;
                // postValue may be called from any thread; observers get the value later on the
                // main thread, and only the last of several quick posts is delivered.
                selectedComplexity.postValue(chosenComplexity);
                break;
        }
    }
}
