/*
 * Handles updates for the login screen as a one-argument Kotlin function. Kind 0 takes a list of
 * auth providers, passes it to the fragment's adapter and shows or hides the provider group. Kind
 * 1 shows an error message in the binding's error view, moves focus to it and announces it to
 * accessibility services. Which constructor is called decides the kind, and both kinds use the
 * same fragment and binding.
 */
package app.onboarding;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import app.ui.binding.OnboardingLoginFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class LoginStateHandler extends Lambda implements Function1 {
  public final int kind;
  public final OnboardingLoginFragment fragment;
  public final OnboardingLoginFragmentBinding binding;

  /**
   * Passing the fragment first gives kind 0, the provider-list handler.
   */
  public LoginStateHandler(OnboardingLoginFragment onboardingLoginFragment, OnboardingLoginFragmentBinding onboardingLoginFragmentBinding) {
    super(1);
    this.kind = 0;
    this.fragment = onboardingLoginFragment;
    this.binding = onboardingLoginFragmentBinding;
  }

  /**
   * Passing the binding first gives kind 1, the error-message handler, so the order of the
   * arguments alone picks the behaviour.
   */
  public LoginStateHandler(OnboardingLoginFragmentBinding onboardingLoginFragmentBinding, OnboardingLoginFragment onboardingLoginFragment) {
    super(1);
    this.kind = 1;
    this.binding = onboardingLoginFragmentBinding;
    this.fragment = onboardingLoginFragment;
  }

  @Override // qn.Function1
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    int i2 = this.kind;
    OnboardingLoginFragmentBinding onboardingLoginFragmentBinding = this.binding;
    OnboardingLoginFragment onboardingLoginFragment = this.fragment;
    switch (i2) {
      case 0:
        // The value must be a List. A null value fails at the emptiness check after it has already
        // reached the adapter.
        List list = (List) obj;
        KProperty[] kPropertyArr = OnboardingLoginFragment.bindingProperties;
        ((AuthProviderAdapter) onboardingLoginFragment.getAdapter()).setProviderData(list);
        // The group hides exactly when the provider list is empty.
        onboardingLoginFragmentBinding.authProviderGroup.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        return unit;
      default:
        // Every kind other than 0 comes here, and the value is treated as the error text.
        String str = (String) obj;
        TextInputEditText textInputEditText = onboardingLoginFragmentBinding.loginErrorTextView;
        // The view is made visible before it takes focus, because a hidden view cannot take focus.
        textInputEditText.setVisibility(View.VISIBLE);
        textInputEditText.setText(str);
        TextInputEditText textInputEditText2 = onboardingLoginFragmentBinding.loginErrorTextView;
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "loginErrorTextView");
        KProperty[] kPropertyArr2 = OnboardingLoginFragment.bindingProperties;
        onboardingLoginFragment.getClass();
        textInputEditText2.requestFocus();
        // Screen reader focus moves to the error before the text is announced.
        textInputEditText2.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        // The text is read back after setText, so the announcement is the new message and not the
        // earlier one.
        textInputEditText2.announceForAccessibility(textInputEditText2.getText());
        return unit;
    }
  }
}
