/*
 * Concrete binding for a selectable contact row: the contact layout is included as a nested avatar
 * binding next to a checkbox. The row binds no expressions of its own, so its dirty flags only
 * track rebind requests. invalidateAll, hasPendingBindings and executeBindings also reach the
 * nested binding, which keeps the included row in step with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;


public final class ContactItemBinding2 extends SelectableContactItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        String[] strArr = new String[1];
        strArr[0] = "adapter_item_contact";
        // The contact layout is included under the root (slot 0) and its binding is stored in slot
        // 1. The checkbox takes slot 2 by id.
        includedLayouts.setIncludes(0, strArr, new int[] {1}, new int[] {R.layout.adapter_item_contact});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.selectContact, 2);
    }

    public ContactItemBinding2(View view) {

        this(view, ViewDataBinding.mapBindings(null, view, 3, ContactItemBinding2.includedLayouts, ContactItemBinding2.viewIdIndex));

    }


    private ContactItemBinding2(View view, Object[] objArr) {
        super(null, view, (ContactAvatarBinding)objArr[1], (CheckBox)objArr[2]);
        this.dirtyFlags = -1L;
        if (this.avatarLayout != null) {
            // Registers the nested binding with this parent.
            setContainedBinding(this.avatarLayout);
        }
        ((ConstraintLayout)objArr[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.avatarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.avatarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit, and bit 1 belongs to field 0 in onFieldChange.
            // executeBindings reads neither bit and clears both.
            this.dirtyFlags = 2L;
        }
        this.avatarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        // Only field 0 with change id 0 marks a bit; other fields or ids report no change.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
