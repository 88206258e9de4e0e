package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the terms of use screen, with a web view for the terms and accept and decline
 * buttons.
 */
public abstract class ActivityTermsOfUseBinding extends i_2 {
  public final MaterialButton acceptButton;

  public final LinearLayoutCompat buttonBar;

  public final MaterialButton declineButton;

  public final Toolbar toolbar;

  public final WebView termsWebView;

  /**
   * Parameter order must match the concrete subclass; acceptButton and declineButton share a type,
   * so swapping them compiles but swaps the actions.
   */
  public ActivityTermsOfUseBinding(Object bindingComponent, View root,
      MaterialButton acceptButton, LinearLayoutCompat buttonBar, MaterialButton declineButton,
      Toolbar toolbar, WebView termsWebView) {
    // No observed fields in this layout.
    super(0, root, bindingComponent);
    this.acceptButton = acceptButton;
    this.buttonBar = buttonBar;
    this.declineButton = declineButton;
    this.toolbar = toolbar;
    this.termsWebView = termsWebView;
  }

  public static ActivityTermsOfUseBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    // The cast assumes the view was inflated from this layout.
    return (ActivityTermsOfUseBinding)i_2.K0(R.layout.activity_terms_of_use, view, null);
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters.
   */
  public static ActivityTermsOfUseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ActivityTermsOfUseBinding)i_2.P0(inflater, R.layout.activity_terms_of_use, root, attachToRoot, null);
  }
}
