/*
 * Holds the text view of the homepage button widget layout and creates bindings for it through the
 * data binding library's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_item_homepage_widget_button: the views that ViewTextBinding binds.
 */
public abstract class ButtonWidgetBinding extends ViewDataBinding {
    public final android.widget.TextView textView;

    public ButtonWidgetBinding(Object bindingComponent, View root, android.widget.TextView textView) {
        // The 0 means this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    /**
     * Inflates adapter_item_homepage_widget_button and returns the binding the library builds for
     * it.
     */
    public static ButtonWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_button, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast fails unless the layout id maps to a subclass of ButtonWidgetBinding.
     */
    public static ButtonWidgetBinding bind(View view) {
        return (ButtonWidgetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_homepage_widget_button);
    }
}
