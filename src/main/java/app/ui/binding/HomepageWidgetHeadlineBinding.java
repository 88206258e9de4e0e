/*
 * Abstract data binding for the homepage headline widget item, which exposes a single text view.
 * bind and inflate look up the concrete binding for the headline layout through ViewDataBinding
 * with no component, and that binding passes the text view to the constructor.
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

public abstract class HomepageWidgetHeadlineBinding extends ViewDataBinding {
    /**
     * The headline text view, filled in by the concrete binding.
     */
    public final TextView headlineText;

    public static HomepageWidgetHeadlineBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must come from the headline layout for this cast to hold.
        return (HomepageWidgetHeadlineBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_headline);
    }

    public static HomepageWidgetHeadlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passing true for z attaches the new view to root.
        return (HomepageWidgetHeadlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_headline, root, z, null);
    }

    public HomepageWidgetHeadlineBinding(Object component, View view, TextView headlineText) {
        // No local fields are observed, so the count is 0.
        super(component, view, 0);
        this.headlineText = headlineText;
    }
}
