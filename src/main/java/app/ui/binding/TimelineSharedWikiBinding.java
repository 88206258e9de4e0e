package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

/**
 * Wraps a shared wiki view included as a nested binding.
 */
public final class TimelineSharedWikiBinding extends TimelineDetailsSharedWikiBinding {
   public static final w6.w_2 sIncludes = new w6.w_2(2);
   public long mDirtyFlags;

   static {
      // The include sits under the root (index 0) and lands in slot 1; slot count 2 matches S0.
      sIncludes.G(0, new int[]{1}, new int[]{R.layout.view_timeline_shared_wiki}, new String[]{"view_timeline_shared_wiki"});
   }

   public TimelineSharedWikiBinding( View root) {
      // The views are mapped once and handed to the constructor below.
      this(root, androidx.databinding.i_2.S0(root, 2, sIncludes, null));
   }

   private TimelineSharedWikiBinding( View root, Object[] bindings) {
      super((Object)null, root, (TimelineSharedWikiViewBinding)bindings[1]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      androidx.databinding.i_2 content = this.sharedWikiContent;
      if (content != null) {
         // Lets the nested binding notify this parent of changes.
         content.v0 = this;
      }

      root.setTag(R.id.dataBinding, this);
      this.Q0();
   }

   @Override
   public final void L0() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

      // Flags are cleared before the child executes its own pending bindings.
      this.sharedWikiContent.M0();
   }

   @Override
   public final boolean O0() {
      synchronized (this) {
         // Pending if this or the nested binding has work.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.sharedWikiContent.O0()) {
         return true;
      }
      return false;
   }

   @Override
   public final void Q0() {
      synchronized (this) {
         // Bit 2 is the initial-bind marker; bit 1 marks an include change.
         this.mDirtyFlags = 2L;
      }

      this.sharedWikiContent.Q0();
      this.W0();
   }

   @Override
   public final boolean U0( int localFieldId,  int i,  Object obj) {
      // Only field 0, the wiki content include, is handled.
      return localFieldId != 0 ? false : this.onChangeSharedWikiContent( (TimelineSharedWikiViewBinding)obj, i);
   }

   private boolean onChangeSharedWikiContent( TimelineSharedWikiViewBinding binding,  int i) {
      if ( i != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }
}
