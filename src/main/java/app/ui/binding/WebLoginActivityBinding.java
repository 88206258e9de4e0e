/*
 * Abstract data binding for the web login screen, holding a WebView and a view stored as rootView.
 * bind and inflate resolve the concrete binding through ViewDataBinding with the login layout id.
 * The concrete binding supplies both views to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class WebLoginActivityBinding extends ViewDataBinding {
    /**
     * The web view the login screen shows.
     */
    public final WebView webView;
    /**
     * Comes from its own constructor argument, so it can be a different view from getRoot().
     */
    public final View rootView;

    public static WebLoginActivityBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast holds only for a view from the web login layout.
        return (WebLoginActivityBinding) ViewDataBinding.bind(null, view, R.layout.activity_web_login);
    }

    public static WebLoginActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // When z is true, the new layout is attached to root.
        return (WebLoginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_login, root, z, null);
    }

    public WebLoginActivityBinding(Object component, View view, WebView webView, View rootView) {
        // The binding observes no local fields.
        super(component, view, 0);
        this.webView = webView;
        this.rootView = rootView;
    }
}
