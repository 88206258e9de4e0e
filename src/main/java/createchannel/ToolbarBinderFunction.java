/*
 * Function reference to ToolbarDetailScreenBinding.bind, shared through the single instance and
 * used to bind a detail-screen toolbar view.
 */
package createchannel;

import android.view.View;

import app.ui.binding.ToolbarDetailScreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBinderFunction extends FunctionReferenceImpl implements Function1 {

    public static final ToolbarBinderFunction instance = new ToolbarBinderFunction();

    public ToolbarBinderFunction() {
        // The name and signature passed here only describe the referenced method. invoke calls
        // bind directly.
        super(1, ToolbarDetailScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view;
        view = (View) obj;
        // A null view throws here instead of reaching bind.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ToolbarDetailScreenBinding.bind(view);
    }

}
