/*
 * A shared function object that maps a fragment's root View to FragmentSearchBinding through its
 * static bind method; the constructor records the target class, method name and JVM signature, and
 * invoke casts and null-checks its argument first.
 */
package search;

import android.view.View;

import app.ui.binding.FragmentSearchBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentSearchBinder extends FunctionReferenceImpl implements Function1 {
    public static final FragmentSearchBinder INSTANCE = new FragmentSearchBinder();

    public FragmentSearchBinder() {
        super(1, FragmentSearchBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentSearchBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentSearchBinding.bind(view);
    }
}
