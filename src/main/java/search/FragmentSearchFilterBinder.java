/*
 * A shared function object that turns the filter fragment's root View into a
 * FragmentSearchFilterBinding by calling its static bind; INSTANCE is the single instance, and
 * invoke casts its argument to View and rejects null before binding.
 */
package search;

import android.view.View;

import app.ui.binding.FragmentSearchFilterBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentSearchFilterBinder extends FunctionReferenceImpl implements Function1 {
    public static final FragmentSearchFilterBinder INSTANCE = new FragmentSearchFilterBinder();

    public FragmentSearchFilterBinder() {
        super(1, FragmentSearchFilterBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentSearchFilterBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentSearchFilterBinding.bind(view);
    }
}
