/*
 * Shared one-argument function that casts its argument to String, throws if it is null, and
 * otherwise does nothing and returns Unit. A non-null argument of another type fails at the cast
 * first.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringLogFunction extends Lambda implements Function1 {
    public static final StringLogFunction INSTANCE = new StringLogFunction();

    public StringLogFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
