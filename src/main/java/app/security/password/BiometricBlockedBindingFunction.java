/*
 * A single shared Kotlin function reference that turns a View into a BiometricBlockedBinding by
 * calling BiometricBlockedBinding.bind.
 */
package app.security.password;

import android.view.View;

import app.ui.binding.BiometricBlockedBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A shared, stateless reference to BiometricBlockedBinding.bind, so the single INSTANCE
 * can be reused.
 */
public final class BiometricBlockedBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final BiometricBlockedBindingFunction INSTANCE = new BiometricBlockedBindingFunction();

    public BiometricBlockedBindingFunction() {
        // The arguments are Kotlin reference metadata: arity 1, owning class, method name, JVM
        // signature and flags 0.
        super(1, BiometricBlockedBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/BiometricBlockedBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return BiometricBlockedBinding.bind(view);
    }
}
