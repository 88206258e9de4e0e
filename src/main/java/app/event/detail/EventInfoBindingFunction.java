/*
 * Wraps FragmentEventInfoBinding.bind as a one-argument function: invoke casts its argument to a
 * View, throws NullPointerException for null, and returns the binding built for that view.
 */
package app.event.detail;

import android.view.View;

import app.ui.binding.FragmentEventInfoBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EventInfoBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * It holds no state, so this one shared instance serves every caller.
     */
    public static final EventInfoBindingFunction instance = new EventInfoBindingFunction();

    public EventInfoBindingFunction() {
        super(1, FragmentEventInfoBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentEventInfoBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentEventInfoBinding.bind(view);
    }
}
