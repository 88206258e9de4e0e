package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.quaranix.bito.engage.android.R;

/**
 * Binds the title text from an observed value; other id-bearing views sit in slots 2 to 5.
 */
public final class WikiArticleItemBinding2 extends WikiArticleItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.wikiArticleItemLayout, 2);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.wikiArticleSenderName, 3);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.wikiArticlePublishedDate, 4);
        sViewsWithIds.put(com.quaranix.bito.engage.android.R.id.wikiArticleTeaserText, 5);
    }

    public WikiArticleItemBinding2(@NonNull View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private WikiArticleItemBinding2(View root, Object[] bindings) {
        super(null, root, 
            (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Clearing the tag keeps the layout's binding marker from staying on the view.
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind, so the 0x3 mask below is hit even when the title
                // itself has not changed.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData title, int fieldId) {
        // field id 0 means the whole observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change raised while binding sets a new
            // flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData title = viewModel;
        java.lang.String titleValue = null;
        // 0x3 covers both the title bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no title object the text is set to null, which clears the view.
                if (title != null) {
                    titleValue = (java.lang.String) title.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }
    // bit 0: title changed, bit 1: set by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }

    /**
     * The text shown while the widget has no article; the widget holders inline this setter's
     * steps, which need the binding's own protected members.
     */
    public void setNotFoundText(androidx.lifecycle.LiveData notFoundText) {
        updateLiveDataRegistration(0, notFoundText);
        this.viewModel = notFoundText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
