/*
 * Wraps the static OtherAppsBinding.bind as a one-argument Kotlin function object. Code that
 * expects a Function1 from View to binding can use the shared INSTANCE.
 */
package app.notifications;

import android.view.View;

import app.ui.binding.OtherAppsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference for the view binding.
 */
public final class ActivityOtherAppsBinder extends FunctionReferenceImpl implements Function1 {
    public static final ActivityOtherAppsBinder INSTANCE = new ActivityOtherAppsBinder();

    public ActivityOtherAppsBinder() {
        // These arguments only describe the referenced function; the call itself happens in
        // invoke.
        super(1, OtherAppsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityOtherAppsBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-View argument fails this cast, and a null one fails the check below, so bind never
        // runs with either.
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        return OtherAppsBinding.bind(view);
    }
}
