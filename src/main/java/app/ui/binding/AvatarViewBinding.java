/*
 * Binds the avatar layout, a frame holding an image and an initials text. The three views are
 * found once with mapBindings and handed to the parent binding. The layout has no variables and no
 * observed fields, so the dirty flag only records whether a first rebind is still pending:
 * invalidateAll sets it to 1, executeBindings clears it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;

public final class AvatarViewBinding extends ViewAvatarBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Indexes 1 and 2 are the array slots mapBindings fills for these ids; slot 0 holds the
        // root frame.
        sparseIntArray.put(R.id.avatar_view_image, 1);
        sparseIntArray.put(R.id.avatar_view_initials_text, 2);
    }

    public AvatarViewBinding(View view) {

        // The count 3 must be at least one more than the largest index in viewsWithIds, or the
        // last view would have no slot.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewsWithIds));

    }


    private AvatarViewBinding(View view, Object[] boundViews) {
        super(null, view, (FrameLayout) boundViews[0], (ImageView) boundViews[1], (TextView) boundViews[2]);
        this.dirtyFlags = -1L;
        ((AvatarViewBinding) this).avatarFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 set above with 1 and requests a rebind, so hasPendingBindings stays
        // true until the first executeBindings.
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
            return this.dirtyFlags != 0L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
