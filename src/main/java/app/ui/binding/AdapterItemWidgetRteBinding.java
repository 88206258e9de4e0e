/*
 * Gives typed access to the adapter_item_widget_rte layout, a NestedScrollView that holds a
 * WebView. The constructor stores both views; bind wraps a view that already exists, while inflate
 * creates the layout and attaches it to viewGroup only when attachToParent is true.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class AdapterItemWidgetRteBinding extends ViewDataBinding {
    public final NestedScrollView rteScrollView;
    public final WebView rteWebView;

    public AdapterItemWidgetRteBinding(Object obj, View view, NestedScrollView nestedScrollView, WebView webView) {
        // The base class is told to reserve one local observed field.
        super(obj, view, 1);
        this.rteScrollView = nestedScrollView;
        this.rteWebView = webView;
    }

    /**
     * bind is given this layout's id, so view should be the root of that layout or the cast can
     * fail.
     */
    public static AdapterItemWidgetRteBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemWidgetRteBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_rte);
    }

    public static AdapterItemWidgetRteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemWidgetRteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_widget_rte, viewGroup, attachToParent, null);
    }
}
