/*
 * Wraps ChannelDetailsActivityBinding.bind as a one-argument Kotlin function object, so callers
 * can pass the shared INSTANCE wherever a View-to-binding function is expected.
 */
package app.channel.details;

import android.view.View;

import app.ui.binding.ChannelDetailsActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailsBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final ChannelDetailsBindFunction INSTANCE = new ChannelDetailsBindFunction();

    public ChannelDetailsBindFunction() {
        // Arity 1 plus the owner, name and signature text that Kotlin reflection reports for this
        // reference; invoke itself does not read them.
        super(1, ChannelDetailsActivityBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityChannelDetailsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, naming the parameter p0, instead of reaching bind.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ChannelDetailsActivityBinding.bind(view);
    }
}
