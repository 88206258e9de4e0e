/*
 * Binds a contact row whose avatar comes from an included avatar layout. The include table and id
 * map tell mapBindings to put the root in slot 0, the avatar's child binding in slot 1 and the
 * name text in slot 2. The constructor adopts the avatar as a contained binding. Its own dirty
 * bits are combined with the avatar's: invalidation, pending checks and execution all pass through
 * to the child.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class ContactItemBinding extends ContactItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    static {
        String[] n = new String[]{"view_avatar"};
        int[] ids = new int[]{1};
        int[] has = new int[]{R.layout.view_avatar};
        // Slot 0, the root, contains one include, view_avatar, whose binding lands in slot 1.
        includes.setIncludes(0, n, ids, has);
    }
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.itemContactSmallName, 2);
    }

    public long dirtyFlags = -1;

    public ContactItemBinding(
            final View view
    ) {
        this(view, mapBindings(null, view, 3, includes, viewIndexById));
    }

    private ContactItemBinding(
            final View view,
            final Object[] views
    ) {
        super(null, view, (ViewAvatarBinding) views[1], (TextView) views[2]);
        androidx.databinding.ViewDataBinding includedLayouts;
        includedLayouts = avatarView;
        if (includedLayouts != null) {
            // Registering the avatar as contained makes its rebind requests go through this
            // binding.
            setContainedBinding(includedLayouts);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(avatarView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (avatarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full rebind; an avatar change sets bit 0, so both together
            // give 3.
            dirtyFlags = 2;
        }
        avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeAvatar((ViewAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(ViewAvatarBinding Avatar, int fieldId) {
        // Only field id 0 dirties the row; any other id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
