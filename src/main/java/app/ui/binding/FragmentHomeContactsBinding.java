package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

/**
 * Base binding for fragment_home_contacts; holds two texts, a list and the root.
 */
public abstract class FragmentHomeContactsBinding extends i_2 {
  public final TextView firstText;
  public final RecyclerView recyclerView;
  public final ConstraintLayout rootLayout;
  public final TextView secondText;

  public FragmentHomeContactsBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, RecyclerView recyclerView) {
    // Passes 0 as the first argument, as most bindings here do.
    super(0, view, obj);
    this.rootLayout = constraintLayout;
    this.firstText = textView;
    this.secondText = textView2;
    this.recyclerView = recyclerView;
  }

  public static FragmentHomeContactsBinding bind(View view) {
    DataBinderMapperImpl unused = c_2.a;
    // The cast holds only for a view inflated from fragment_home_contacts.
    return (FragmentHomeContactsBinding) i_2.K0(R.layout.fragment_home_contacts, view, null);
  }

  public static FragmentHomeContactsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    DataBinderMapperImpl unused = c_2.a;
    // z is handed straight through to i_2.P0 along with viewGroup.
    return (FragmentHomeContactsBinding) i_2.P0(layoutInflater, R.layout.fragment_home_contacts, viewGroup, z, null);
  }
}
