/*
 * Holds one shared, stateless function object. Calling it with a View returns
 * TimelineSharedPageBinding.bind of that view, so binding delegates can take INSTANCE as their
 * View-to-binding function.
 */
package app.timeline.details;

import android.view.View;

import app.ui.binding.TimelineSharedPageBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to TimelineSharedPageBinding.bind, used to turn a shared page view into
 * its typed binding.
 */
public final class ViewTimelineSharedPageBinder extends FunctionReferenceImpl implements Function1 {
    public static final ViewTimelineSharedPageBinder INSTANCE = new ViewTimelineSharedPageBinder();

    public ViewTimelineSharedPageBinder() {
        // Arity 1 and the name and signature strings let Kotlin treat this as a reference to the
        // bind method.
        super(1, TimelineSharedPageBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewTimelineSharedPageBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view is rejected here with an exception that names p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return TimelineSharedPageBinding.bind(view);
    }
}
