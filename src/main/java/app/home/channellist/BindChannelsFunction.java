/*
 * Wraps ChannelListBindingBase.bind(View) as a one-argument Kotlin function reference, shared
 * through INSTANCE, so the binding can be made wherever a function from view to binding is
 * expected.
 */
package app.home.channellist;

import android.view.View;

import app.ui.binding.ChannelListBindingBase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindChannelsFunction extends FunctionReferenceImpl implements Function1 {
  public static final BindChannelsFunction INSTANCE = new BindChannelsFunction();

  public BindChannelsFunction() {
    super(1, ChannelListBindingBase.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentHomeChannelsBinding;", 0);
  }

  @Override
  public final Object invoke(Object p0) {
    // A non-View argument fails the cast, and a null one is rejected before bind runs.
    View view = (View) p0;
    Intrinsics.checkNotNullParameter(view, "p0");
    return ChannelListBindingBase.bind(view);
  }
}
