/*
 * A reusable function object that turns an inflated root View into its OtherAppsBinding by calling
 * OtherAppsBinding.bind; INSTANCE is the shared instance, and invoke null-checks the view before
 * binding.
 */
package app.home;

import android.view.View;

import app.ui.binding.OtherAppsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OtherAppsBinder extends FunctionReferenceImpl implements Function1 {
    public static final OtherAppsBinder INSTANCE = new OtherAppsBinder();

    public OtherAppsBinder() {
        super(1, OtherAppsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityOtherAppsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return OtherAppsBinding.bind(view);
    }
}
