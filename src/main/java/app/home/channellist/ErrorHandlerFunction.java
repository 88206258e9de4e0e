/*
 * Kotlin function reference to ErrorHandler.handle, bound to the handler passed in as receiver,
 * whose invoke casts the argument to Throwable, passes it to the handler and returns Unit the same
 * way for both kinds.
 */
package app.home.channellist;

import app.error.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerFunction extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ErrorHandlerFunction(ErrorHandler errorHandler, int kind) {
        super(1, errorHandler, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
        this.kind = kind;
    }

    public final void handle(Throwable th) {
        switch (this.kind) {
            case 0:
                // A null Throwable is rejected before the handler sees it; a non-Throwable
                // argument already fails the cast in invoke.
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) this.receiver).handle(th);
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) this.receiver).handle(th);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
          case 0:
            handle((Throwable) obj);
            return Unit.INSTANCE;
          default:
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }
}
