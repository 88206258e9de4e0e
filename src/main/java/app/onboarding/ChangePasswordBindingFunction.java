/*
 * Adapts the static OnBoardingChangePasswordBinding.bind(View) into one shared Kotlin one-argument
 * function object that turns an inflated View into its binding.
 */
package app.onboarding;

import android.view.View;

import app.ui.binding.OnBoardingChangePasswordBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ChangePasswordBindingFunction INSTANCE = new ChangePasswordBindingFunction();

    public ChangePasswordBindingFunction() {
        // Arity 1, owner class, name and JVM signature identify the referenced bind method for
        // Kotlin reflection and reference equality.
        super(1, OnBoardingChangePasswordBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/OnBoardingChangePasswordBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return OnBoardingChangePasswordBinding.bind(view);
    }
}
