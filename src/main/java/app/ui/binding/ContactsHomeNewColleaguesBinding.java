/*
 * Concrete data binding for the new colleagues section on the contacts home. It maps the
 * container, header, clear button and list into slots and passes them to its base. The layout
 * binds no expressions, so its dirty flag only records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public final class ContactsHomeNewColleaguesBinding extends ViewNewColleaguesBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the count of 5 covers slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.contactsHomeNewColleaguesContainer, 1);
        sViewsWithIds.put(R.id.contactsHomeNewColleaguesHeader, 2);
        sViewsWithIds.put(R.id.contactsHomeNewColleaguesClear, 3);
        sViewsWithIds.put(R.id.contactsHomeNewColleaguesList, 4);
    }

    public ContactsHomeNewColleaguesBinding(View view) {

        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));

    }


    private ContactsHomeNewColleaguesBinding(View view, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in slot order: 3 is the clear
        // image, 1 the container, 2 the header and 4 the list.
        super(null, view, (AppCompatImageView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[4]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
