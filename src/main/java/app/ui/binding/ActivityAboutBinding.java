package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Base binding for activity_about; its rows are nested item bindings, not plain views.
 */
public abstract class ActivityAboutBinding extends i_2 {
  public final AboutItemBindingBase firstView;
  public final SwitchItemBindingBase firstSwitch;
  public final SwitchItemBindingBase secondSwitch;
  public final AboutItemBindingBase secondView;
  public final AboutItemBindingBase sixthView;
  public final Toolbar toolbar;
  /**
   * Declared out of order; the constructor assigns them third to sixth after the two switches.
   */
  public final AboutItemBindingBase fifthView, fourthView, thirdView;

  public ActivityAboutBinding(Object obj, View view, AboutItemBindingBase aboutItemBindingBase, AboutItemBindingBase aboutItemBindingBase2, SwitchItemBindingBase switchItemBindingBase, SwitchItemBindingBase switchItemBindingBase2, AboutItemBindingBase aboutItemBindingBase3, AboutItemBindingBase aboutItemBindingBase4, AboutItemBindingBase aboutItemBindingBase5, AboutItemBindingBase aboutItemBindingBase6, Toolbar toolbar) {
    // Passes 8 as the first argument, the largest of the bindings here.
    super(8, view, obj);
    // Arguments are assigned in the order given: two about items, two switches, four about items,
    // then the toolbar.
    this.firstView = aboutItemBindingBase;
    this.secondView = aboutItemBindingBase2;
    this.firstSwitch = switchItemBindingBase;
    this.secondSwitch = switchItemBindingBase2;
    this.thirdView = aboutItemBindingBase3;
    this.fourthView = aboutItemBindingBase4;
    this.fifthView = aboutItemBindingBase5;
    this.sixthView = aboutItemBindingBase6;
    this.toolbar = toolbar;
  }

  public static ActivityAboutBinding bind(View view) {
    DataBinderMapperImpl unused = c_2.a;
    // The cast holds only for a view inflated from activity_about.
    return (ActivityAboutBinding) i_2.K0(R.layout.activity_about, view, null);
  }

  public static ActivityAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    DataBinderMapperImpl unused = c_2.a;
    return (ActivityAboutBinding) i_2.P0(layoutInflater, R.layout.activity_about, viewGroup, z, null);
  }
}
