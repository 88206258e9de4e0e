/*
 * Singleton Kotlin function reference that turns a root View into a ChannelDetailsBinding2 through
 * that class's static bind method, for code that takes a Function1 from View to binding.
 */
package app.channel.contacts2;

import android.view.View;

import app.ui.binding.ChannelDetailsBinding2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ChannelGroupDetailsBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ChannelGroupDetailsBindingFactory INSTANCE = new ChannelGroupDetailsBindingFactory();

    public ChannelGroupDetailsBindingFactory() {
        // Records arity 1, the owner class, the name and the JVM signature, which Kotlin
        // reflection reports for this reference.
        super(1, ChannelDetailsBinding2.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityChannelGroupDetailsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ChannelDetailsBinding2.bind(view);
    }
}
