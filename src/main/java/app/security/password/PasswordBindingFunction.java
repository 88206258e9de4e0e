/*
 * A single shared Kotlin function reference that builds a PasswordBinding from a View through
 * PasswordBinding.bind.
 */
package app.security.password;

import android.view.View;

import app.ui.binding.PasswordBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A shared, stateless reference to PasswordBinding.bind, so the single INSTANCE can be
 * reused.
 */
public final class PasswordBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final PasswordBindingFunction INSTANCE = new PasswordBindingFunction();

    public PasswordBindingFunction() {
        // Arity, owning class, name, JVM signature and flags describe the referenced function to
        // Kotlin.
        super(1, PasswordBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/PasswordBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null view with a NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return PasswordBinding.bind(view);
    }
}
