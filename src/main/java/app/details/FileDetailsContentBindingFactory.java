/*
 * Kotlin Function1 for the file details content layout: invoke takes a View, rejects null and
 * returns ActivityFileDetailsViewContentBinding.bind of it, through the shared INSTANCE.
 */
package app.details;

import android.view.View;

import app.ui.binding.ActivityFileDetailsViewContentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FileDetailsContentBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final FileDetailsContentBindingFactory INSTANCE = new FileDetailsContentBindingFactory();

    public FileDetailsContentBindingFactory() {
        // The name and descriptor identify the referenced bind method for reflection and reference
        // equality; invoke ignores them.
        super(1, ActivityFileDetailsViewContentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityFileDetailsViewContentBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument throws ClassCastException here.
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityFileDetailsViewContentBinding.bind(p0);
    }
}
