/*
 * Wraps ErrorHandler.handle as a one-argument Kotlin function so Rx error callbacks can forward a
 * Throwable to the handler. index only picks between two identical branches, so the invalidator's
 * 0 and the range loader's 1 behave the same.
 */
package app.ui.base;

import app.error.ErrorHandler;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerReference extends FunctionReference implements Function1 {
  public final int index;

  public ErrorHandlerReference(ErrorHandler errorHandler, int index) {
    // Arity 1 with the handler as bound receiver; the name and signature strings describe
    // handle(Throwable) for Kotlin reflection.
    super(1, errorHandler, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
    this.index = index;
  }

  public final void handleError(Throwable error) {
    switch(this.index) {
      case 0:
        Intrinsics.checkNotNullParameter(error, "p0");
        ((ErrorHandler)this.receiver).handle(error);
        break;
      default:
        Intrinsics.checkNotNullParameter(error, "p0");
        ((ErrorHandler)this.receiver).handle(error);
    }
  }

  /**
   * The argument is cast to Throwable, so any other type fails with ClassCastException. Unit is
   * returned as a Kotlin function must.
   */
  @Override public final Object invoke(Object output) {
    Unit unit = Unit.INSTANCE;
    switch(this.index) {
      case 0:
        this.handleError((Throwable)output);
        return unit;
      default:
        this.handleError((Throwable)output);
        return unit;
    }
  }
}
