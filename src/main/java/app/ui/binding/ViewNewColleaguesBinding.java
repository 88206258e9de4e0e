/*
 * Holds the new colleagues section's icon, container, title text and colleagues list as final
 * fields, each set once in the constructor. bind wraps an existing view and inflate creates one
 * from view_new_colleagues, both through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public abstract class ViewNewColleaguesBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final LinearLayout container;

  public final TextView titleText;

  public final RecyclerView colleaguesList;

  /**
   * Every view has a different type here, so a misordered argument fails to compile.
   */
  public ViewNewColleaguesBinding(Object bindingComponent, View root,
      AppCompatImageView icon, LinearLayout container, TextView titleText,
      RecyclerView colleaguesList) {
    // No observed local fields are reserved, so this layout never triggers rebinding on its own.
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.colleaguesList = colleaguesList;
  }

  public static ViewNewColleaguesBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ViewNewColleaguesBinding)ViewDataBinding.bind(null, view, R.layout.view_new_colleagues);
  }

  public static ViewNewColleaguesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return (ViewNewColleaguesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_new_colleagues, root, attachToRoot, null);
  }
}
