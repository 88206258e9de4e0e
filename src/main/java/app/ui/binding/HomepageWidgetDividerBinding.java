/*
 * Gives typed access to the single text view of a homepage widget divider item. Factories bind an
 * existing view or inflate adapter_item_homepage_widget_divider and cast the result to this
 * abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomepageWidgetDividerBinding extends ViewDataBinding {
    public final MaterialTextView dividerText;

    public HomepageWidgetDividerBinding(Object obj, View view, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.dividerText = materialTextView;
    }

    /**
     * Passing null as the first argument binds the view without a binding component.
     */
    public static HomepageWidgetDividerBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (HomepageWidgetDividerBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_divider);
    }

    /**
     * z decides whether inflateInternal attaches the new root to viewGroup.
     */
    public static HomepageWidgetDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                       boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (HomepageWidgetDividerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_homepage_widget_divider, viewGroup, z, null);
    }
}
