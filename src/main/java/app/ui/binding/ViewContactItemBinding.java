/*
 * Concrete binding for a contact item whose layout includes view_avatar as a nested binding.
 * mapBindings fills six slots: slot 1 holds the included avatar binding and slots 2 to 5 the
 * externalWorkspaceMember image and the first name, last name and job title texts, all passed to
 * ContactAvatarBinding. The avatar binding is registered with setContainedBinding, and invalidate,
 * pending checks and execution are each forwarded to it. In dirtyFlags, bit 1 records an avatar
 * change and bit 2 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ViewContactItemBinding extends ContactAvatarBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        // Six slots in total; setIncludes on slot 0 states that the root holds one view_avatar
        // include whose binding is stored in slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"view_avatar"}, new int[]{1}, new int[]{R.layout.view_avatar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.externalWorkspaceMember, 2);
        viewIndexes.put(R.id.contactItemFirstName, 3);
        viewIndexes.put(R.id.contactItemLastName, 4);
        viewIndexes.put(R.id.contactItemJobTitle, 5);
    }

    public ViewContactItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, includedLayouts, viewIndexes));
    }

    private ViewContactItemBinding(View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 5, 4, 2, which has to match the parameter order of
        // the ContactAvatarBinding constructor.
        super(null, root, (ViewAvatarBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (AppCompatImageView) bindings[2]);
        this.dirtyFlags = -1;
        // Links the included avatar binding back to this one.
        ViewDataBinding viewAvatarBinding = this.avatarView;
        if (viewAvatarBinding != null) {
            setContainedBinding(viewAvatarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flag and then runs the avatar's pending bindings, so one call
        // brings both up to date.
        executeBindingsOn(this.avatarView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either it or its nested avatar binding still has work.
        if (this.avatarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full refresh; the avatar is invalidated as well, so both rebind together.
            this.dirtyFlags = 2;
        }
        this.avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the avatar binding, is handled; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        ViewAvatarBinding avatar = (ViewAvatarBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records the avatar change, and returning true tells the caller a rebind is
            // needed.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
