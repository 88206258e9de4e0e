/*
 * Binds the timeline detail link preview: a FrameLayout root with one LinkPreviewView, handed to
 * LinkPreviewItemBinding. The public constructor maps two slots by id. The private one clears the
 * root's tag, registers the binding on the root and requests a rebind. Since the layout has no
 * variables, that rebind only zeroes the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.LinkPreviewView;

public final class TimelineDetailLinkPreviewBinding extends LinkPreviewItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timelineDetailLinkPreview, 1);
    }

    public long mDirtyFlags = -1L;

    public TimelineDetailLinkPreviewBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private TimelineDetailLinkPreviewBinding(View root, Object[] bindings) {
        super(null, root, (LinkPreviewView) bindings[1]);
        ((FrameLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, because the
        // constructor's invalidateAll leaves the flags at 1.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int bindingId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
