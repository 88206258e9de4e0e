/*
 * Zero-argument function kept as the one shared INSTANCE. Each call returns Unit and touches
 * nothing else, so callers may invoke it any number of times.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyActionObject extends Lambda implements Function0 {
    public static final EmptyActionObject INSTANCE = new EmptyActionObject();

    public EmptyActionObject() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
