/*
 * Exposes HomeToolbarBinding.bind as a reusable Kotlin function reference from View to binding.
 * invoke casts the argument to View, throws if it is null, and returns whatever bind produces.
 */
package globalsearch;

import android.view.View;

import app.ui.binding.HomeToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HomeToolbarBinder extends FunctionReferenceImpl implements Function1 {
    public static final HomeToolbarBinder INSTANCE = new HomeToolbarBinder();

    public HomeToolbarBinder() {
        super(1, HomeToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewHomeToolbarBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return HomeToolbarBinding.bind(view);
    }
}
