/*
 * Wraps the generated PageSubscriptionBinding.bind in a Kotlin one-argument function object, so
 * callers that take a Function1 from view to binding can reuse INSTANCE instead of building a new
 * lambda.
 */
package app.pages;

import android.view.View;

import app.ui.binding.PageSubscriptionBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function reference to PageSubscriptionBinding.bind, so a view can be turned into
 * its binding.
 */
public final class ActivityPageSubscriptionBinder extends FunctionReferenceImpl implements Function1 {
  public static final ActivityPageSubscriptionBinder INSTANCE = new ActivityPageSubscriptionBinder();

  public ActivityPageSubscriptionBinder() {
    super(1, PageSubscriptionBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/PageSubscriptionBinding;", 0);
  }

  @Override
  public Object invoke(Object view) {
    Intrinsics.checkNotNullParameter(view, "p0");
    // A null view is rejected by the check above; any non-View argument fails here with
    // ClassCastException.
    return PageSubscriptionBinding.bind((View) view);
  }
}
