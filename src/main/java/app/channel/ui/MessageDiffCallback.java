/*
 * Compares two fixed lists by position for DiffUtil. Items match when the elements are equal by
 * equals. Contents match when both elements, cast to Attachment2, have equal ids.
 */
package app.channel.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.chat.Attachment2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDiffCallback extends DiffUtil.Callback {
   public final List oldList;
   public final List newList;

   public MessageDiffCallback(List oldList, List newList) {
      Intrinsics.checkNotNullParameter(oldList, "oldList");
      Intrinsics.checkNotNullParameter(newList, "newList");

      this.oldList = oldList;
      this.newList = newList;
   }

   @Override
   public final int getNewListSize() {
      return this.newList.size();
   }

   @Override
   public final int getOldListSize() {
      return this.oldList.size();
   }

   @Override
   public final boolean areItemsTheSame(int oldPosition, int newPosition) {
      // Uses the elements' own equals; two null elements count as equal, since Intrinsics.areEqual
      // treats null against null as true.
      return Intrinsics.areEqual(this.oldList.get(oldPosition), this.newList.get(newPosition));
   }

   @Override
   public final boolean areContentsTheSame(int oldPosition, int newPosition) {
      // Both lists must hold Attachment2 elements, or this cast throws. Items with equal ids
      // count as unchanged.
      return Intrinsics.areEqual(((Attachment2) this.oldList.get(oldPosition)).id, ((Attachment2) this.newList.get(newPosition)).id);
   }
}
