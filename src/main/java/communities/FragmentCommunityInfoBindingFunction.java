/*
 * A single shared function object that turns an inflated root view into a CommunityInfoBinding by
 * calling the binding's static bind, for code that takes a one-argument function.
 */
package communities;

import android.view.View;

import app.ui.binding.CommunityInfoBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentCommunityInfoBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final FragmentCommunityInfoBindingFunction INSTANCE = new FragmentCommunityInfoBindingFunction();

    public FragmentCommunityInfoBindingFunction() {
        // The arguments give the arity and the owner, name and JVM signature of the referenced
        // bind method.
        super(1, CommunityInfoBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/CommunityInfoBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final CommunityInfoBinding invoke(Object view) {
        View view2 = (View) view;
        // A null view fails here, before bind is called.
        Intrinsics.checkNotNullParameter(view2, "p0");
        return CommunityInfoBinding.bind(view2);
    }
}
