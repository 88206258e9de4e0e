/*
 * Binds a global search event row inside a CardView. It maps the sender image, the initial shown
 * in its place and the event name into the parent, and binds no data of its own. Construction
 * clears the card's tag, stores this binding on the root and schedules a rebind that only resets
 * the one dirty bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.quaranix.bito.engage.android.R;

public final class SenderEventBinding extends GlobalSearchEventItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are views found by id, and slot 0 is the card root, so mapBindings needs 4
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.senderImageView, 1);
        sViewsWithIds.put(R.id.senderImageReplacementInitial, 2);
        sViewsWithIds.put(R.id.eventName, 3);
    }

    public long mDirtyFlags = -1L;

    public SenderEventBinding(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SenderEventBinding(View root, Object[] bindings) {
        // The parent receives the root and three views, and null for its last view parameter.
        super(root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2], null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // 0x1 is the only bit; it stays set until executeBindings clears it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable exists, so every change report is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
