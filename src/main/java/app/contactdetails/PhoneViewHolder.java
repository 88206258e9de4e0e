/*
 * A row holder for PhoneAdapter that keeps the inflated row binding, whose phoneText the adapter
 * fills, and the phone click listener handed in at creation.
 */
package app.contactdetails;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContactDetailsBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneViewHolder extends RecyclerView.ViewHolder {
  public final ContactDetailsBindingBase binding;
  public final PhoneClickListener onPhoneClick;
  /**
   * Set to 0 in the static block below.
   */
  public static final int DEFAULT_VIEW_TYPE;

  static {
    DEFAULT_VIEW_TYPE = 0;
  }

  public PhoneViewHolder(ContactDetailsBindingBase binding, PhoneClickListener onPhoneClick) {
    // Java requires super first, so a null binding fails with a NullPointerException on
    // binding.root before the named check below runs.
    super(binding.root);
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(onPhoneClick, "onPhoneClick");
    this.binding = binding;
    this.onPhoneClick = onPhoneClick;
  }

  /** The click handler, under the name the row's click listener reads. */
  public final PhoneClickListener getListener() {
    return this.onPhoneClick;
  }
}
