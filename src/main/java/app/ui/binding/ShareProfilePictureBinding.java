/*
 * Concrete binding for the item that offers sharing an image as a profile picture, with an avatar
 * image and a text found by id. It maps three slots, passes the avatar to
 * ItemShareAsProfilePictureBinding, tags itself on the root and asks for one rebind. No expression
 * is bound, so executeBindings only clears the dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ShareProfilePictureBinding extends ItemShareAsProfilePictureBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.share_as_profile_picture_avatar, 1);
        sparseIntArray.put(R.id.share_as_profile_picture_text, 2);
    }
    public ShareProfilePictureBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdIndex));
    }

    private ShareProfilePictureBinding(View view, Object[] objArr) {
        // Only slot 1, the avatar, goes to the superclass, and the last argument is null. The text
        // in slot 2 is mapped but kept by no field.
        super(view, (ImageView)objArr[1], null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)objArr[0]).setTag(null);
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
            // One bit is enough to mark a pending rebind, and executeBindings clears it.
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
