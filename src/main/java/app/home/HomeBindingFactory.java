package app.home;

import android.view.View;

import app.ui.binding.HomeActivityBinding2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ActivityHomeBinding.bind, shared through INSTANCE.
 */
public final class HomeBindingFactory extends FunctionReferenceImpl implements Function1<View, ActivityHomeBinding> {
   public static final HomeBindingFactory INSTANCE = new HomeBindingFactory();

   public HomeBindingFactory() {
      // Arity 1; the name and JVM signature identify the bound method for reflection.
      super(1, ActivityHomeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityHomeBinding;", 0);
   }

   @Override
   public final ActivityHomeBinding invoke(View p0) {
      // Rejects a null view before binding.
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ActivityHomeBinding.bind(p0);
   }
}
