/*
 * A shared function object that turns an activity's root View into a SearchActivityBinding via its
 * static bind; invoke casts the argument to View and null-checks it before binding.
 */
package search;

import android.view.View;

import app.ui.binding.SearchActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchBinder extends FunctionReferenceImpl implements Function1 {
    public static final SearchBinder INSTANCE = new SearchBinder();

    public SearchBinder() {
        super(1, SearchActivityBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivitySearchBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return SearchActivityBinding.bind(view);
    }
}
