/*
 * Function reference to SubCommentsBinding.bind, held as one shared instance, so a view can be
 * turned into its binding through Function1.
 */
package comments;

import android.view.View;

import app.ui.binding.SubCommentsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SubCommentsBinder extends FunctionReferenceImpl implements Function1 {

    public static final SubCommentsBinder INSTANCE = new SubCommentsBinder();

    public SubCommentsBinder() {
        // Arity 1, the owner class, the name and the JVM signature describe this reference; invoke
        // calls bind directly.
        super(1, SubCommentsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentSubCommentsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, before bind runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        return SubCommentsBinding.bind(view);
    }
}
