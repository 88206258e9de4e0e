/*
 * Holds the one TextView of the homepage widget callout layout. bind and inflate get the concrete
 * binding for adapter_item_homepage_widget_callout from the data-binding library and cast it to
 * this abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaranix.bito.engage.android.R;

public abstract class HomepageWidgetCalloutBinding extends ViewDataBinding {
    public final TextView calloutText;

    public HomepageWidgetCalloutBinding(Object obj, View view, TextView textView) {
        // No observable fields are registered, so the text changes only when a caller sets it.
        super(obj, view, 0);
        this.calloutText = textView;
    }

    public static HomepageWidgetCalloutBinding bind(View view) {
        // The shared mapper is read but its value is not used here
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // view must be the root of an adapter_item_homepage_widget_callout layout.
        return (HomepageWidgetCalloutBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_callout);
    }

    public static HomepageWidgetCalloutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The shared mapper is read but its value is not used here
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates the callout and returns its binding in one call.
        return (HomepageWidgetCalloutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_homepage_widget_callout, viewGroup, attachToParent, null);
    }
}
