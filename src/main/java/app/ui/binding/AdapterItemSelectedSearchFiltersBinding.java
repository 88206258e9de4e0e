/*
 * Binds a selected search filter item made of a text view and an icon, created from
 * adapter_item_selected_search_filters through the data binding library's bind or inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class AdapterItemSelectedSearchFiltersBinding extends ViewDataBinding {
  public final TextView filterText;

  public final ImageView filterIcon;

  /**
   * Unlike the other bindings, this constructor takes the root view first and the binding
   * component last. The component is still handed to the superclass as its first argument.
   */
  public AdapterItemSelectedSearchFiltersBinding(View root, ImageView filterIcon,
      TextView filterText, Object bindingComponent) {
    // No observed local fields are reserved.
    super(bindingComponent, root, 0);
    this.filterText = filterText;
    this.filterIcon = filterIcon;
  }

  public static AdapterItemSelectedSearchFiltersBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AdapterItemSelectedSearchFiltersBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_selected_search_filters);
  }

  public static AdapterItemSelectedSearchFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AdapterItemSelectedSearchFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_selected_search_filters, root, attachToRoot, null);
  }
}
