/*
 * Function reference to ToolbarDetailScreenBinding.bind, held as one shared instance, that turns a
 * toolbar view into its binding through Function1.
 */
package comments;

import android.view.View;

import app.ui.binding.ToolbarDetailScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBinder extends FunctionReferenceImpl implements Function1 {

    public static final ToolbarBinder INSTANCE = new ToolbarBinder();

    public ToolbarBinder() {
        // Arity 1, the owner class, the name and the JVM signature describe this reference; invoke
        // calls bind directly.
        super(1, ToolbarDetailScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, before bind runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ToolbarDetailScreenBinding.bind(view);
    }
}
