/*
 * Singleton function object that turns a root view into the shared-post details binding by calling
 * that binding's static bind, carrying the method's name and signature as its reflective
 * description.
 */
package app.timeline.details;

import android.view.View;

import app.ui.binding.TimelineDetailsSharedPostBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPostBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final SharedPostBindingFunction INSTANCE = new SharedPostBindingFunction();

    public SharedPostBindingFunction() {
        super(1, TimelineDetailsSharedPostBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentTimelineDetailsSharedPostBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // Rejects a null view before binding.
        Intrinsics.checkNotNullParameter(view, "p0");
        return TimelineDetailsSharedPostBinding.bind(view);
    }
}
