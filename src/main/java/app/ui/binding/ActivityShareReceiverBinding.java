/*
 * Data binding base for the activity_share_receiver layout, exposing its app bar and coordinator
 * layout as fields. The static inflate and bind methods let the data binding library build the
 * binding from the layout id and cast the result to this abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityShareReceiverBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;

    public ActivityShareReceiverBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout) {
        // The third argument is the number of observed local fields; zero means no field change
        // can mark this binding dirty.
        super(_bindingComponent, _root, 0);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
    }

    public static ActivityShareReceiverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // root and attachToRoot are passed straight through to the inflation, so they behave as in
        // LayoutInflater.inflate.
        return (ActivityShareReceiverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_receiver, root, attachToRoot, null);
    }

    public static ActivityShareReceiverBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The lookup is keyed on this layout id, so view is expected to be the root of an inflated
        // activity_share_receiver layout.
        return (ActivityShareReceiverBinding) ViewDataBinding.bind(null, view, R.layout.activity_share_receiver);
    }
}
