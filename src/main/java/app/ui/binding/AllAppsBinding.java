/*
 * Abstract data-binding class for the fragment_all_apps layout, holding its list and its root
 * layout as final fields. The static bind and inflate methods both delegate to ViewDataBinding
 * with that layout id and a null binding component, then cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public abstract class AllAppsBinding extends ViewDataBinding {

	public final RecyclerView allAppsList;
	public final ConstraintLayout rootLayout;

	/**
	 * The 0 passed to super is the count of local observable fields, so this layout registers
	 * none.
	 */
	public AllAppsBinding(Object obj, View view, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
		super(obj, view, 0);
		this.allAppsList = recyclerView;
		this.rootLayout = constraintLayout;
	}

	public static AllAppsBinding bind(View view) {
		androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
		return (AllAppsBinding) ViewDataBinding.bind((Object) null, view, R.layout.fragment_all_apps);
	}

	public static AllAppsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
		return (AllAppsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_all_apps, viewGroup, attachToParent, (Object) null);
	}
}
