/*
 * Holds one shared INSTANCE whose invoke casts its argument to View, rejects null with the
 * parameter name p0, and returns what SecurityBinding.bind produces for that view.
 */
package app.security.password;

import android.view.View;

import app.ui.binding.SecurityBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared singleton function reference to SecurityBinding.bind, mapping a root view to its
 * binding.
 */
public final class SecurityActivityBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final SecurityActivityBindingFunction INSTANCE = new SecurityActivityBindingFunction();

    public SecurityActivityBindingFunction() {
        // Arity 1 and the JVM signature string identify the referenced bind method to Kotlin's
        // function-reference machinery.
        super(1, SecurityBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/SecurityBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View p02 = (View) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        return SecurityBinding.bind(p02);
    }
}
