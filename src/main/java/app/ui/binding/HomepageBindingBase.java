/*
 * Declares the view fields of the homepage fragment layout and the static methods that bind or
 * inflate it; subclasses supply the binding logic. The constructor stores five views, a compose
 * view, a title, a list that supports an empty state, a refresh layout and a progress bar, in
 * final fields. bind and inflate return whatever binding the data binding library creates for the
 * fragment_homepage layout, cast to this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomepageBindingBase extends androidx.databinding.ViewDataBinding {
    public final ComposeView composeView;
    public final RecyclerViewSupportingEmptyState emptyStateView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView titleView;
    // Shown while the widgets load.
    public final android.widget.ProgressBar loadingProgress;

    public HomepageBindingBase(Object obj, View view, ComposeView composeView, MaterialTextView materialtextview, RecyclerViewSupportingEmptyState recyclerviewsupportingemptystate, SwipeRefreshLayout swiperefreshlayout, android.widget.ProgressBar loadingProgress) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(obj, view, 0);
        this.composeView = composeView;
        this.titleView = materialtextview;
        this.emptyStateView = recyclerviewsupportingemptystate;
        this.refreshLayout = swiperefreshlayout;
        this.loadingProgress = loadingProgress;
    }

    public static HomepageBindingBase bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Builds or finds the binding for an already inflated view using the layout id; the cast
        // throws if the view was not inflated from fragment_homepage.
        return (HomepageBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.fragment_homepage);
    }

    public static HomepageBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Inflates fragment_homepage into viewGroup, attaching it only when attachToParent is
        // true, and returns the binding created for the new view.
        return (HomepageBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_homepage, viewGroup, attachToParent, null);
    }
}
