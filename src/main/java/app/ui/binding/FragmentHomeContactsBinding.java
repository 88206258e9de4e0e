/*
 * Holds the views of the home contacts fragment layout: a ConstraintLayout root, two TextViews, a
 * RecyclerView and a text shown when a search finds nothing. The constructor stores the arguments
 * and then copies two of them into alias fields, so contactsFragmentRecyclerView is recyclerView
 * and emptyView is firstText. bind and inflate get the binding through ViewDataBinding and cast it
 * to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public abstract class FragmentHomeContactsBinding extends ViewDataBinding {
  public final TextView firstText;
  public final RecyclerView recyclerView;
  public final ConstraintLayout rootLayout;
  public final TextView secondText;

  // The list and the empty state under the names the contacts tab uses, and the text shown when
  // a search finds no contact.
  public final RecyclerView contactsFragmentRecyclerView;

  public final TextView emptyView;

  public final TextView noResultsView;

  public FragmentHomeContactsBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, RecyclerView recyclerView, TextView noResultsView) {
    super(obj, view, 0);
    this.rootLayout = constraintLayout;
    this.firstText = textView;
    this.secondText = textView2;
    this.recyclerView = recyclerView;
    // The aliases read fields assigned just above, so they must stay after those assignments.
    this.contactsFragmentRecyclerView = this.recyclerView;
    this.emptyView = this.firstText;
    // noResultsView has no numbered twin; it is stored only under this name.
    this.noResultsView = noResultsView;
  }

  /**
   * view must be the root of fragment_home_contacts; null is passed as the binding component.
   */
  public static FragmentHomeContactsBinding bind(View view) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return (FragmentHomeContactsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home_contacts);
  }

  public static FragmentHomeContactsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    // z is handed straight through to ViewDataBinding.P0 along with viewGroup.
    return (FragmentHomeContactsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_contacts, viewGroup, z, null);
  }
}
