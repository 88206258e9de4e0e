/*
 * Declares the abstract holder for one homepage widget row, keeping no views and observing no
 * data. bind and inflate both go through the data binding mapper with the widget row layout and
 * cast the result, which holds only for views of that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class HomepageWidgetItemBinding extends ViewDataBinding {
    public HomepageWidgetItemBinding(Object obj, View view) {
        // Zero observed fields: this binding never tracks data.
        super(obj, view, 0);
    }

    public static HomepageWidgetItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (HomepageWidgetItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget);
    }

    public static HomepageWidgetItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (HomepageWidgetItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_homepage_widget, viewGroup, attachToParent, null);
    }
}
