/*
 * Holds the views of the About screen layout, activity_about: a toolbar, six item rows and two
 * switch rows, plus a slot for a view model. The constructor stores each row twice, once under a
 * numbered field and once under a named field, so both fields of a pair point at the same object.
 * bind wraps a view already inflated from the layout, and inflate creates the layout; both go
 * through ViewDataBinding and cast the result to this type. setViewModel stores the view model,
 * and getViewModel hands it back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutViewModel;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final AboutItemBindingBase firstView;
  public final SwitchItemBindingBase firstSwitch;
  public final SwitchItemBindingBase secondSwitch;
  public final AboutItemBindingBase secondView;
  public final AboutItemBindingBase sixthView;
  public final Toolbar toolbar;
  public final AboutItemBindingBase fifthView, fourthView, thirdView;
  /**
   * The rows under the names the About screen uses; the constructor takes them in the order of
   * those names: app version, domain, the analytics and crash report switches, legal information,
   * privacy policy, server version and terms of use.
   */
  public final AboutItemBindingBase appVersionItem, domainItem, legalInformationItem, privacyPolicyItem, serverVersionItem, termsOfUseItem;
  /**
   * The two switch rows under their named fields; each holds the same object as firstSwitch or
   * secondSwitch.
   */
  public final SwitchItemBindingBase mobileAnalyticsSwitch, crashReportSwitch;
  /** The screen's view model; its rows are bound by the activity. */
  public AboutViewModel viewModel;

  public ActivityAboutBinding(Object obj, View view, AboutItemBindingBase aboutItemBindingBase, AboutItemBindingBase aboutItemBindingBase2, SwitchItemBindingBase switchItemBindingBase, SwitchItemBindingBase switchItemBindingBase2, AboutItemBindingBase aboutItemBindingBase3, AboutItemBindingBase aboutItemBindingBase4, AboutItemBindingBase aboutItemBindingBase5, AboutItemBindingBase aboutItemBindingBase6, Toolbar toolbar) {
    // The 8 goes to ViewDataBinding as the number of observed-field slots it reserves for this
    // binding.
    super(obj, view, 8);
    this.firstView = aboutItemBindingBase;
    this.secondView = aboutItemBindingBase2;
    this.firstSwitch = switchItemBindingBase;
    this.secondSwitch = switchItemBindingBase2;
    this.thirdView = aboutItemBindingBase3;
    this.fourthView = aboutItemBindingBase4;
    this.fifthView = aboutItemBindingBase5;
    this.sixthView = aboutItemBindingBase6;
    this.toolbar = toolbar;
    // The named fields repeat the arguments above: appVersionItem is firstView, domainItem is
    // secondView, and so on through termsOfUseItem and sixthView. A change made through either
    // name reaches the same row.
    this.appVersionItem = aboutItemBindingBase;
    this.domainItem = aboutItemBindingBase2;
    this.mobileAnalyticsSwitch = switchItemBindingBase;
    this.crashReportSwitch = switchItemBindingBase2;
    this.legalInformationItem = aboutItemBindingBase3;
    this.privacyPolicyItem = aboutItemBindingBase4;
    this.serverVersionItem = aboutItemBindingBase5;
    this.termsOfUseItem = aboutItemBindingBase6;
  }

  public void setViewModel(AboutViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public AboutViewModel getViewModel() {
    return viewModel;
  }

  /**
   * view must be the root of an activity_about layout; the library's binder for that layout id
   * produces the binding, and null is passed as the binding component.
   */
  public static ActivityAboutBinding bind(View view) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return (ActivityAboutBinding) ViewDataBinding.bind(null, view, R.layout.activity_about);
  }

  /**
   * When z is true, the inflated root is attached to viewGroup; null is passed as the binding
   * component.
   */
  public static ActivityAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about, viewGroup, z, null);
  }
}
