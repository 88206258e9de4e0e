/*
 * Wraps FragmentGlobalSearchBinding.bind as a one-argument Kotlin function reference that maps an
 * inflated root View to its binding. The shared INSTANCE is reused, and invoke casts its argument
 * to View and throws on null before binding.
 */
package globalsearch;

import android.view.View;

import app.ui.binding.FragmentGlobalSearchBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalSearchFragmentBinder extends FunctionReferenceImpl implements Function1 {
    public static final GlobalSearchFragmentBinder INSTANCE = new GlobalSearchFragmentBinder();

    public GlobalSearchFragmentBinder() {
        super(1, FragmentGlobalSearchBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentGlobalSearchBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentGlobalSearchBinding.bind(view);
    }
}
