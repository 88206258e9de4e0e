/*
 * Holds the search filter layout's toolbar, filter list and text view, each under two field names
 * that point at the same object. bind and inflate obtain the binding through ViewDataBinding,
 * passing null as the binding component, and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public abstract class FragmentSearchFilterBinding extends ViewDataBinding {
  public final RecyclerView filterList;
  public final TextView filterText;
  public final Toolbar filterToolbar;
  // The same views under the names the search filter fragment uses: its toolbar, the filter
  // list and the text that clears the filters.
  public final Toolbar toolbar;
  public final RecyclerView recyclerView;
  public final TextView clearButton;

  /**
   * The binding component comes last in the parameter list but is the first argument to super.
   */
  public FragmentSearchFilterBinding(View view, TextView textView, Toolbar toolbar, RecyclerView recyclerView, Object obj) {
    super(obj, view, 0);
    this.filterText = textView;
    this.filterList = recyclerView;
    this.filterToolbar = toolbar;
    // The aliases copy fields that are already assigned, so toolbar is filterToolbar, recyclerView
    // is filterList and clearButton is filterText.
    this.toolbar = this.filterToolbar;
    this.recyclerView = this.filterList;
    this.clearButton = this.filterText;
  }

  public static FragmentSearchFilterBinding bind(View view) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return (FragmentSearchFilterBinding) ViewDataBinding.bind(null, view, R.layout.fragment_search_filter);
  }

  public static FragmentSearchFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    // When z is true, the inflated root is attached to viewGroup.
    return (FragmentSearchFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_search_filter, viewGroup, z, null);
  }
}
