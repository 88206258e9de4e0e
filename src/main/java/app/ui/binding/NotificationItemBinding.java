/*
 * Binds a notification list item that embeds an avatar layout through an include. The constructor
 * maps eight view slots, with slot 1 holding the included avatar's binding. It passes them to the
 * superclass and links the avatar binding as a contained child. Invalidation, pending checks and
 * execution all reach into avatarBinding, so rebinding this item also rebinds the avatar. The item
 * binds no values of its own: executeBindings only clears the dirty mask and runs the avatar's
 * bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.quaranix.bito.engage.android.R;

public final class NotificationItemBinding extends AdapterItemNotificationBinding {

    /**
     * Describes the include: the root layout at slot 0 holds view_avatar, whose binding goes into
     * slot 1 of the eight-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Sized to the same eight slots that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"view_avatar"}, new int[] {1}, new int[] {R.layout.view_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are views found by id. Each slot must match the cast used for it in the
        // private constructor.
        sViewsWithIds.put(R.id.notificationBadge, 2);
        sViewsWithIds.put(R.id.notificationMessageKey, 3);
        sViewsWithIds.put(R.id.notificationDateIcon, 4);
        sViewsWithIds.put(R.id.notificationDate, 5);
        sViewsWithIds.put(R.id.notificationTypeIndicator, 6);
        sViewsWithIds.put(R.id.notificationExcerpt, 7);
    }

    public static NotificationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates through DataBindingUtil, which builds the binding mapped to
        // adapter_item_notification and returns it as this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_item_notification, parent, attachToParent);
    }

    public NotificationItemBinding(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding(View root, Object[] bindings) {
        super(null, root, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[6], (ViewAvatarBinding) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // the included avatar layout points back to this binding
        androidx.databinding.ViewDataBinding containedBinding = this.avatarBinding;
        if (containedBinding != null) {
            // Makes this binding the avatar binding's parent, so the avatar's rebinding runs as
            // part of this binding.
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The avatar is invalidated as well, because executeBindings runs its bindings in the same
        // pass.
        avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the avatar counts as pending for this item, even when this binding's own
        // mask is zero.
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarBinding((ViewAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarBinding(ViewAvatarBinding AvatarBinding, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the avatar's pending bindings. The flags were cleared without being read, since no
        // view here depends on them.
        executeBindingsOn(avatarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
