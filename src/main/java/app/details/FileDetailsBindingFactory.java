/*
 * Casts its one argument to View, rejects null, and returns the binding produced from that view.
 */
package app.details;

import android.view.View;

import app.ui.binding.FileDetailsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function form of FileDetailsBinding.bind, shared as one instance for view-binding
 * delegates.
 */
public final class FileDetailsBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final FileDetailsBindingFactory INSTANCE = new FileDetailsBindingFactory();

    public FileDetailsBindingFactory() {
        // Arity 1, the name and the descriptor describe the referenced function for Kotlin
        // reflection and reference equality; invoke does not use them.
        super(1, FileDetailsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityFileDetailsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument throws ClassCastException before the null check.
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FileDetailsBinding.bind(p0);
    }
}
