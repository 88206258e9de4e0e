/*
 * A single shared INSTANCE of a zero-argument function that returns Unit and changes no state,
 * usable wherever a Function0 with no work is required.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyActionHolder extends Lambda implements Function0 {
    public static final EmptyActionHolder INSTANCE = new EmptyActionHolder();

    public EmptyActionHolder() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
