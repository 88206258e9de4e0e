/*
 * Holds the single text view of the homepage widget placeholder row and creates that holder from
 * an existing view or by inflating the layout.
 */
package app.ui.binding;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomepageWidgetPlaceholderBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView placeholderText;

    public HomepageWidgetPlaceholderBinding(Object _bindingComponent, android.view.View _root, android.widget.TextView placeholderText) {
        // One observable local field slot is reserved in the base class for this layout.
        super(_bindingComponent, _root, 1);

        this.placeholderText = placeholderText;
    }

    @androidx.annotation.NonNull
    public static HomepageWidgetPlaceholderBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast expects view to be the root of adapter_item_homepage_widget_place_holder.
        return (HomepageWidgetPlaceholderBinding)ViewDataBinding.bind(null, view, com.quaranix.bito.engage.android.R.layout.adapter_item_homepage_widget_place_holder);
    }

    @SuppressWarnings("deprecation")
    @androidx.annotation.NonNull
    public static HomepageWidgetPlaceholderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates the placeholder layout, attaches it to root only when attachToParent is true,
        // and returns its binding.
        return (HomepageWidgetPlaceholderBinding)ViewDataBinding.inflateInternal(inflater, com.quaranix.bito.engage.android.R.layout.adapter_item_homepage_widget_place_holder, root, attachToParent, null);
    }
}
