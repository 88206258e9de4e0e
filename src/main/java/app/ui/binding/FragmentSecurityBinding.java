/*
 * Holds the views of the security settings fragment: a status text, a switch and two included
 * settings rows, each reachable under two names. The constructor assigns the four generic fields
 * and then points the four security-specific names at the same objects, so both names always refer
 * to one view. inflate and bind get the concrete binding for fragment_security from the data
 * binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentSecurityBinding extends ViewDataBinding {

    public final TextView statusText;

    public final SwitchMaterial toggleSwitch;

    public final SettingsItemBinding firstSettingRow;

    public final SettingsItemBinding secondSettingRow;

    // The same views under the names the security settings screen uses: the app lock on/off row
    // (security_fragment_pass_code), the change passcode row, the biometric header and switch.
    public final SettingsItemBinding appLockItem;
    public final SettingsItemBinding changePasscodeItem;
    public final TextView tvBiometricUseId;
    public final SwitchMaterial switchBiometricBasedUnlock;

    public FragmentSecurityBinding(Object _bindingComponent, View _root, TextView statusText, SwitchMaterial toggleSwitch, SettingsItemBinding firstSettingRow, SettingsItemBinding secondSettingRow) {
        super(_bindingComponent, _root, 0);
        this.statusText = statusText;
        this.toggleSwitch = toggleSwitch;
        this.firstSettingRow = firstSettingRow;
        this.secondSettingRow = secondSettingRow;
        // The mapping crosses over: the app lock row is the second settings row and the change
        // passcode row is the first. Swapping the two row arguments therefore swaps both pairs of
        // names.
        this.appLockItem = secondSettingRow;
        this.changePasscodeItem = firstSettingRow;
        // Setting the text or switch through either name changes the same widget.
        this.tvBiometricUseId = statusText;
        this.switchBiometricBasedUnlock = toggleSwitch;
    }

    public static FragmentSecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FragmentSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, null);
    }

    public static FragmentSecurityBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FragmentSecurityBinding) ViewDataBinding.bind(null, view, R.layout.fragment_security);
    }

}
