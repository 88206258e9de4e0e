/*
 * Provides a function reference to FragmentCommentsBinding.bind, shared as the single INSTANCE,
 * that turns a comments fragment's root View into its binding. The name and signature strings
 * passed to the constructor only describe the referenced method for reflection and toString.
 */
package app.home.news;

import android.view.View;

import app.ui.binding.FragmentCommentsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final CommentsBindingFunction INSTANCE = new CommentsBindingFunction();

    public CommentsBindingFunction() {
        super(1, FragmentCommentsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentCommentsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentCommentsBinding.bind(p0);
    }
}
