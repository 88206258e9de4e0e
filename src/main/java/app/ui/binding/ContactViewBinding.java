package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for a channel member row that includes a contact avatar binding.
 */
public final class ContactViewBinding extends ChannelMemberItemBinding {

  public static final w6.w_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The includes table is sized to 3, the slot count; slot 0, the root, includes
    // adapter_item_contact at slot 1.
    sIncludes = new w6.w_2(3);
        sIncludes.G(0, 
            new int[] {1},
            new int[] {R.layout.adapter_item_contact},
            new String[] {"adapter_item_contact"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contactRole, 2);
  }

  public long mDirtyFlags = -1L;

  public ContactViewBinding(View view) {
    this(view, androidx.databinding.i_2.S0(view, 3, sIncludes, sViewsWithIds));
  }

  private ContactViewBinding(View view, Object[] bindings) {
    super(null, view, (TextView)bindings[2], (ContactAvatarBinding)bindings[1]);
    if (this.memberAvatar != null) {
      // Making this the parent of the included binding lets its changes reach this binding.
      this.memberAvatar.v0 = this;
    }
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    Q0();
  }

  @Override
  public final void Q0() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // Invalidating also invalidates the included avatar, so both rebind together.
    this.memberAvatar.Q0();
    W0();
  }

  @Override
  public final boolean O0() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the avatar counts as pending here as well.
    if (memberAvatar.O0()) {
      return true;
    }
    return false;
  }

  @Override
  public final void L0() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The avatar is rebound after this binding clears its own flags.
    memberAvatar.M0();
  }
  @Override
  public final boolean U0(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      // Local id 0 is the included avatar binding.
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
}
