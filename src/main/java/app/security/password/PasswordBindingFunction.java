package app.security.password;

import android.view.View;

import app.ui.binding.FragmentPasswordBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A shared, stateless reference to FragmentPasswordBinding.bind, so the single INSTANCE can be
 * reused.
 */
public final class PasswordBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final PasswordBindingFunction INSTANCE = new PasswordBindingFunction();

    public PasswordBindingFunction() {
        super(1, FragmentPasswordBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentPasswordBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null view before bind is called.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentPasswordBinding.bind(view);
    }
}
