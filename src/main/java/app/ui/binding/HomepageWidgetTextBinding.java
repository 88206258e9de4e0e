/*
 * Gives typed access to the single text view of the homepage text widget layout. The static bind
 * and inflate methods obtain the concrete class through ViewDataBinding for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class HomepageWidgetTextBinding extends ViewDataBinding {
    public final TextView widgetText;

    public HomepageWidgetTextBinding(Object obj, View view, TextView textView) {
        // The 0 means no observer slots are reserved, so nothing in this layout is watched.
        super(obj, view, 0);
        this.widgetText = textView;
    }

    public static HomepageWidgetTextBinding bind(View view) {
        // loads DataBindingUtil's mapper before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of an inflated homepage widget text layout.
        return (HomepageWidgetTextBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_text);
    }

    public static HomepageWidgetTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z tells inflateInternal whether to attach the new view to viewGroup.
        return (HomepageWidgetTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_homepage_widget_text, viewGroup, z, null);
    }
}
