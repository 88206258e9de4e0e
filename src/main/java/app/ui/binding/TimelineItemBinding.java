/*
 * Connects a layout with several root views to the fields of StoryHeaderBinding, with the avatar
 * layout included under root 0. mapBindings scans every root into an 11-slot array: slot 0 is the
 * first root, slot 1 is the avatar binding, and slots 2 to 10 are the views found by id.
 * dirtyFlags uses bit 1 for a change reported by the avatar binding and bit 2 for invalidateAll.
 * executeBindings clears both bits and runs the avatar's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineItemBinding extends StoryHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    includes = includedLayouts;
    // view_avatar is included inside slot 0, and its binding goes to slot 1.
    includedLayouts.setIncludes(0, new String[]{"view_avatar"}, new int[]{1}, new int[]{R.layout.view_avatar});
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.timelineHeaderProgressBar, 2);
    sparseIntArray.put(R.id.timelineHeaderShareIndicator, 3);
    sparseIntArray.put(R.id.flexboxLayout, 4);
    sparseIntArray.put(R.id.authorNameTextView, 5);
    sparseIntArray.put(R.id.separator, 6);
    sparseIntArray.put(R.id.recipientNameTextView, 7);
    sparseIntArray.put(R.id.targetOthers, 8);
    sparseIntArray.put(R.id.createdTextView, 9);
    sparseIntArray.put(R.id.moreImageView, 10);
  }

  public TimelineItemBinding(View[] viewArr) {
    // Takes an array of roots; viewArr[0] becomes the binding's root in the base constructor.
    this(viewArr, ViewDataBinding.mapBindings(null, viewArr, 11, includes, viewIdMap));
  }

  private TimelineItemBinding(View[] viewArr, Object[] bindings) {
    // Each cast index must match viewIdMap; for example, bindings[10] is moreImageView and must be
    // an ImageView, or a ClassCastException is thrown.
    super(null, viewArr[0], (TextView) bindings[5], (TextView) bindings[9], (ImageView) bindings[10], (TextView) bindings[7], (ImageView) bindings[6], (TextView) bindings[8], (ViewAvatarBinding) bindings[1], (ImageView) bindings[3]);
    this.dirtyFlags = -1L;
    // type-checked although the base binding does not keep them
    FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[4];
    ProgressBar progressBar = (ProgressBar) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewAvatarBinding viewAvatarBinding = this.avatarView;
    if (viewAvatarBinding != null) {
      // Makes this binding the container of the avatar binding, so a rebind the avatar requests is
      // routed through this one.
      setContainedBinding(viewAvatarBinding);
    }
    // Tags every root in viewArr with this binding, not just the first.
    setRootTag(viewArr);
    invalidateAll();
  }

  private boolean onChangeAvatarView(ViewAvatarBinding viewAvatarBinding, int i) {
    if (i != 0) {
      return false;
    }
    synchronized (this) {
      // Sets bit 1. After invalidateAll the flags are 2, and a later avatar change makes them 3
      // until executeBindings clears them.
      this.dirtyFlags |= 1;
    }
    return true;
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(this.avatarView);
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the avatar counts even when this binding's own flags are 0.
    return this.avatarView.hasPendingBindings();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    // The avatar is invalidated too, so executeBindings rebinds its views along with this binding.
    this.avatarView.invalidateAll();
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int i, Object obj, int i2) {
    // Only local field 0, the avatar binding, is handled; any other id reports no change.
    if (i != 0) {
      return false;
    }
    return onChangeAvatarView((ViewAvatarBinding) obj, i2);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
