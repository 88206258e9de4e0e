/*
 * Gives the global search screen typed access to its app bar and a FrameLayout for content. bind
 * and inflate get the concrete binding for activity_global_search from the data-binding library
 * and cast it to this abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class GlobalSearchBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final AppBarLayout appBarLayout;

    public GlobalSearchBinding(Object obj, View view, FrameLayout frameLayout, AppBarLayout appBarLayout) {
        // Zero observable fields are tracked, so this binding never rebinds in response to data
        // changes.
        super(obj, view, 0);
        this.contentFrame = frameLayout;
        this.appBarLayout = appBarLayout;
    }

    public static GlobalSearchBinding bind(View view) {
        // The shared mapper is read but its value is not used here
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Works only on the root view of an activity_global_search layout.
        return (GlobalSearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_global_search);
    }

    public static GlobalSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The shared mapper is read but its value is not used here
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates the layout and returns its binding together; attachToParent decides whether the
        // new tree is added to viewGroup.
        return (GlobalSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_global_search, viewGroup, attachToParent, null);
    }
}
