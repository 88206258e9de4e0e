/*
 * Concrete data-binding implementation for the media widget item. The constructor maps ten slots,
 * hands eight views to the base class and tags the root with this binding. Changes reported for
 * local field 0 are taken as changes of the base class's LiveData and set a dirty bit.
 * executeBindings then writes that LiveData's current value into the label as text. invalidateAll
 * uses a separate bit, so a full rebind also writes the label.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.ImageGroupView;
import com.google.android.material.textview.MaterialTextView;

public final class MediaPreviewBinding extends WidgetMediaItemBinding {

    /**
     * Id-to-slot map for mapBindings; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mediaContainer, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.locationIcon, 4);
        sViewsWithIds.put(R.id.location, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.previewImages, 7);
        sViewsWithIds.put(R.id.mediaWidgetItemDocumentsAndLinkPreviews, 8);
        sViewsWithIds.put(R.id.imageGroupView, 9);
    }

    public MediaPreviewBinding(View root) {
        // The views are mapped once and handed to the constructor below.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private MediaPreviewBinding(View root, Object[] bindings) {
        super((Object) null, root, (MaterialTextView) bindings[3], (ImageGroupView) bindings[9], (MaterialTextView) bindings[5], (ImageView) bindings[4], (RecyclerView) bindings[8], (FrameLayout) bindings[7], (MaterialTextView) bindings[6], (TextView) bindings[1]);
        ConstraintLayout mediaContainer = (ConstraintLayout) bindings[2];
        // Overwritten at once by invalidateAll, which sets the flags to 2.
        this.mDirtyFlags = -1;
        ((CardView) bindings[0]).setTag((Object) null);
        this.label.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change arriving while the label is
            // written sets a fresh bit and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData liveData = this.mViewModelData;
        // Bit 1 means the LiveData changed and bit 2 means invalidateAll ran, and either one
        // selects a rewrite. Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // label is set. A null LiveData gives null text, and a non-String value makes the cast
        // throw.
        String location = (3 & dirtyFlags) != 0 && liveData != null ? (String) liveData.getValue() : null;
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, location);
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
            // Bit 2 is the full-invalidation bit, kept apart from bit 1 so that both can be
            // pending together.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        // Only local field 0 is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelData((androidx.lifecycle.LiveData) obj, i2);
    }

    private boolean onChangeViewModelData(androidx.lifecycle.LiveData liveData, int i) {
        // Only property id 0, a change of the whole object, marks the label dirty; other property
        // ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
