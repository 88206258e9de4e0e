/*
 * Concrete data-binding implementation for a layout that wraps one included shared wiki view. The
 * constructor maps two slots, passes the included binding to the base class, registers it as
 * contained and tags the root. Dirty bits record full invalidation and changes of the included
 * binding. Invalidation, pending checks and executeBindings are all forwarded to that binding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class TimelineSharedWikiBinding extends TimelineDetailsSharedWikiBinding {
   /**
    * Two slots: the root ConstraintLayout in slot 0 and the included view_timeline_shared_wiki
    * binding in slot 1, placed inside slot 0.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
   public long mDirtyFlags;

   static {
      sIncludes.setIncludes(0, new String[]{"view_timeline_shared_wiki"}, new int[]{1}, new int[]{R.layout.view_timeline_shared_wiki});
   }

   /**
    * No id map is passed to mapBindings, because both slots come from the root and the include.
    */
   public TimelineSharedWikiBinding( View root) {
      // The views are mapped once and handed to the constructor below.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, sIncludes, null));
   }

   private TimelineSharedWikiBinding( View root, Object[] bindings) {
      super((Object)null, root, (TimelineSharedWikiViewBinding)bindings[1]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      androidx.databinding.ViewDataBinding content = this.sharedWikiContent;
      if (content != null) {
         setContainedBinding(content);
      }

      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

      // The included binding's writes run after this binding's flags are cleared; this binding
      // writes nothing itself.
      executeBindingsOn(this.sharedWikiContent);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.sharedWikiContent.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 marks full invalidation and bit 1 a change of the included binding. The included
         // binding is invalidated too, so a full rebind reaches it.
         this.mDirtyFlags = 2L;
      }

      this.sharedWikiContent.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int i) {
      // Only local field 0, the included binding, is handled. Example: a whole-object change
      // (property 0) sets bit 1 and returns true, and any other property returns false.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
