/*
 * Holds one shared, stateless function object. Calling it with a root View returns
 * TimelineDetailsSharedEventFragmentBinding.bind of that view, so binding delegates can take it as
 * a View-to-binding function.
 */
package app.timeline.details;

import android.view.View;

import app.ui.binding.TimelineDetailsSharedEventFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to TimelineDetailsSharedEventFragmentBinding.bind, used to turn a shared
 * event fragment's root view into its typed binding.
 */
public final class FragmentTimelineDetailsSharedEventBinder extends FunctionReferenceImpl implements Function1 {
    public static final FragmentTimelineDetailsSharedEventBinder INSTANCE = new FragmentTimelineDetailsSharedEventBinder();

    /**
     * Arity 1 and the name and signature strings describe the referenced bind method to Kotlin's
     * reflection and function-reference equality.
     */
    public FragmentTimelineDetailsSharedEventBinder() {
        super(1, TimelineDetailsSharedEventFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentTimelineDetailsSharedEventBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with an exception that names parameter p0, before bind is
        // reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return TimelineDetailsSharedEventFragmentBinding.bind(view);
    }
}
