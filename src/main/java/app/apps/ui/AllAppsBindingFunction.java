/*
 * Adapts AllAppsBinding.bind to a one-argument Kotlin function: invoke casts its argument to a
 * View, rejects null, and returns the bound view; the shared instance lets callers pass it as a
 * Function1 without allocating.
 */
package app.apps.ui;

import android.view.View;

import app.ui.binding.AllAppsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AllAppsBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final AllAppsBindingFunction instance = new AllAppsBindingFunction();

    public AllAppsBindingFunction() {
        super(1, AllAppsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentAllAppsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return AllAppsBinding.bind(view);
    }
}
