/*
 * Binds a row that includes a second layout, the avatar, whose binding becomes a child of this
 * one. This binding has no values of its own. Invalidation, pending checks and binding passes are
 * each passed on to the child, and a change reported by the child sets bit 0x1.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class ContactViewBinding extends ChannelMemberItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes adapter_item_contact, and that layout's binding is stored in
        // slot 1 of the 3-slot array.
        sIncludes.setIncludes(0, new String[] {"adapter_item_contact"}, new int[] {1}, new int[] {R.layout.adapter_item_contact});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contactRole, 2);
  }

  public long mDirtyFlags = -1L;

  public ContactViewBinding(View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, sIncludes, sViewsWithIds));
  }

  private ContactViewBinding(View view, Object[] bindings) {
    super(null, view, (TextView)bindings[2], (ContactAvatarBinding)bindings[1]);
    if (this.memberAvatar != null) {
      // Makes the avatar a contained binding so its rebinds run through this parent.
      setContainedBinding(this.memberAvatar);
    }
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is full invalidation. The child is invalidated as well, so both rebind in the
        // next pass.
        mDirtyFlags = 2;
    }
    this.memberAvatar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (memberAvatar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the avatar's own pending bindings in this pass.
    executeBindingsOn(memberAvatar);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMemberAvatar((ContactAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMemberAvatar(ContactAvatarBinding MemberAvatar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
