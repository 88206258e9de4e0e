/*
 * Exposes the terms of use screen's accept and decline buttons, their button bar, the toolbar and
 * the web view as final fields, each set once in the constructor. bind wraps a view already
 * inflated from activity_terms_of_use, and inflate creates that view first. Both go through the
 * data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityTermsOfUseBinding extends ViewDataBinding {
  public final MaterialButton acceptButton;

  public final LinearLayoutCompat buttonBar;

  public final MaterialButton declineButton;

  public final Toolbar toolbar;

  public final WebView termsWebView;

  /**
   * Both buttons are MaterialButton, so swapping the acceptButton and declineButton arguments
   * compiles but reverses which control is stored as accept.
   */
  public ActivityTermsOfUseBinding(Object bindingComponent, View root,
      MaterialButton acceptButton, LinearLayoutCompat buttonBar, MaterialButton declineButton,
      Toolbar toolbar, WebView termsWebView) {
    // Zero observed local fields, so nothing in this layout triggers a rebind.
    super(bindingComponent, root, 0);
    this.acceptButton = acceptButton;
    this.buttonBar = buttonBar;
    this.declineButton = declineButton;
    this.toolbar = toolbar;
    this.termsWebView = termsWebView;
  }

  public static ActivityTermsOfUseBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ActivityTermsOfUseBinding)ViewDataBinding.bind(null, view, R.layout.activity_terms_of_use);
  }

  public static ActivityTermsOfUseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The null component tells inflateInternal to use no custom binding component.
    return (ActivityTermsOfUseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms_of_use, root, attachToRoot, null);
  }
}
