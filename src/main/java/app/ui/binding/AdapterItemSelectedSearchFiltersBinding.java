package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for one selected search filter item, with the icon and text views of that layout.
 */
public abstract class AdapterItemSelectedSearchFiltersBinding extends i_2 {
  public final TextView filterText;

  public final ImageView filterIcon;

  /**
   * The constructor takes the icon before the text and the binding component last, unlike most
   * sibling bindings.
   */
  public AdapterItemSelectedSearchFiltersBinding(View root, ImageView filterIcon,
      TextView filterText, Object bindingComponent) {
    super(0, root, bindingComponent);
    this.filterText = filterText;
    this.filterIcon = filterIcon;
  }

  public static AdapterItemSelectedSearchFiltersBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    // The cast assumes the view was inflated from this layout.
    return (AdapterItemSelectedSearchFiltersBinding)i_2.K0(R.layout.adapter_item_selected_search_filters, view, null);
  }

  public static AdapterItemSelectedSearchFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = c_2.a;
    return (AdapterItemSelectedSearchFiltersBinding)i_2.P0(inflater, R.layout.adapter_item_selected_search_filters, root, attachToRoot, null);
  }
}
