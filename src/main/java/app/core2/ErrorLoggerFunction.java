/*
 * Lets a Logger.Instance's warn method be passed wherever a one-argument Kotlin function is
 * expected.
 */
package app.core2;

import logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * Function adapter that sends each Throwable to Logger.warn and returns Unit.
 */
public final class ErrorLoggerFunction extends FunctionReference implements Function1 {

    public ErrorLoggerFunction(Logger.Instance appLogger) {
        // Records arity 1, the bound logger as receiver, and warn's name and signature, which the
        // reference uses for equality and reflection.
        super(1, appLogger, Logger.Instance.class, "warn", "warn(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a Throwable fails here with ClassCastException.
        Throwable p02 = (Throwable) p0;
        ((Logger.Instance) this.receiver).warn(p02);
        return Unit.INSTANCE;
    }
}
