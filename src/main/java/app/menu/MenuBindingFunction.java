package app.menu;

import android.view.View;

import app.ui.binding.FragmentMenuNavigationsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding function for menu view.
 */
public final class MenuBindingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Stateless, so one shared instance serves every fragment view.
     */
    public static final MenuBindingFunction INSTANCE = new MenuBindingFunction();

    public MenuBindingFunction() {
        // Names the generated bind method and its JVM signature for the function reference; the
        // owner class must keep that method.
        super(1, FragmentMenuNavigationsBinding.class,
                "bind", "bind(Landroid/view/View;)" +
                "Lcom/quaranix/messenger/android/databinding/FragmentMenuNavigationsBinding;",
                0
        );
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Binds an inflated view; the null check runs first so a null view fails with a clear
        // parameter name.
        return FragmentMenuNavigationsBinding.bind(view);
    }
}
