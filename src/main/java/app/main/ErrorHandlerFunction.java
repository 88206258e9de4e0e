/*
 * Function reference to ErrorHandler.handle, letting a handler stand wherever a one-argument
 * Kotlin function is expected. Both id values lead to the same handle call.
 */
package app.main;

import kotlin.Unit;

import app.error.ErrorHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerFunction extends FunctionReferenceImpl implements Function1 {
    public final int $r8$classId;

    public ErrorHandlerFunction(ErrorHandler errorHandler, int i) {
        // Arity 1 and the handle signature describe the reference; the handler becomes receiver,
        // which the typed invoke casts back.
        super(1, errorHandler, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
        this.$r8$classId = i;
    }

    public final void invoke(Throwable th) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) this.receiver).handle(th);
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) this.receiver).handle(th);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // A non-Throwable argument fails this cast with ClassCastException before the
                // handler runs; otherwise Unit is returned.
                invoke((Throwable) obj);
                return unit;
            default:
                invoke((Throwable) obj);
                return unit;
        }
    }
}
