/*
 * Singleton function reference that turns a root View into a FragmentWikiDetailsBinding through
 * the class's static bind. Code that expects a Function1 can use it to create the binding. The
 * constructor records arity 1, the owner class, the name and the JVM signature.
 */
package app.comments.wiki;

import android.view.View;

import app.ui.binding.FragmentWikiDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WikiDetailsBinderFunction extends FunctionReferenceImpl implements Function1 {
    public static final WikiDetailsBinderFunction INSTANCE = new WikiDetailsBinderFunction();

    public WikiDetailsBinderFunction() {
        super(1, FragmentWikiDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentWikiDetailsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentWikiDetailsBinding.bind(view);
    }
}
