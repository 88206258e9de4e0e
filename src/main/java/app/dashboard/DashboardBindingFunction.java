/*
 * Shared function reference to FragmentDashboardBinding.bind, given to code that wants a function
 * from View to binding. invoke rejects a null view and otherwise returns what bind produces.
 */
package app.dashboard;

import android.view.View;

import app.ui.binding.FragmentDashboardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final DashboardBindingFunction INSTANCE = new DashboardBindingFunction();

    public DashboardBindingFunction() {
        // The name and descriptor strings only describe the target for reflection; invoke calls
        // bind directly.
        super(1, FragmentDashboardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentDashboardBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentDashboardBinding.bind(p0);
    }
}
