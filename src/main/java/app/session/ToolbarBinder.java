package app.session;

import android.view.View;

import app.ui.binding.ToolbarDetailScreenBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin function reference to ToolbarDetailScreenBinding.bind, kept as a singleton so binding
 * delegates reuse one instance.
 */
public final class ToolbarBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Stateless, so one shared instance serves every binding delegate.
     */
    public static final ToolbarBinder INSTANCE = new ToolbarBinder();

    public ToolbarBinder() {
        // Arity 1; the owner class, name and JVM signature identify the referenced bind method for
        // Kotlin's function-reference handling.
        super(1, ToolbarDetailScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ToolbarDetailScreenBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A non-View argument has already failed at the cast above, and a null one fails here with
        // a named exception before bind runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ToolbarDetailScreenBinding.bind(view);
    }
}
