/*
 * Wraps an ErrorHandler as a one-argument Kotlin function, so code that expects a Function1 can
 * pass thrown errors to its handle method.
 */
package app.sharereceiver;

import kotlin.Unit;

import app.error.ErrorHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerReference extends FunctionReference implements Function1 {
    public ErrorHandlerReference(ErrorHandler errorHandler) {
        // Arity 1, the bound handler, the owner class and the handle signature describe this
        // reference for reflection and equality.
        super(1, errorHandler, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null argument throws here, before the handler sees it; the call always returns Unit.
        Intrinsics.checkNotNullParameter(th, "p0");
        ((ErrorHandler) this.receiver).handle(th);
        return Unit.INSTANCE;
    }
}
