/*
 * Shared zero-argument function with one INSTANCE. Invoking it has no effect beyond returning
 * Unit, so it fits any Function0 slot that needs no work.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyActionFunction extends Lambda implements Function0 {
    public static final EmptyActionFunction INSTANCE = new EmptyActionFunction();

    public EmptyActionFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
