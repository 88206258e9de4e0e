/*
 * A window insets listener whose three branches (kind 0, kind 1, and any other value) behave the
 * same. Each reads ContactDetailsActivity.bindingDelegates, rejects a null view or insets, and
 * returns the insets unchanged, so no inset is consumed or applied to the view.
 */
package app.contactdetails;

import android.view.View;
import android.view.WindowInsets;

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
  

  /**
   * Picks the switch branch, though every branch currently gives the same result.
   */
  public final int kind;

  public InsetsListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    Object result;
    switch (this.kind) {
      case 0:
        // Reading this static field makes the JVM initialize ContactDetailsActivity if it hasn't
        // been already; the value itself is never used.
        KProperty[] bindingDelegates = ContactDetailsActivity.bindingDelegates;
        Intrinsics.checkNotNullParameter((view), "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((insets), "insets");
        result = insets;
        break;

      case 1:
        bindingDelegates = ContactDetailsActivity.bindingDelegates;
        Intrinsics.checkNotNullParameter((view), "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((insets), "insets");
        result = insets;
        break;

      default:
        bindingDelegates = ContactDetailsActivity.bindingDelegates;
        Intrinsics.checkNotNullParameter((view), "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((insets), "insets");
        result = insets;
    }

    // The same insets object goes back to the caller unmodified.
    return (WindowInsets)result;
  }
}
