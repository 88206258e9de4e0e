package app.core2;

import app.log.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * Function adapter that sends each Throwable to AppLogger.warn and returns Unit.
 */
public final class ErrorLoggerFunction extends FunctionReference implements Function1 {

    public ErrorLoggerFunction(AppLogger appLogger) {
        super(1, appLogger, AppLogger.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Throwable p02 = (Throwable) p0;
        ((AppLogger) this.receiver).warn(p02);
        return Unit.INSTANCE;
    }
}
