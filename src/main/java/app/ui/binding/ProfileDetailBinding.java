/*
 * Data binding for a profile detail card that fills text views from a ProfileInfo object and from
 * a separate title LiveData, and owns an included avatar binding. The constructor maps 14 slots,
 * with the avatar include in slot 11. Dirty bits record what changed: 0x1 position, 0x2 telephone,
 * 0x4 title, 0x8 fax, 0x10 avatar and 0x40 full invalidate. The masks also test 0x20. Plain
 * ProfileInfo strings are re-read only under 0x60, while each LiveData is re-read under its own
 * bit or 0x60. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to avatarBinding as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import profile.ProfileInfo;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileDetailBinding extends ProfileBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots in total. The view_avatar include sits inside the view at slot 2, and its
        // binding is stored in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[] {"view_avatar"}, new int[] {11}, new int[] {R.layout.view_avatar});
        sViewsWithIds = new SparseIntArray();
        // Slots 12 and 13 come from these ids; slots 0 to 10 come from data binding tags.
        sViewsWithIds.put(R.id.externalWorkspaceMember, 12);
        sViewsWithIds.put(R.id.contact_detail, 13);
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public ProfileDetailBinding(@androidx.annotation.NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }

    private ProfileDetailBinding(View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, bindings[2] is
        // detailsLayout and bindings[11] is the avatar binding.
        super(null, root, (ConstraintLayout) bindings[2], (LinearLayout) bindings[13], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5],
                (AppCompatImageView) bindings[12], (TextView) bindings[4], (MaterialTextView) bindings[1],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3],
                (ViewAvatarBinding) bindings[11]);
        this.detailsLayout.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.mobileText.setTag(null);
        this.faxText.setTag(null);
        this.addressText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.departmentText.setTag(null);
        this.positionText.setTag(null);
        this.locationText.setTag(null);
        // setContainedBinding makes this binding the avatar's container, so the avatar's rebinds
        // are coordinated through this one.
        ViewDataBinding avatar = this.avatarBinding;
        if (avatar != null) {
            setContainedBinding(avatar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask used in executeBindings, so a full invalidate
                // rewrites every text view.
                mDirtyFlags = 0x40L;
        }
        // Invalidating the avatar too keeps a full rebind complete for the included layout.
        avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the avatar still has work, even when its own flags
        // are 0.
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        // The slots match updateLiveDataRegistration calls: 0 position, 1 telephone, 2 title and 3
        // fax. Slot 4 is the avatar binding, which reports its own changes.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileInfoCurrentPosition((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeProfileInfoTelephone((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeTitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeProfileInfoFax((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeAvatarBinding((ViewAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileInfoCurrentPosition(androidx.lifecycle.LiveData ProfileInfoCurrentPosition, int fieldId) {
        // LiveData reports changes with fieldId 0; other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileInfoTelephone(androidx.lifecycle.LiveData ProfileInfoTelephone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileInfoFax(androidx.lifecycle.LiveData ProfileInfoFax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which is in no mask, so an avatar change writes no text here but still runs
     * executeBindingsOn(avatarBinding).
     */
    private boolean onChangeAvatarBinding(ViewAvatarBinding AvatarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The avatar's LiveData then follows the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and cleared under the lock, so a change during the writes sets a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent pair of
        // sources.
        androidx.lifecycle.LiveData titleLiveData = this.titleLiveData;
        ProfileInfo profileInfo = this.profileInfo;
        // 0x44 is the title bit 0x4 plus the full-invalidate bit 0x40. For example, flags of 0x4
        // give 0x4, so the title is re-registered and rewritten, while flags of 0x2 give 0 and
        // leave it alone.
        long titleDirtyFlags = 0x44L & dirtyFlags;
        if (titleDirtyFlags != 0) {
            // Slot 2 is re-pointed only when the title is dirty. A null titleLiveData clears the
            // observer.
            updateLiveDataRegistration(2, titleLiveData);
        }
        // read titleLiveData.getValue()
        java.lang.String titleLiveDataGetValue = titleDirtyFlags != 0 && titleLiveData != null
                ? (java.lang.String) titleLiveData.getValue() : null;
        // These stay null when their branch is skipped. That is harmless, because each text view
        // below is written only under the same mask that filled its value.
        java.lang.String profileInfoCurrentLocation = null;
        java.lang.String profileInfoCurrentEmail = null;
        java.lang.String profileInfoCurrentDepartment = null;
        java.lang.String profileInfoCurrentAddress = null;
        java.lang.String profileInfoCurrentMobile = null;
        java.lang.String profileInfoCurrentPositionGetValue = null;
        java.lang.String profileInfoTelephoneGetValue = null;
        java.lang.String profileInfoFaxGetValue = null;

        // 0x6b combines 0x40, 0x20, 0x8, 0x2 and 0x1. It excludes the title bit 0x4 and the avatar
        // bit 0x10, which are handled elsewhere.
        if ((dirtyFlags & 0x6bL) != 0) {
            // These strings are plain fields and are not observed. A LiveData change alone, such
            // as flags of 0x2, never re-reads them, because 0x2 & 0x60 is 0.
            if ((dirtyFlags & 0x60L) != 0 && profileInfo != null) {
                profileInfoCurrentLocation = profileInfo.currentLocation;
                profileInfoCurrentEmail = profileInfo.currentEmail;
                profileInfoCurrentDepartment = profileInfo.currentDepartment;
                profileInfoCurrentAddress = profileInfo.currentAddress;
                profileInfoCurrentMobile = profileInfo.currentMobile;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData profileInfoCurrentPosition = null;
                if (profileInfo != null) {
                    // read profileInfo.currentPosition
                    profileInfoCurrentPosition = profileInfo.currentPosition;
                }
                // Passing null when profileInfo is null removes any earlier observer in slot 0.
                updateLiveDataRegistration(0, profileInfoCurrentPosition);
                if (profileInfoCurrentPosition != null) {
                    // read profileInfo.currentPosition.getValue()
                    profileInfoCurrentPositionGetValue = (java.lang.String) profileInfoCurrentPosition.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.LiveData profileInfoTelephone = null;
                if (profileInfo != null) {
                    // read profileInfo.telephone
                    profileInfoTelephone = profileInfo.telephone;
                }
                updateLiveDataRegistration(1, profileInfoTelephone);
                if (profileInfoTelephone != null) {
                    // read profileInfo.telephone.getValue()
                    profileInfoTelephoneGetValue = (java.lang.String) profileInfoTelephone.getValue();
                }
            }
            // Example: a fax emission sets 0x8, and 0x8 & 0x68 is 0x8, so only fax is re-read here
            // and only faxText is written below.
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData profileInfoFax = null;
                if (profileInfo != null) {
                    // read profileInfo.fax
                    profileInfoFax = profileInfo.fax;
                }
                updateLiveDataRegistration(3, profileInfoFax);
                if (profileInfoFax != null) {
                    // read profileInfo.fax.getValue()
                    profileInfoFaxGetValue = (java.lang.String) profileInfoFax.getValue();
                }
            }
        }
        // With a null profileInfo under this mask, all five text views are set to null.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, profileInfoCurrentEmail);
            TextViewBindingAdapter.setText(this.mobileText, profileInfoCurrentMobile);
            TextViewBindingAdapter.setText(this.addressText, profileInfoCurrentAddress);
            TextViewBindingAdapter.setText(this.departmentText, profileInfoCurrentDepartment);
            TextViewBindingAdapter.setText(this.locationText, profileInfoCurrentLocation);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, profileInfoTelephoneGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.faxText, profileInfoFaxGetValue);
        }
        if (titleDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.positionText, profileInfoCurrentPositionGetValue);
        }
        // Runs after this binding's own writes, so the avatar's pending bindings are flushed in
        // the same pass.
        executeBindingsOn(avatarBinding);
    }

    /**
     * Returns false for every id, so profileInfo and titleLiveData are not assignable through
     * setVariable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
