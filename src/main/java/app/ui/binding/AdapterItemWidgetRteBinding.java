package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for a rich-text widget item: a WebView inside a NestedScrollView.
 */
public abstract class AdapterItemWidgetRteBinding extends i_2 {
    public final NestedScrollView rteScrollView;
    public final WebView rteWebView;

    public AdapterItemWidgetRteBinding(Object obj, View view, NestedScrollView nestedScrollView, WebView webView) {
        // Passes 1 as the first super argument, where most bindings here pass 0.
        super(1, view, obj);
        this.rteScrollView = nestedScrollView;
        this.rteWebView = webView;
    }

    /**
     * Binds an existing view inflated from adapter_item_widget_rte.
     */
    public static AdapterItemWidgetRteBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemWidgetRteBinding) i_2.K0(R.layout.adapter_item_widget_rte, view, null);
    }

    /**
     * Inflates adapter_item_widget_rte, optionally attaching it to viewGroup.
     */
    public static AdapterItemWidgetRteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemWidgetRteBinding) i_2.P0(layoutInflater, R.layout.adapter_item_widget_rte, viewGroup, attachToParent, null);
    }
}
