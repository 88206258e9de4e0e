package app.home.news;

import android.view.View;

import app.ui.binding.HomeFeedsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to HomeFeedsBinding.bind, shared through INSTANCE so binding
 * delegates can build the binding from a view.
 */
public final class HomeFeedsBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final HomeFeedsBindingFactory INSTANCE = new HomeFeedsBindingFactory();

    public HomeFeedsBindingFactory() {
        super(1, HomeFeedsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentHomeFeedsBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "p0");
        return HomeFeedsBinding.bind(view);
    }
}
