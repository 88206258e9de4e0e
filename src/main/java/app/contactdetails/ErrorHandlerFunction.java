/*
 * A Kotlin function reference bound to one ErrorHandler. invoke casts its argument to Throwable,
 * rejects null, passes it to handle, and returns Unit so the result fits Function1.
 */
package app.contactdetails;

import app.error.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlerFunction extends FunctionReferenceImpl implements Function1 {
  public ErrorHandlerFunction(ErrorHandler errorHandler1) {
    // The handler goes in as the bound receiver, and invoke reads it back from the inherited
    // receiver field.
    super(1, errorHandler1, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
  }

  @Override
  public final Object invoke(Object value) {
    Throwable p0 = (Throwable) value;
    Intrinsics.checkNotNullParameter(p0, "p0");
    ((ErrorHandler)this.receiver).handle(p0);
    return Unit.INSTANCE;
  }
}
