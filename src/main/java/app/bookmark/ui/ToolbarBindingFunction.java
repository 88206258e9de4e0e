/*
 * A shared Function1 that turns a toolbar root View into its ToolbarDetailScreenBinding by
 * delegating to that class's static bind.
 */
package app.bookmark.ui;

import android.view.View;

import app.ui.binding.ToolbarDetailScreenBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function reference to ToolbarDetailScreenBinding.bind. The signature string must
 * match that method's JVM signature.
 */
public final class ToolbarBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToolbarBindingFunction INSTANCE = new ToolbarBindingFunction();

    public ToolbarBindingFunction() {
        // Only metadata for the reference: arity 1, the owner class, the name bind and a
        // descriptor. The call itself happens in invoke.
        super(1, ToolbarDetailScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, before bind runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ToolbarDetailScreenBinding.bind(view);
    }
}
