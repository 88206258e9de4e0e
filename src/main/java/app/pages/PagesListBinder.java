/*
 * Wraps FragmentPagesListBinding.bind as a reusable one-argument function from a root View to the
 * list fragment's binding, with one shared INSTANCE.
 */
package app.pages;

import android.view.View;

import app.ui.binding.FragmentPagesListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PagesListBinder extends FunctionReferenceImpl implements Function1 {

  public static final PagesListBinder INSTANCE = new PagesListBinder();

  public PagesListBinder() {
    super(1, FragmentPagesListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/FragmentPagesListBinding;", 0);
  }

  @Override
  public Object invoke(Object view) {
    Intrinsics.checkNotNullParameter(view, "p0");
    // A null view is rejected by the check above before this cast; a non-View argument throws
    // ClassCastException.
    return FragmentPagesListBinding.bind((View) view);
  }
}
