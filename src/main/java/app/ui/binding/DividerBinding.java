/*
 * Abstract data binding for the view_divider layout that exposes its single divider view. bind and
 * inflate go through ViewDataBinding with no component, and the runtime returns the concrete
 * subclass for that layout.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class DividerBinding extends ViewDataBinding {
    public final View divider;

    public DividerBinding(View view, View view2, Object obj) {
        // Zero local field ids, so this layout observes nothing.
        super(obj, view, 0);
        this.divider = view2;
    }

    public static DividerBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (DividerBinding) ViewDataBinding.bind(null, view, R.layout.view_divider);
    }

    public static DividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (DividerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_divider, viewGroup, z, null);
    }
}
