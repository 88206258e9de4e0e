/*
 * Wraps the static HomeNotificationsBinding.bind as a one-argument Kotlin function object. Callers
 * needing a Function1 from View to binding can share the single INSTANCE.
 */
package app.notifications;

import android.view.View;

import app.ui.binding.HomeNotificationsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference for the view binding.
 */
public final class HomeNotificationsBinder extends FunctionReferenceImpl implements Function1 {

    public static final HomeNotificationsBinder INSTANCE = new HomeNotificationsBinder();

    public HomeNotificationsBinder() {
        // Arity 1, owner, name and signature only describe the referenced function; invoke below
        // performs the call.
        super(1, HomeNotificationsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentHomeNotificationsBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast rejects any non-View argument, and the check below rejects null, before bind is
        // reached.
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        return HomeNotificationsBinding.bind(view);
    }
}
