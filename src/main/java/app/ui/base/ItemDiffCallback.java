package app.ui.base;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for ListItem values; items match by key and contents match by equals.
 */
public class ItemDiffCallback extends DiffUtil.ItemCallback {
  @Override public boolean areItemsTheSame(Object left, Object right){
    // Both casts require ListItem values; other types throw ClassCastException.
    return haveSameKeys((ListItem)left, (ListItem)right);
  }

  @Override public boolean areContentsTheSame(Object left, Object right) {
    return areItemsIdentical((ListItem)left, (ListItem)right);
  }

  public boolean areItemsIdentical(ListItem oldItem, ListItem newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return Intrinsics.areEqual(oldItem, newItem);
  }

  public boolean haveSameKeys(ListItem oldItem, ListItem newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Items are the same row when keys are equal, even if other fields differ.
    return Intrinsics.areEqual(oldItem.getKey(), newItem.getKey());
  }
}
