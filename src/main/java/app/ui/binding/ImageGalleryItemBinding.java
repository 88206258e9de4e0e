/*
 * Maps the image gallery item layout onto an image view, a play button and a text view for the
 * count of further images, and only clears the tag on the constraint root. The superclass receives
 * those three views and null as its final argument. Nothing is bound by expression, so dirty
 * tracking only records that one pass is due, and that pass writes nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.quaranix.bito.engage.android.R;

public final class ImageGalleryItemBinding extends ItemImageGroupPreviewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the constructor: slot 2, the play button, is
        // cast to TextView.
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.imageView, 1);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.gifPlayButton, 2);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.moreImageCountTextView, 3);
    }

    public ImageGalleryItemBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ImageGalleryItemBinding(View root, Object[] bindings) {
        // This superclass takes the root first and no binding component; the trailing null fills
        // its final parameter.
        super(root, 
            (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , null
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No fields are observed here, so no change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
