/*
 * Wraps the static bind method of AbstractCreateTimelineItemBinding as a one-argument Kotlin
 * function reference, so code that takes a Function1 can turn an existing View into its binding;
 * INSTANCE is the one shared, stateless reference.
 */
package app.actions;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.AbstractCreateTimelineItemBinding;

public final class ActivityBinder extends FunctionReferenceImpl implements Function1 {
    public static final ActivityBinder INSTANCE = new ActivityBinder();

    public ActivityBinder() {
        super(1, AbstractCreateTimelineItemBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityCreateTimelineItemBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, naming the parameter p0, before bind is called.
        Intrinsics.checkNotNullParameter(view, "p0");
        return AbstractCreateTimelineItemBinding.bind(view);
    }
}
