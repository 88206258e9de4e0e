package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

/**
 * Abstract binding for a settings item with icon, title and value texts; the generated subclass
 * fills these in.
 */
public abstract class SettingScreenItemViewContentBinding extends androidx.databinding.i_2 {

  public final TextView iconView;

  public final TextView titleView;

  public final TextView valueView;

  public SettingScreenItemViewContentBinding(Object _bindingComponent, View _root,
      TextView iconView, TextView titleView, TextView valueView) {
    // 0 observable fields: this layout registers no local field ids.
    super(0, _root, _bindingComponent);
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  /**
   * Binds a view already inflated from setting_screen_item_view_content; with any other layout the
   * cast fails.
   */
  public static SettingScreenItemViewContentBinding bind(View view) {
    // the read forces the mapper's holder class to initialise
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (SettingScreenItemViewContentBinding)androidx.databinding.i_2.K0(R.layout.setting_screen_item_view_content, view, null);
  }

  public static SettingScreenItemViewContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (SettingScreenItemViewContentBinding)androidx.databinding.i_2.P0(inflater, R.layout.setting_screen_item_view_content, root, attachToRoot, null);
  }
}
