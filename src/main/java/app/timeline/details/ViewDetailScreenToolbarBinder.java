/*
 * Holds one shared, stateless function object. Calling it with a View returns
 * ToolbarDetailScreenBinding.bind of that view, so code that needs a View-to-binding function can
 * take INSTANCE.
 */
package app.timeline.details;

import android.view.View;

import app.ui.binding.ToolbarDetailScreenBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ToolbarDetailScreenBinding.bind, used to turn a toolbar root view into
 * its binding.
 */
public final class ViewDetailScreenToolbarBinder extends FunctionReferenceImpl implements Function1 {
    public static final ViewDetailScreenToolbarBinder INSTANCE = new ViewDetailScreenToolbarBinder();

    public ViewDetailScreenToolbarBinder() {
        // Arity 1 and the name and signature strings describe the referenced bind method to
        // Kotlin's function-reference machinery.
        super(1, ToolbarDetailScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with an exception that names p0, before bind is called.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ToolbarDetailScreenBinding.bind(view);
    }
}
