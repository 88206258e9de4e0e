/*
 * Holds the single label view of the apps group separator layout. bind attaches to a view that is
 * already inflated, and inflate creates the view tree first; both use the same layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class AppsGroupSeparatorBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView labelView;

  /**
   * The 0 is the count of observed fields, so the base class reserves no change listeners for this
   * layout.
   */
  public AppsGroupSeparatorBinding(Object _bindingComponent, View _root, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.labelView = labelView;
  }

  public static AppsGroupSeparatorBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AppsGroupSeparatorBinding) ViewDataBinding.bind(null, view, R.layout.view_apps_group_separator);
  }

  public static AppsGroupSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast holds only because this layout id resolves to a subclass of this type.
    return (AppsGroupSeparatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_apps_group_separator, root, attachToRoot, null);
  }

}
