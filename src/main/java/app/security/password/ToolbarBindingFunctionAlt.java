package app.security.password;

import android.view.View;

import app.ui.binding.ViewDetailScreenToolbarBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same mapping as ToolbarBindingFunction, as a separate singleton reference to
 * ViewDetailScreenToolbarBinding.bind.
 */
public final class ToolbarBindingFunctionAlt extends FunctionReferenceImpl implements Function1 {
    public static final ToolbarBindingFunctionAlt INSTANCE = new ToolbarBindingFunctionAlt();

    public ToolbarBindingFunctionAlt() {
        super(1, ViewDetailScreenToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View p02 = (View) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        return ViewDetailScreenToolbarBinding.bind(p02);
    }
}
