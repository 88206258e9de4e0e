/*
 * Holds the app bar and coordinator layout of the security activity layout. The constructor only
 * stores them, and inflate and bind get the concrete binding for activity_security from the data
 * binding library.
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

public abstract class SecurityBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;

    public SecurityBinding(Object _bindingComponent, View _root, AppBarLayout appBar, CoordinatorLayout coordinatorLayout) {
        // Zero observed fields, since this binding has no data to watch.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
    }

    public static SecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (SecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_security, root, attachToRoot, null);
    }

    public static SecurityBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from activity_security rather than inflating a new one.
        return (SecurityBinding) ViewDataBinding.bind(null, view, R.layout.activity_security);
    }

}
