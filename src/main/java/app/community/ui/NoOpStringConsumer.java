/*
 * Singleton Function1 that casts its argument to String and hands it to
 * Intrinsics.checkNotNullParameter, which throws on null. For any other String it does nothing and
 * returns Unit.
 */
package app.community.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringConsumer extends Lambda implements Function1 {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    public NoOpStringConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
