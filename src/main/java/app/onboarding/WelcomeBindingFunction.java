/*
 * Presents FragmentOnBoardingWelcomeBinding.bind(View) as a shared Kotlin Function1 that maps a
 * View to the welcome-screen binding.
 */
package app.onboarding;

import android.view.View;

import app.ui.binding.FragmentOnBoardingWelcomeBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final WelcomeBindingFunction INSTANCE = new WelcomeBindingFunction();

    public WelcomeBindingFunction() {
        // The arguments give arity 1 and the owner, name and JVM signature of the referenced bind
        // method, which Kotlin uses to describe and compare this reference.
        super(1, FragmentOnBoardingWelcomeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentOnBoardingWelcomeBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentOnBoardingWelcomeBinding.bind(view);
    }
}
