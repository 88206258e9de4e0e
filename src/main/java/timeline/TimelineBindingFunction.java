/*
 * Singleton function object that turns a View into a FragmentTimelineBinding by calling
 * FragmentTimelineBinding.bind, so it can be passed wherever a one-argument function from view to
 * binding is expected.
 */
package timeline;

import android.view.View;

import app.ui.binding.FragmentTimelineBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless, so the single shared instance can be reused.
     */
    public static final TimelineBindingFunction INSTANCE = new TimelineBindingFunction();

    public TimelineBindingFunction() {
        super(1, FragmentTimelineBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentTimelineBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here under the parameter name p0, before bind is called.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentTimelineBinding.bind(view);
    }
}
