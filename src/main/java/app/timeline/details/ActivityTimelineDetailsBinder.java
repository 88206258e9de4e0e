package app.timeline.details;

import android.view.View;

import app.ui.binding.TimelineDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to TimelineDetailsBinding.bind, shared through INSTANCE so a view
 * binding delegate can turn a root view into the typed binding.
 */
public final class ActivityTimelineDetailsBinder extends FunctionReferenceImpl implements Function1 {
    public static final ActivityTimelineDetailsBinder INSTANCE = new ActivityTimelineDetailsBinder();

    public ActivityTimelineDetailsBinder() {
        super(1, TimelineDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityTimelineDetailsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with the parameter name "p0", before bind is called.
        Intrinsics.checkNotNullParameter(view, "p0");
        return TimelineDetailsBinding.bind(view);
    }
}
