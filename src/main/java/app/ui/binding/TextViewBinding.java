/*
 * Binds a homepage widget placeholder whose layout is a single TextView. The constructor maps one
 * slot, clears its tag and requests a rebind. When executeBindings finds 0x1 or 0x2 set, it sets
 * the placeholder text to null. onFieldChange sets 0x1 for local field 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.quaranix.bito.engage.android.R;

public final class TextViewBinding extends HomepageWidgetPlaceholderBinding {

    public long mDirtyFlags = -1L;

    public TextViewBinding(@NonNull View root) {
        // The layout has no id-mapped views, so no id table is passed. Its one slot holds the text
        // view, which is also the root.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private TextViewBinding(View root, Object[] bindings) {
        super(null, root, (android.widget.TextView) bindings[0]);
        this.placeholderText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, which the 0x3 mask in executeBindings catches.
            mDirtyFlags = 0x2L;
        }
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.LiveData ViewModelText, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the text bit, which the 0x3 mask in executeBindings also covers.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the first
        // pass clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // no value is bound here, so the text is cleared
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeholderText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
