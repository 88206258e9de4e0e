/*
 * Binds a layout made of a toolbar, a scrolling text input, two lists and a row of action buttons
 * under a CoordinatorLayout root. mapBindings fills thirteen slots: slot 0 is the root and slots 1
 * to 12 are the views whose ids are registered in sViewsWithIds. Ten of those slots are passed to
 * AbstractCreateTimelineItemBinding in its constructor order. The binding then tags the root with
 * itself and schedules a first rebind, which only clears the dirty flag because nothing is
 * observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;
import com.google.android.flexbox.FlexboxLayout;

public final class CreateTimelineItemBinding extends AbstractCreateTimelineItemBinding {

  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public CreateTimelineItemBinding(@NonNull final View view) {
    // The slot count 13 must exceed the highest index in sViewsWithIds, which is 12.
    this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
  }

  private CreateTimelineItemBinding(final View view, final Object[] bindings) {
    // Slots are read out of id order to match the superclass parameters: attachmentButton, stored
    // at slot 10, is the first view argument, followed by attachmentUploadsRecyclerView from slot
    // 5.
    super(null, view, ((ImageButton) bindings[10]), ((RecyclerView) bindings[5]), ((ImageButton) bindings[8]), ((View) bindings[6]), ((RecyclerView) bindings[4]), ((NestedScrollView) bindings[2]), ((ImageButton) bindings[9]), ((EditTextWithCommitContent) bindings[3]), ((Toolbar) bindings[1]));
    final FlexboxLayout actionButtonsLayout = ((FlexboxLayout) bindings[7]);
    final ImageButton lockButton = ((ImageButton) bindings[12]);
    final ImageButton stickyButton = ((ImageButton) bindings[11]);
    final CoordinatorLayout coordinatorLayout = ((CoordinatorLayout) bindings[0]);
    // Clearing the root tag and then storing this binding under R.id.dataBinding lets later
    // lookups on the view return this instance.
    coordinatorLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  static {
    (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
    // Each index put here is the slot the constructor casts, so changing one requires changing the
    // matching cast.
    CreateTimelineItemBinding.sViewsWithIds.put(R.id.createTimelineItemScrollView, 2);
    CreateTimelineItemBinding.sViewsWithIds.put(R.id.postText, 3);
    CreateTimelineItemBinding.sViewsWithIds.put(R.id.createTimelineItemLinkPreviews, 4);
    CreateTimelineItemBinding.sViewsWithIds.put(R.id.attachmentUploadsRecyclerView, 5);
    CreateTimelineItemBinding.sViewsWithIds.put(R.id.createTimelineItemBottomSpace, 6);
    CreateTimelineItemBinding.sViewsWithIds.put(R.id.actionButtonsLayout, 7);
    CreateTimelineItemBinding.sViewsWithIds.put(R.id.cameraButton, 8);
    CreateTimelineItemBinding.sViewsWithIds.put(R.id.galleryButton, 9);
    CreateTimelineItemBinding.sViewsWithIds.put(R.id.attachmentButton, 10);
    CreateTimelineItemBinding.sViewsWithIds.put(R.id.stickyButton, 11);
    CreateTimelineItemBinding.sViewsWithIds.put(R.id.lockButton, 12);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
