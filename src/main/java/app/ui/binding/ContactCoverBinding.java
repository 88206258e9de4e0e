/*
 * Ties the contact cover layout, a CardView root with a nested avatar layout, to the fields of
 * UserDetailsHeaderBinding. A static table of 9 slots is filled once: slot 0 is the root, slot 1
 * is the container holding the included view_avatar, slot 2 is that avatar's binding, and slots 3
 * to 8 are the views looked up by id. dirtyFlags records pending work under a lock, with bit 1 set
 * when the avatar binding reports a change and bit 2 set by invalidateAll. executeBindings clears
 * both bits and runs the avatar's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ContactCoverBinding extends UserDetailsHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    includes = includedLayouts;
    // view_avatar is included inside the view at slot 1, and its binding is placed in slot 2.
    includedLayouts.setIncludes(1, new String[]{"view_avatar"}, new int[]{2}, new int[]{R.layout.view_avatar});
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.contactContainerLayout, 3);
    sparseIntArray.put(R.id.menuScreenContactCoverImage, 4);
    sparseIntArray.put(R.id.menuScreenContactCoverImageReplacement, 5);
    sparseIntArray.put(R.id.menuScreenContactCoverGradientBackground, 6);
    sparseIntArray.put(R.id.menuScreenContactName, 7);
    sparseIntArray.put(R.id.menuScreenContactJobTitle, 8);
  }

  public ContactCoverBinding(View view) {
    // 9 must match the slot count given to ViewDataBinding.IncludedLayouts and the largest index plus one.
    this(view, ViewDataBinding.mapBindings(null, view, 9, includes, viewIdMap));
  }

  private ContactCoverBinding(View view, Object[] bindings) {
    // Each cast picks its slot by the index set in the static tables; changing an index there
    // means changing the cast here as well, or a ClassCastException follows.
    super(null, view, (FrameLayout) bindings[1], (ConstraintLayout) bindings[3], (ViewAvatarBinding) bindings[2], (View) bindings[6], (AppCompatImageView) bindings[4], (View) bindings[5], (TextView) bindings[8], (TextView) bindings[7]);
    // Every bit is set until invalidateAll below narrows the value to 2.
    this.dirtyFlags = -1L;
    // mapBindings has already found these views, so their binding tags are cleared.
    this.container.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    ViewAvatarBinding viewAvatarBinding = this.avatarView;
    if (viewAvatarBinding != null) {
      // Makes this binding the container of the avatar binding, so a rebind the avatar requests is
      // routed through this one.
      setContainedBinding(viewAvatarBinding);
    }
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private boolean onChangeAvatarView(ViewAvatarBinding viewAvatarBinding, int i) {
    if (i != 0) {
      return false;
    }
    synchronized (this) {
      // Bit 1 marks the avatar as changed; an i of 0 means the whole object changed, and any other
      // field id is ignored.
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
    // When this binding's own flags are 0, the answer comes from the avatar, so a change only
    // inside the avatar still counts as pending.
    return this.avatarView.hasPendingBindings();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void invalidateAll() {
    synchronized (this) {
      // Example: after this call the flags are 2, so hasPendingBindings returns true until the
      // next executeBindings sets them to 0.
      this.dirtyFlags = 2L;
    }
    this.avatarView.invalidateAll();
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int i, Object obj, int i2) {
    // Only local field 0 is handled; it is the avatar binding, which is cast here before i2 is
    // checked.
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
