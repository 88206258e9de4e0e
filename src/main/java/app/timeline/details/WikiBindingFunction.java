/*
 * Singleton function object that turns a root view into the shared-wiki details binding by calling
 * that binding's static bind, carrying the method's name and signature as its reflective
 * description.
 */
package app.timeline.details;

import android.view.View;

import app.ui.binding.TimelineDetailsSharedWikiBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WikiBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final WikiBindingFunction INSTANCE = new WikiBindingFunction();

    public WikiBindingFunction() {
        super(1, TimelineDetailsSharedWikiBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentTimelineDetailsSharedWikiBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // Rejects a null view before binding.
        Intrinsics.checkNotNullParameter(view, "p0");
        return TimelineDetailsSharedWikiBinding.bind(view);
    }
}
