/*
 * Exposes the onboarding screen's static view-binding factory as a Kotlin one-argument function,
 * so code that expects a Function1 can turn an inflated root View into an
 * ActivityOnBoardingBinding.
 */
package app.onboarding;

import android.view.View;

import app.ui.binding.ActivityOnBoardingBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityBindingFunction extends FunctionReferenceImpl implements Function1 {
   public static final ActivityBindingFunction INSTANCE = new ActivityBindingFunction();

   public ActivityBindingFunction() {
      super(1, ActivityOnBoardingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityOnBoardingBinding;", 0);
   }

   @Override
   public final Object invoke(Object value) {
      // A null argument passes the cast and is rejected by the next check.
      View view = (View) value;
      Intrinsics.checkNotNullParameter(view, "p0");
      return ActivityOnBoardingBinding.bind(view);
   }
}
