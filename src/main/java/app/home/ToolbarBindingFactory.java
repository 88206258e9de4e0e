/*
 * Turns a View into the home toolbar's view binding as a one-argument function, with a typed
 * invoke beside the generic one.
 */
package app.home;

import android.view.View;

import app.ui.binding.HomeToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to HomeToolbarBinding.bind, shared through INSTANCE.
 */
public final class ToolbarBindingFactory extends FunctionReferenceImpl implements Function1 {
   public static final ToolbarBindingFactory INSTANCE = new ToolbarBindingFactory();

   public ToolbarBindingFactory() {
      super(1, HomeToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewHomeToolbarBinding;", 0);
   }

   /**
    * Typed overload; a null view throws before bind runs.
    */
   public final HomeToolbarBinding invoke(View p0) {
       Intrinsics.checkNotNullParameter(p0, "p0");
       return HomeToolbarBinding.bind(p0);
   }

   @Override
   public final Object invoke(Object p0) {
      // Generic entry used through Function1; an argument that is not a View throws
      // ClassCastException.
      HomeToolbarBinding result = invoke((View)p0);
      return (Object) result;
   }
}
