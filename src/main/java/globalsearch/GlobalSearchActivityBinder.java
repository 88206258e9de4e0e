/*
 * Adapts GlobalSearchBinding.bind into a one-argument Kotlin function, so it can be passed
 * wherever a View-to-binding function is expected. INSTANCE is the single shared object, and
 * invoke rejects a null view before delegating.
 */
package globalsearch;

import android.view.View;

import app.ui.binding.GlobalSearchBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalSearchActivityBinder extends FunctionReferenceImpl implements Function1 {
    public static final GlobalSearchActivityBinder INSTANCE = new GlobalSearchActivityBinder();

    public GlobalSearchActivityBinder() {
        super(1, GlobalSearchBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityGlobalSearchBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return GlobalSearchBinding.bind(view);
    }
}
