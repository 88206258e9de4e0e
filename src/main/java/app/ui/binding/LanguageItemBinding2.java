/*
 * Concrete binding for a language list row that holds the language name and a check image. It maps
 * three slots, hands the two views to LanguageItemBinding, tags itself on the root and invalidates
 * once. Nothing is bound by expression, so the dirty flag only records a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class LanguageItemBinding2 extends LanguageItemBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.languageText, 1);
        sparseIntArray.put(R.id.imageChecked, 2);
    }
    public LanguageItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdIndex));
    }

    private LanguageItemBinding2(View view, Object[] objArr) {
        // Slot 2 (the check image) and slot 1 (the text) are passed in the superclass's order, and
        // the last argument is null.
        super(view, (ImageView)objArr[2], (TextView)objArr[1], null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with the single full-rebind bit and schedules a pass.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
