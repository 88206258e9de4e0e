/*
 * Shared function object that turns an inflated View into its WebLoginActivityBinding by
 * delegating to WebLoginActivityBinding.bind.
 */
package app.navigation;

import android.view.View;

import app.ui.binding.WebLoginActivityBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WebLoginBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final WebLoginBindingFunction Instance = new WebLoginBindingFunction();

    public WebLoginBindingFunction() {
        // The arity 1, owner class, method name and JVM signature describe the referenced bind
        // method to Kotlin's function-reference machinery.
        super(1, WebLoginActivityBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityWebLoginBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return WebLoginActivityBinding.bind(p0);
    }
}
