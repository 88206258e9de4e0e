/*
 * Holds the inflated row binding so onBindViewHolder can set the icon and title without view
 * lookups.
 */
package segments.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TargetsBottomSheetBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentViewHolder extends RecyclerView.ViewHolder {
  public final TargetsBottomSheetBinding binding;

  public SegmentViewHolder(TargetsBottomSheetBinding binding) {
    // The row's root view becomes the holder's itemView.
    super(binding.root);
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }
}
