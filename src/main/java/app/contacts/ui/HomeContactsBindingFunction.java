/*
 * A single shared Kotlin function reference to FragmentHomeContactsBinding.bind: invoke casts its
 * argument to View, rejects null, and returns the binding for that view.
 */
package app.contacts.ui;

import android.view.View;

import app.ui.binding.FragmentHomeContactsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HomeContactsBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final HomeContactsBindingFunction INSTANCE = new HomeContactsBindingFunction();

    public HomeContactsBindingFunction() {
        // Arity, owning class, name and JVM signature make up the reference's Kotlin metadata; the
        // last argument is flags.
        super(1, FragmentHomeContactsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentHomeContactsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentHomeContactsBinding.bind(view);
    }
}
