/*
 * Declares the single WebView of the widget plugin item layout. bind and inflate both go through
 * the data binding mapper for this layout id and cast the result to this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class WidgetPluginItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final WebView webView;

    public WidgetPluginItemBinding(Object _bindingComponent, View _root
        , WebView webView) {
        // No observed local fields; the WebView reference is fixed once it is set here.
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }

    public static WidgetPluginItemBinding bind(@NonNull View view) {
        // Reading the mapper makes sure the binding utilities are initialised first.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of the widget plugin layout for the mapper to return this
        // binding type.
        return (WidgetPluginItemBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_plugin);
    }

    @NonNull
    public static WidgetPluginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The caller's root and attachToRoot are passed through unchanged, and the result is cast
        // to this type.
        return ((WidgetPluginItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_plugin, root
            , attachToRoot, null));
    }
}
