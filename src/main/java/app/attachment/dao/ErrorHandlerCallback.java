/*
 * Kotlin Function1 that passes a Throwable from an Rx subscription to the owning
 * UploadRepository's errorHandler. classId only selects a switch branch. Every branch, 0 through 4
 * and the default, does the same thing, so any id behaves alike; UploadRepository creates it with
 * ids 0, 2, 3 and 5 for its different background writes.
 */
package app.attachment.dao;

import app.error.ErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandlerCallback extends Lambda implements Function1 {
    /**
     * Set by the creator; no branch treats one value differently from another.
     */
    public final int classId;
    public final UploadRepository repository;

    public ErrorHandlerCallback(UploadRepository uploadRepository, int i) {
        // The 1 passed to Lambda is the arity: this function takes one argument.
        super(1);
        this.classId = i;
        this.repository = uploadRepository;
    }

    /**
     * Throws, naming the value it, if the throwable is null; otherwise it hands the throwable to
     * the repository's errorHandler.handleError.
     */
    public final void invoke(Throwable th) {
        int i = this.classId;
        UploadRepository uploadRepository = this.repository;
        switch (i) {
            case 0:
                {
                    ErrorHandler errorHandler = uploadRepository.errorHandler;
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    errorHandler.handleError(th);
                    return;
                }
            case 1:
                {
                    ErrorHandler errorHandler2 = uploadRepository.errorHandler;
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    errorHandler2.handleError(th);
                    return;
                }
            case 2:
                {
                    ErrorHandler errorHandler3 = uploadRepository.errorHandler;
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    errorHandler3.handleError(th);
                    return;
                }
            case 3:
                {
                    ErrorHandler errorHandler4 = uploadRepository.errorHandler;
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    errorHandler4.handleError(th);
                    return;
                }
            case 4:
                {
                    ErrorHandler errorHandler5 = uploadRepository.errorHandler;
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    errorHandler5.handleError(th);
                    return;
                }
            default:
                {
                    ErrorHandler errorHandler6 = uploadRepository.errorHandler;
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    errorHandler6.handleError(th);
                    return;
                }
        }
    }

    /**
     * Generic Function1 entry point used when this object is called as a function: it casts the
     * argument to Throwable, so any other type throws ClassCastException, handles it as above and
     * returns Unit.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                invoke((Throwable) o);
                return unit;
            case 1:
                invoke((Throwable) o);
                return unit;
            case 2:
                invoke((Throwable) o);
                return unit;
            case 3:
                invoke((Throwable) o);
                return unit;
            case 4:
                invoke((Throwable) o);
                return unit;
            default:
                invoke((Throwable) o);
                return unit;
        }
    }
}
