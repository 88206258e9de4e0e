/*
 * Bound function reference to ErrorHandler.handle(Throwable). invoke casts its argument to
 * Throwable, passes it to the handler given at construction and returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.error.ErrorHandler;

public final class ErrorReporter extends FunctionReferenceImpl implements Function1 {
   public final int switching_field;

    public ErrorReporter(Object handler, int kind) {
        // Arity 1, the handler as bound receiver, the owner class, the name and the JVM signature
        // describe the reference for reflection and toString.
        super(1, handler, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0);
        this.switching_field = kind;
    }

    public final void reportError(Throwable error) {
      // Every kind value takes the same path; a null error throws before the handler is called.
      switch(this.switching_field){
          case 0:
              Intrinsics.checkNotNullParameter(error, "p0");
              ((ErrorHandler)receiver).handle(error);
              return;
          case 1:
              Intrinsics.checkNotNullParameter(error, "p0");
              ((ErrorHandler)receiver).handle(error);
              return;
          default:
              Intrinsics.checkNotNullParameter(error, "p0");
              ((ErrorHandler)receiver).handle(error);
              return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      this.reportError((Throwable)value);
      return Unit.INSTANCE;
   }
}
