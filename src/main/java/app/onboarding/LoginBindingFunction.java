/*
 * Turns OnboardingLoginFragmentBinding.bind(View) into a Kotlin Function1 object, so a View can be
 * mapped to its login binding through the shared INSTANCE.
 */
package app.onboarding;

import android.view.View;

import app.ui.binding.OnboardingLoginFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One stateless instance that keeps nothing between calls, so every caller can reuse it.
     */
    public static final LoginBindingFunction INSTANCE = new LoginBindingFunction();

    public LoginBindingFunction() {
        super(1, OnboardingLoginFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/OnboardingLoginFragmentBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return OnboardingLoginFragmentBinding.bind(view);
    }
}
