/*
 * Exposes ToolbarDetailScreenBinding.bind as a Kotlin Function1 object, so callers can pass the
 * shared INSTANCE wherever a view-to-binding function is expected.
 */
package app.pages;

import android.view.View;

import app.ui.binding.ToolbarDetailScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function reference to ToolbarDetailScreenBinding.bind, so a toolbar view can be
 * turned into its binding.
 */
public final class ViewDetailScreenToolbarBinder extends FunctionReferenceImpl implements Function1 {
  public static final ViewDetailScreenToolbarBinder INSTANCE = new ViewDetailScreenToolbarBinder();

  public ViewDetailScreenToolbarBinder() {
    super(1, ToolbarDetailScreenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ToolbarDetailScreenBinding;", 0);
  }

  @Override
  public Object invoke(Object view) {
    Intrinsics.checkNotNullParameter(view, "p0");
    // A null view fails the check above before this line is reached; a non-View argument fails
    // here with ClassCastException.
    return ToolbarDetailScreenBinding.bind((View) view);
  }
}
