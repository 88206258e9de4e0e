/*
 * One shared function object that turns an already inflated View into a HomeNewsBinding by calling
 * HomeNewsBinding.bind, so the binder can be passed wherever a Function1 is expected.
 */
package app.home.news;

import android.view.View;

import app.ui.binding.HomeNewsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNewsBinderFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless, so a single instance serves every caller.
     */
    public static final HomeNewsBinderFunction INSTANCE = new HomeNewsBinderFunction();

    public HomeNewsBinderFunction() {
        // The arity, name and JVM signature given here describe the referenced bind method; Kotlin
        // uses them for reflection and for function-reference equality.
        super(1, HomeNewsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentHomeNewsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // A null view throws here, naming p0, before bind is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return HomeNewsBinding.bind(p0);
    }
}
