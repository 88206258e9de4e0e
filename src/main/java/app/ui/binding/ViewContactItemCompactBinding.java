/*
 * Concrete binding for a compact contact item that nests the view_avatar layout. mapBindings fills
 * three slots: the root, the included avatar binding in slot 1 and the last-name text in slot 2,
 * which are passed to ViewContactItemCompactBindingBase. The avatar binding is registered with
 * setContainedBinding, and each invalidate, pending check and execute call is forwarded to it,
 * with bit 1 of dirtyFlags for avatar changes and bit 2 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ViewContactItemCompactBinding extends ViewContactItemCompactBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        // Three slots; setIncludes on slot 0 places the view_avatar include's binding in slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"view_avatar"}, new int[]{1}, new int[]{R.layout.view_avatar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.contactItemLastName, 2);
    }

    public ViewContactItemCompactBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, includedLayouts, viewIndexes));
    }

    private ViewContactItemCompactBinding(View root, Object[] bindings) {
        // Slot 1 must hold a ViewAvatarBinding and slot 2 a TextView for these casts to succeed.
        super(null, root, (ViewAvatarBinding) bindings[1], (TextView) bindings[2]);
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
        // Clears the local flag first, then runs the avatar's own pending bindings.
        executeBindingsOn(this.avatarView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested avatar binding also counts as pending here.
        if (this.avatarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full refresh, and the avatar is invalidated too so both rebind on the next
            // pass.
            this.dirtyFlags = 2;
        }
        this.avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the avatar binding, is handled; other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ViewAvatarBinding avatar = (ViewAvatarBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1 and returns true so the caller treats the avatar change as needing a
            // rebind.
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
