/*
 * Singleton Kotlin function reference that builds a ToolbarDetailScreenBinding from a root View
 * through that class's static bind method.
 */
package app.channel.contacts2;

import android.view.View;

import app.ui.binding.ToolbarDetailScreenBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ToolbarBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ToolbarBindingFactory INSTANCE = new ToolbarBindingFactory();

    public ToolbarBindingFactory() {
        // Arity 1, owner class, name and JVM signature are recorded for Kotlin reflection on this
        // reference.
        super(1, ToolbarDetailScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws before bind is called.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ToolbarDetailScreenBinding.bind(view);
    }
}
