package app.pages;

import android.view.View;

import com.quaranix.messenger.android.databinding.ActivityPageSubscriptionBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function reference to ActivityPageSubscriptionBinding.bind, so a view can be turned into
 * its binding.
 */
public final class ActivityPageSubscriptionBinder extends FunctionReferenceImpl implements Function1 {
  public static final ActivityPageSubscriptionBinder INSTANCE = new ActivityPageSubscriptionBinder();

  public ActivityPageSubscriptionBinder() {
    super(1, ActivityPageSubscriptionBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityPageSubscriptionBinding;", 0);
  }

  @Override
  public Object invoke(Object view) {
    // A null argument fails here. Anything that is not a View fails at the cast below.
    Intrinsics.checkNotNullParameter(view, "p0");
    return ActivityPageSubscriptionBinding.bind((View) view);
  }
}
