/*
 * Turns a View into the home activity's view binding as a one-argument function, for code that
 * expects a Function1.
 */
package app.home;

import android.view.View;

import app.ui.binding.HomeActivityBinding2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to HomeActivityBinding2.bind, shared through INSTANCE.
 */
public final class HomeBindingFactory extends FunctionReferenceImpl implements Function1 {
   public static final HomeBindingFactory INSTANCE = new HomeBindingFactory();

   public HomeBindingFactory() {
      // Arity 1 and the JVM signature describe the referenced static method; there is no bound
      // receiver.
      super(1, HomeActivityBinding2.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityHomeBinding;", 0);
   }

   @Override
   public final Object invoke(Object obj) {
      View p0 = (View) obj;
      // A null view throws here, before bind runs.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return HomeActivityBinding2.bind(p0);
   }
}
