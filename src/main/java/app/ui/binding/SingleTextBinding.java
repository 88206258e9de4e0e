/*
 * Binds a layout with one text view to a LiveData of String, writing the observed value into
 * textView on each binding pass. A change to the LiveData reaches onFieldChange and sets bit 0x1,
 * while invalidateAll sets 0x2. executeBindings takes the flags and clears them under the lock,
 * then sets the text when either bit is present.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding extends CommentReactionBinding {

    public long dirtyFlags = -1L;

    public SingleTextBinding(View root) {
        // No id map is passed, and the two slots are the root layout and the text view.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private SingleTextBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        rootLayout.setTag(null);
        textView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cooperator = null;
        androidx.lifecycle.LiveData textLiveData = this.textLiveData;
        // 0x3 covers both a LiveData change (0x1) and a full refresh (0x2). With no LiveData, the
        // text is set to null, which clears the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (textLiveData != null) {
                    cooperator = (java.lang.String) textLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, cooperator);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            {
                // Local field 0 is the text LiveData, and any other id returns false and leaves
                // the flags unchanged.
                return onChangeTextLiveData((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTextLiveData(androidx.lifecycle.LiveData TextLiveData, int fieldId) {
        // Only fieldId 0, the change a LiveData reports, marks the text dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
