/*
 * Exposes FragmentOnBoardingDomainInputBinding.bind(View) as a reusable Kotlin Function1 from View
 * to binding, through the single INSTANCE.
 */
package app.onboarding;

import android.view.View;

import app.ui.binding.FragmentOnBoardingDomainInputBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DomainInputBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final DomainInputBindingFunction INSTANCE = new DomainInputBindingFunction();

    public DomainInputBindingFunction() {
        super(1, FragmentOnBoardingDomainInputBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentOnBoardingDomainInputBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast and a null one fails the next check, so bind only
        // ever receives a non-null View.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentOnBoardingDomainInputBinding.bind(view);
    }
}
