/*
 * Binds an image widget card: a CardView root holding the image and an external-link indicator,
 * both found by id. It has no variables, so invalidateAll only marks one pending pass and
 * executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.quaranix.bito.engage.android.R;

public final class ImageWidgetBinding extends HomepageWidgetImageItemBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewIdMap = viewsMap;

        viewsMap.put(R.id.imageWidgetImage, 1);
        viewsMap.put(R.id.imageWidgetExternalLinkIndicator, 2);
    }

    public ImageWidgetBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private ImageWidgetBinding(final View view, final Object[] bindings) {
        // Slot 2, the indicator, is passed before slot 1, the image, to match the parent
        // constructor's parameter order; both are AppCompatImageView, so the casts alone do not
        // tell them apart.
        super(null, view, (CardView) bindings[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit marks the pending empty pass; hasPendingBindings reports true until
            // executeBindings sets the flags back to zero.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
