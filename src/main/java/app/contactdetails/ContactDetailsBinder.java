/*
 * A Kotlin function reference that turns a root View into its ContactDetailsActivityBinding. The
 * single INSTANCE is shared, and invoke casts its argument to View, rejects null, then delegates
 * to the static bind.
 */
package app.contactdetails;

import android.view.View;

import app.ui.binding.ContactDetailsActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function reference to ContactDetailsActivityBinding.bind for view-to-binding lookups.
 */
public final class ContactDetailsBinder extends FunctionReferenceImpl implements Function1 {
  public static final ContactDetailsBinder INSTANCE = new ContactDetailsBinder();

  public ContactDetailsBinder() {
    // The arity 1, the method name and the JVM signature string describe bind to Kotlin's
    // function-reference machinery, so they must keep matching that method.
    super(1, ContactDetailsActivityBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ContactDetailsActivityBinding;", 0);
  }

  @Override
  public final Object invoke(Object value) {
    View p0 = (View) value;
    Intrinsics.checkNotNullParameter(p0, "p0");
    return ContactDetailsActivityBinding.bind(p0);
  }
}
