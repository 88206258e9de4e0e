package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for the all-apps fragment layout; it observes no fields, hence the 0 passed up.
 */
public abstract class AllAppsBinding extends i_2 {

	public final RecyclerView allAppsList;
	public final ConstraintLayout rootLayout;

	public AllAppsBinding(Object obj, View view, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
		super(0, view, obj);
		this.allAppsList = recyclerView;
		this.rootLayout = constraintLayout;
	}

	public static AllAppsBinding bind(View view) {
		DataBinderMapperImpl mapper = c_2.a;
		// The mapper read above is not used; the cast fails if the view belongs to another layout.
		return (AllAppsBinding) i_2.K0(R.layout.fragment_all_apps, view, (Object) null);
	}

	public static AllAppsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		DataBinderMapperImpl mapper = c_2.a;
		return (AllAppsBinding) i_2.P0(layoutInflater, R.layout.fragment_all_apps, viewGroup, attachToParent, (Object) null);
	}
}
