/*
 * Value holder that ties a bottom tab and its icon resource to the screen fragment shown for it.
 * Equality, hash and text use only tab, drawableId and contentDescription, so the mutable listener
 * never affects them.
 */
package app.home;

import app.base.BaseScreenFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuItem {
   public BaseScreenFragment listener;
   public final BottomTab tab;
   public final int drawableId;
   public final String contentDescription;

   public BottomMenuItem(BottomTab tab, int drawableId) {
      Intrinsics.checkNotNullParameter(tab, "tab");
      Intrinsics.checkNotNullParameter("", "contentDescription");
      this.tab = tab;
      this.drawableId = drawableId;
      // This constructor always leaves the description empty.
      this.contentDescription = "";
   }

   @Override
   public final String toString() {
      return "BottomMenuItem(tab=" + this.tab + ", drawableId=" + this.drawableId + ", contentDescription=" + this.contentDescription + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the three compared fields with the usual multiplier of 31, matching equals.
      int result = this.tab.hashCode();
      result = result * 31 + this.drawableId;
      result = result * 31 + this.contentDescription.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.home.BottomMenuItem) {
            app.home.BottomMenuItem item = (app.home.BottomMenuItem)other;
            // Two items that differ only in their listener still compare equal, because listener
            // is not compared.
            if (Intrinsics.areEqual(this.tab, item.tab) && this.drawableId == item.drawableId && Intrinsics.areEqual(this.contentDescription, item.contentDescription)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
