/*
 * Exposes INSTANCE as a one-argument function. Its invoke requires a non-null View, failing with
 * the name p0, and returns ToolbarDetailScreenBinding.bind applied to it.
 */
package app.security.password;

import android.view.View;

import app.ui.binding.ToolbarDetailScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared singleton function reference to ToolbarDetailScreenBinding.bind, used where a view to
 * binding mapper is needed.
 */
public final class ToolbarBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToolbarBindingFunction INSTANCE = new ToolbarBindingFunction();

    public ToolbarBindingFunction() {
        // The owner class, method name and descriptor passed here describe the referenced bind
        // method for Kotlin's function-reference support.
        super(1, ToolbarDetailScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ToolbarDetailScreenBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View p02 = (View) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        return ToolbarDetailScreenBinding.bind(p02);
    }
}
