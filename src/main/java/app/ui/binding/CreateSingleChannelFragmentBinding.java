/*
 * Holds the views of the create single channel fragment layout: a ConstraintLayout root, a
 * RecyclerView, a LinearLayout, a title TextView, a FrameLayout and a ToolbarWithSearch. Besides
 * the constructor arguments, it looks up one more view by id under the root, the empty state. bind
 * and inflate obtain the binding through ViewDataBinding and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

public abstract class CreateSingleChannelFragmentBinding extends ViewDataBinding {
  public androidx.lifecycle.LiveData model;
  public final LinearLayout contentLayout;
  public final FrameLayout containerLayout;
  public final RecyclerView recyclerView;
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final ToolbarWithSearch toolbar;
  // The empty state and the contacts list under the names the list state actions read.
  public final View emptyStateView;
  public final RecyclerView baseContactsRecyclerView;

  public CreateSingleChannelFragmentBinding(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FrameLayout frameLayout, ToolbarWithSearch toolbarWithSearch) {
    // The first argument 1 is passed where the other bindings pass 0 or 8; it goes unchanged to
    // ViewDataBinding.
    super(obj, view, 1);
    this.rootLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = linearLayout;
    this.titleText = textView;
    this.containerLayout = frameLayout;
    this.toolbar = toolbarWithSearch;
    // findViewById searches the root and its children and returns null if the layout has no view
    // with that id, so callers must check emptyStateView before using it.
    this.emptyStateView = view.findViewById(R.id.baseContactsEmptyState);
    // This is the same RecyclerView instance as recyclerView, so an adapter set through either
    // field drives the one list.
    this.baseContactsRecyclerView = recyclerView;
  }

  /**
   * view must be the root of create_single_channel_fragment; null is passed as the binding
   * component.
   */
  public static CreateSingleChannelFragmentBinding bind(View view) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return (CreateSingleChannelFragmentBinding) ViewDataBinding.bind(null, view, R.layout.create_single_channel_fragment);
  }

  public static CreateSingleChannelFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    // Inflates create_single_channel_fragment under viewGroup; z is handed straight through to
    // ViewDataBinding.P0.
    return (CreateSingleChannelFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.create_single_channel_fragment, viewGroup, z, null);
  }
}
