package app.home;

import android.view.View;

import app.ui.binding.HomeToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ViewHomeToolbarBinding.bind, shared through INSTANCE.
 */
public final class ToolbarBindingFactory extends FunctionReferenceImpl implements Function1 {
   public static final ToolbarBindingFactory INSTANCE = new ToolbarBindingFactory();

   public ToolbarBindingFactory() {
      super(1, ViewHomeToolbarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ViewHomeToolbarBinding;", 0);
   }

   public final ViewHomeToolbarBinding invoke(View p0) {
       // Rejects a null view before binding.
       Intrinsics.checkNotNullParameter(p0, "p0");
       return ViewHomeToolbarBinding.bind(p0);
   }

   @Override
   public final Object invoke(Object p0) {
      ViewHomeToolbarBinding result = invoke((View)p0);
      return (Object) result;
   }
}
