/*
 * Binds a layout whose root is a single text view, passed to the superclass as labelView, with no
 * data expressions; passes only clear dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ShareAsProfilePictureTextBinding extends AppsGroupSeparatorBinding {
    public long dirtyFlags;

    public ShareAsProfilePictureTextBinding(View view) {
        // One slot and no id map: slot 0 is the root, and it must be a TextView for the cast to
        // hold.
        super(null, view, (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // labelView is the root, so this also clears the root's layout tag.
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and queues the pass that zeroes it.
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
            if (this.dirtyFlags != 0) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
