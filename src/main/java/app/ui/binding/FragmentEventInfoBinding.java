/*
 * Binds the fragment_event_info layout, whose only exposed view is a ComposeView that hosts
 * Compose content. bind wraps an inflated root and inflate builds the layout; both cast the
 * ViewDataBinding result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class FragmentEventInfoBinding extends ViewDataBinding {
    public final ComposeView eventInfoCompose;

    public FragmentEventInfoBinding(Object obj, View view, ComposeView composeView) {
        // Zero local observed fields, as nothing here is bound to data.
        super(obj, view, 0);
        this.eventInfoCompose = composeView;
    }

    public static FragmentEventInfoBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (FragmentEventInfoBinding) ViewDataBinding.bind(null, view, R.layout.fragment_event_info);
    }

    public static FragmentEventInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (FragmentEventInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_event_info, viewGroup, attachToParent, null);
    }
}
