/*
 * Wraps the static ToolbarDetailScreenBinding.bind as a one-argument function object, so the
 * shared INSTANCE turns a detail screen's toolbar root view into its binding, the same pattern the
 * attachments screen binder uses.
 */
package channel.attachments;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ToolbarDetailScreenBinding;

public final class ViewDetailToolbarBinder extends FunctionReferenceImpl implements Function1 {

    public static final ViewDetailToolbarBinder INSTANCE = new ViewDetailToolbarBinder();

    public ViewDetailToolbarBinder() {
        super(1, ToolbarDetailScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewDetailScreenToolbarBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View p1 = (View) o;
        // A null view throws here, before bind is reached.
        Intrinsics.checkNotNullParameter((View)p1, (String)"p0");
        return ToolbarDetailScreenBinding.bind(p1);
    }
}
