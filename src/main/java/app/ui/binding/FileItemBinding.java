/*
 * Binds a file list item and keeps one text view in step with a LiveData. setNotFoundText
 * registers the LiveData in observer slot 0 and marks bit 1 dirty. Any later change to that
 * LiveData reaches onFieldChange, which sets the same bit. executeBindings then reads the current
 * value and writes it to the text view. Bit 2, set by invalidateAll, forces the same write even
 * when the LiveData has not changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FileItemBinding extends FileItemBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        // Mapped slots start at 2; slot 0 is the root card and slot 1 is the text view that shows
        // the LiveData value.
        sViewsWithIds.put(R.id.contactContainer, 2);
        sViewsWithIds.put(R.id.fileTypeIcon, 3);
        sViewsWithIds.put(R.id.fileItemTitle, 4);
        sViewsWithIds.put(R.id.fileDetails, 5);
        sViewsWithIds.put(R.id.fileOrigin, 6);
    }

    public FileItemBinding(View view) {
        // 7 is the array size, covering slots 0 to 6.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // takes the views found by mapBindings, indexed as in sViewsWithIds
    private FileItemBinding(View view, Object[] bindings) {
        // The views are reordered to match the base constructor's parameters: container, details,
        // title, origin, icon, then the bound text view from slot 1.
        super(null, view, (ConstraintLayout) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((CardView) bindings[0]).setTag((Object) null);
        this.textView.setTag((Object) null);
        // Tags the root with this binding, so a later lookup of the view's binding returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        // Flags are read and cleared together under the lock, so a change flagged while the text
        // is being written is kept for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData textData = this.text;
        // Example: after setNotFoundText, j is 1 and j & 3 is 1, so the value is read; if no
        // LiveData was set, str stays null and the text view is cleared.
        if ((j & 3) == 0 || textData == null) {
            str = null;
        } else {
            str = (String) textData.getValue();
        }
        // The text is written only when bit 1 or bit 2 is set, so a pass with nothing pending
        // leaves the text view as it is.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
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
            // 2 is the full-refresh bit; it replaces any pending bit 1, which is fine because
            // executeBindings treats both bits alike.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setNotFoundText(LiveData notFoundText) {
        // Slot 0 matches the case in onFieldChange, and registering there replaces the LiveData
        // that slot watched before.
        updateLiveDataRegistration(0, notFoundText);
        this.text = notFoundText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeText((LiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeText(LiveData textData, int i) {
        // Only change id 0 marks the text dirty. Returning true tells ViewDataBinding to schedule
        // a rebind.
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
