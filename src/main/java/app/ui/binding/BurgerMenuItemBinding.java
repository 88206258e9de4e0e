/*
 * Binds the burger menu item layout. The card root, image and text are looked up once and passed
 * to the base class. Pending work is tracked in one dirty-flag field. The layout has no variables
 * or observed fields, so a rebind only clears the flag: invalidateAll sets it and asks for a
 * rebind, and hasPendingBindings reports whether that rebind has run yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class BurgerMenuItemBinding extends BurgerMenuBindingBase {
    /**
     * Gives each view id a slot in the array that mapBindings returns; slot 0 is the root card, so
     * the image lands at 1 and the text at 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.burgerMenuItemImage, 1);
        sViewsWithIds.put(R.id.burgerMenuItemText, 2);
    }

    public BurgerMenuItemBinding(View view) {
        // 3 is the array size: the root plus the two mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // takes the views found by mapBindings, indexed as in sViewsWithIds
    private BurgerMenuItemBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[2], null);
        // -1 sets every bit as pending until invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1;
        ((CardView) bindings[0]).setTag((Object) null);
        // Tags the root with this binding, so a later lookup of the view's binding finds this
        // instance instead of creating another.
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
            // Bit 1 is the only flag this binding uses; executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every slot, so no change ever schedules a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
