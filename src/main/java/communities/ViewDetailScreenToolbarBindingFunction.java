/*
 * A single shared function object that turns an inflated toolbar view into a
 * ToolbarDetailScreenBinding through the binding's static bind, for code that takes a one-argument
 * function.
 */
package communities;

import android.view.View;

import app.ui.binding.ToolbarDetailScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDetailScreenToolbarBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ViewDetailScreenToolbarBindingFunction INSTANCE = new ViewDetailScreenToolbarBindingFunction();

    public ViewDetailScreenToolbarBindingFunction() {
        // The arguments give the arity and the owner, name and JVM signature of the referenced
        // bind method.
        super(1, ToolbarDetailScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ToolbarDetailScreenBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ToolbarDetailScreenBinding invoke(Object view) {
        View view2 = (View) view;
        // A null view fails here with an exception naming "p0".
        Intrinsics.checkNotNullParameter(view2, "p0");
        return ToolbarDetailScreenBinding.bind(view2);
    }
}
