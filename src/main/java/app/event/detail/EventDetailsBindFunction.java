/*
 * Function reference that binds an existing View to its EventDetailsBinding through
 * EventDetailsBinding.bind, so code expecting a Function1 can take it. The single shared INSTANCE
 * serves every caller.
 */
package app.event.detail;

import android.view.View;

import app.ui.binding.EventDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EventDetailsBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final EventDetailsBindFunction INSTANCE = new EventDetailsBindFunction();

    public EventDetailsBindFunction() {
        super(1, EventDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityEventDetailsBinding;", 0);
    }

    /**
     * The argument must be a View; a null one is rejected before bind is called.
     */
    public final Object invoke(final Object debounceClickListener) {
        final View p0 = (View) debounceClickListener;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return EventDetailsBinding.bind(p0);
    }
}
