/*
 * Singleton function reference that turns a root View into a FragmentSecurityBinding through the
 * static bind method, so it can be passed wherever a one-argument view-to-binding function is
 * expected.
 */
package app.security.password;

import android.view.View;

import app.ui.binding.FragmentSecurityBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentSecurityBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final FragmentSecurityBindingFunction INSTANCE = new FragmentSecurityBindingFunction();

    public FragmentSecurityBindingFunction() {
        super(1, FragmentSecurityBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentSecurityBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View p02 = (View) p0;
        // A null view fails here, with the parameter name p0, before bind is called.
        Intrinsics.checkNotNullParameter(p02, "p0");
        return FragmentSecurityBinding.bind(p02);
    }
}
