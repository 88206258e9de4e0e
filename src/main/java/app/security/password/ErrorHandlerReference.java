/*
 * A bound Kotlin function reference to ErrorHandler.handle: the constructor's handler becomes the
 * receiver, and invoke casts its argument to Throwable, rejects null, forwards it and returns
 * Unit.
 */
package app.security.password;

import app.error.ErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerReference extends FunctionReferenceImpl implements Function1 {
    public ErrorHandlerReference(ErrorHandler errorHandler) {
        // The handler is stored as the receiver and cast back to ErrorHandler in invoke.
        super(1, errorHandler, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "p0");
        ((ErrorHandler) this.receiver).handle(error);
        return Unit.INSTANCE;
    }
}
