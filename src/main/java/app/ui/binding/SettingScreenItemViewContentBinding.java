/*
 * Declares the binding type for a layout with three text views (icon, title and value) and creates
 * instances from a view or by inflating the layout. The value view is also exposed under a second
 * name.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class SettingScreenItemViewContentBinding extends androidx.databinding.ViewDataBinding {

  public final TextView iconView;

  public final TextView titleView;

  public final TextView valueView;

  /** The value text under the name the settings screen uses. */
  public final TextView subtitleView;

  public SettingScreenItemViewContentBinding(Object _bindingComponent, View _root,
      TextView iconView, TextView titleView, TextView valueView) {
    // The 0 gives the binding no observed fields.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
    // subtitleView and valueView are the same TextView object, so text set through either name
    // shows in one view.
    this.subtitleView = valueView;
  }

  public static SettingScreenItemViewContentBinding bind(View view) {
    // the read forces the mapper's holder class to initialise
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast assumes the mapper returns a subclass of this type for this layout id.
    return (SettingScreenItemViewContentBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.setting_screen_item_view_content);
  }

  public static SettingScreenItemViewContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (SettingScreenItemViewContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.setting_screen_item_view_content, root, attachToRoot, null);
  }
}
