/*
 * Singleton Function1 that casts its argument to NewsItem, so any other type throws
 * ClassCastException. It rejects null through Intrinsics.checkNotNullParameter and otherwise only
 * returns Unit.
 */
package app.community.ui;

import kotlin.Unit;

import app.json.NewsItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpValueConsumer extends Lambda implements Function1 {
    public static final NoOpValueConsumer INSTANCE = new NoOpValueConsumer();

    public NoOpValueConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NewsItem) obj, "it");
        return Unit.INSTANCE;
    }
}
