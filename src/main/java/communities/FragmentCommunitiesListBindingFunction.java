/*
 * A single shared function object that turns an inflated root view into a
 * CommunitiesListFragmentBinding through the binding's static bind. Code expecting a one-argument
 * function can create the binding without a lambda.
 */
package communities;

import android.view.View;

import app.ui.binding.CommunitiesListFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentCommunitiesListBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final FragmentCommunitiesListBindingFunction INSTANCE = new FragmentCommunitiesListBindingFunction();

    public FragmentCommunitiesListBindingFunction() {
        // The arguments give the arity and the owner, name and JVM signature of the referenced
        // bind method.
        super(1, CommunitiesListFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/CommunitiesListFragmentBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final CommunitiesListFragmentBinding invoke(Object view) {
        View view2 = (View) view;
        // A null view fails here with an exception naming "p0".
        Intrinsics.checkNotNullParameter(view2, "p0");
        return CommunitiesListFragmentBinding.bind(view2);
    }
}
