/*
 * Each run builds a fresh instance through create with the caller's continuation. invokeSuspend
 * then emits the stored throwable once and finishes with Unit. The handler and throwable are
 * captured at construction and copied into every new instance.
 */
package session.logout;

import app.error.ErrorHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that forwards the throwable to the handler's exception stream
public final class ErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ErrorHandler errorHandler;

    public final Throwable throwable;

    public ErrorReporter(ErrorHandler errorHandler, Throwable throwable, Continuation continuation) {
        super(2, continuation);
        this.errorHandler = errorHandler;
        this.throwable = throwable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call gives each run its own continuation while reusing the same
        // handler and throwable.
        return new ErrorReporter(this.errorHandler, this.throwable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ErrorReporter reporter = (ErrorReporter) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so nothing is emitted in that
        // case.
        ResultKt.throwOnFailure(obj);
        // The flow keeps a buffer, so the throwable is taken without suspending.
        this.errorHandler.getExceptionFlow().tryEmit(this.throwable);
        return Unit.INSTANCE;
    }
}
