/*
 * Abstract data-binding holder for the settings screen: a toolbar, title and subtitle texts, and
 * six nested setting-row bindings. It also declares a SettingsViewModel variable for the concrete
 * subclass to bind. The bind and inflate methods resolve the concrete class by the
 * activity_settings layout id. The superclass is given nine observed-field slots, so the subclass
 * can watch up to nine observable values.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
    public final SettingScreenItemViewContentBinding firstItem;
    public final SettingScreenItemViewContentBinding fifthItem;
    public final SettingScreenItemViewContentBinding fourthItem;
    public final SettingScreenItemViewContentBinding secondItem;
    public final TextView subtitleText;
    public final SettingScreenItemViewContentBinding sixthItem;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final SettingScreenItemViewContentBinding thirdItem;
    /**
     * This field is not final and is not set in the constructor, so it stays null until assigned.
     */
    public SettingsViewModel viewModel;
    // The feedback reminder row with its header and divider, shown on one domain only.
    public SettingScreenItemViewContentBinding feedbackCard;
    /**
     * Like feedbackCard, these are not assigned by the constructor and start as null.
     */
    public View feedbackHeader;
    public View feedbackDivider;
    /**
     * The six row bindings arrive in order, first to sixth, after the two text views and before
     * the toolbar.
     */
    public SettingsBinding(Object obj, View view, TextView textView, TextView textView2, SettingScreenItemViewContentBinding settingScreenItemViewContentBinding, SettingScreenItemViewContentBinding settingScreenItemViewContentBinding2, SettingScreenItemViewContentBinding settingScreenItemViewContentBinding3, SettingScreenItemViewContentBinding settingScreenItemViewContentBinding4, SettingScreenItemViewContentBinding settingScreenItemViewContentBinding5, SettingScreenItemViewContentBinding settingScreenItemViewContentBinding6, Toolbar toolbar2) {
        super(obj, view, 9);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.firstItem = settingScreenItemViewContentBinding;
        this.secondItem = settingScreenItemViewContentBinding2;
        this.thirdItem = settingScreenItemViewContentBinding3;
        this.fourthItem = settingScreenItemViewContentBinding4;
        this.fifthItem = settingScreenItemViewContentBinding5;
        this.sixthItem = settingScreenItemViewContentBinding6;
        this.toolbar = toolbar2;
    }
    public static SettingsBinding bind(View view) {
        // Reading DataBindingUtil.a makes the mapper load before the lookup.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (SettingsBinding)ViewDataBinding.bind((Object)null, view, R.layout.activity_settings);
    }
    public static SettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // With z true the root is attached to viewGroup during inflation. The null argument means
        // no binding component is used.
        return (SettingsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_settings, viewGroup, z, (Object)null);
    }
}
