/*
 * Wraps ActivityAboutBinding.bind as a one-argument Kotlin function object, so code that only
 * holds a Function1 can turn an inflated View into the About screen's binding; INSTANCE is one
 * shared instance.
 */
package app.about;

import android.view.View;

import app.ui.binding.ActivityAboutBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AboutBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final AboutBindingFunction INSTANCE = new AboutBindingFunction();

    public AboutBindingFunction() {
        super(1, ActivityAboutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityAboutBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails at this cast, and a null one gets past it and is rejected by
        // the null check under the name p0.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityAboutBinding.bind(view);
    }
}
