/*
 * A single shared function object that turns an inflated root view into a CommunitiesListBinding
 * by calling the binding's static bind. Code that expects a one-argument function can use it.
 */
package communities;

import android.view.View;

import app.ui.binding.CommunitiesListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CommunitiesListBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final CommunitiesListBindingFunction INSTANCE = new CommunitiesListBindingFunction();

    public CommunitiesListBindingFunction() {
        // The arguments give the arity and the owner, name and JVM signature of the referenced
        // bind method, which the reference reports about itself.
        super(1, CommunitiesListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/CommunitiesListBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final CommunitiesListBinding invoke(Object view) {
        View view2 = (View) view;
        // A null view fails here with an exception naming "p0", before bind runs.
        Intrinsics.checkNotNullParameter(view2, "p0");
        return CommunitiesListBinding.bind(view2);
    }
}
