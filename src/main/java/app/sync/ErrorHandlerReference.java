package app.sync;

import app.error.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ErrorHandler.handle to a one-argument function; every kind behaves the same.
 */
public final class ErrorHandlerReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ErrorHandlerReference(ErrorHandler handler, int kind) {
        super(1, handler, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
        this.kind = kind;
    }

    public final void handle(Throwable p0) {
        switch (this.kind) {
            case 0:
                // A null throwable fails here before the handler is called.
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ErrorHandler) this.receiver).handle(p0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ErrorHandler) this.receiver).handle(p0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ErrorHandler) this.receiver).handle(p0);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ErrorHandler) this.receiver).handle(p0);
                return;
            default:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ErrorHandler) this.receiver).handle(p0);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                handle((Throwable) p0);
                break;
            case 1:
                handle((Throwable) p0);
                break;
            case 2:
                handle((Throwable) p0);
                break;
            case 3:
                handle((Throwable) p0);
                break;
            default:
                handle((Throwable) p0);
                break;
        }
        // Always returns Unit, since handle returns nothing.
        return Unit.INSTANCE;
    }
}
