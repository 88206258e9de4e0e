/*
 * Concrete binding for a home page widget card with one text view and no bound expressions. The
 * constructor maps two slots: the card root and the text found by id. It then tags itself on the
 * root and requests a first rebind, after which executeBindings only clears the single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ItemWidgetBinding extends HomepageWidgetItemBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.itemWidgetText, 1);
    }
    public ItemWidgetBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdIndex));
    }

    private ItemWidgetBinding(View view, Object[] objArr) {
        // Only the root is passed up; the text view in slot 1 is mapped but no field here keeps
        // it.
        super(null, view);

        this.dirtyFlags = -1L;
        ((CardView)objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // There are no observable fields, so every change report is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
