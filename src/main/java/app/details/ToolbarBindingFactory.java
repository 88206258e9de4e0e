/*
 * Casts its one argument to View, rejects null and returns the toolbar binding made from it.
 */
package app.details;

import android.view.View;

import app.ui.binding.ToolbarDetailScreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function form of ToolbarDetailScreenBinding.bind, shared as one instance for binding
 * delegates.
 */
public final class ToolbarBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ToolbarBindingFactory INSTANCE = new ToolbarBindingFactory();

    public ToolbarBindingFactory() {
        // The name and descriptor serve Kotlin reflection and reference equality only; invoke
        // calls bind directly.
        super(1, ToolbarDetailScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast with ClassCastException.
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ToolbarDetailScreenBinding.bind(p0);
    }
}
