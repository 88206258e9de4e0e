/*
 * Binds the latest wikis widget card, showing the strings held by two LiveData objects in its
 * title and subtitle text views. setTitleText and setEmptyText register the LiveData as local
 * fields 0 and 1, store them in the parent's lifecycleOwner and viewModelOwner fields, set a dirty
 * bit and request a rebind. A later change to either LiveData reaches onFieldChange, which sets
 * the matching bit. executeBindings then reads the flags and writes only the text whose bit is
 * set, or both texts on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LatestWikisWidgetBinding2 extends LatestWikisWidgetBinding {
    public static final SparseIntArray sViewIdIndexes;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdIndexes = sparseIntArray;
        // Only the recycler view is mapped by id; mapBindings fills slots 1 and 2, the two text
        // views, from the layout's view tags.
        sparseIntArray.put(R.id.latestWikisWidgetRecyclerView, 3);
    }

    public LatestWikisWidgetBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIdIndexes));
    }

    private LatestWikisWidgetBinding2(View root, Object[] bindings) {
        super(root, (RecyclerViewSupportingEmptyState) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], null);
        this.mDirtyFlags = -1L;
        // Clears the tags that located the text views and the root.
        this.titleTextView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, the full-rebind bit, and both masks used in executeBindings (5 and 6)
            // include it, so the first pass writes both texts.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData from setTitleText and 1 is the one from setEmptyText; any
        // other id is declined.
        if (localFieldId == 0) {
            return onChangeViewModelTitle((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelSubtitle((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelTitle(LiveData viewModelTitle, int fieldId) {
        // fieldId 0 means the LiveData's value as a whole changed; any other id leaves the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 0 only, so the next pass rewrites the title but not the subtitle.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(LiveData viewModelSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1 only, so only the subtitle is rewritten.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        String title;
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0: title changed, bit 1: subtitle changed, bit 2: full rebind.
        LiveData viewModelTitle = this.lifecycleOwner;
        LiveData viewModelSubtitle = this.viewModelOwner;
        String subtitle = null;
        // Mask 5 means the title bit or the full-rebind bit. If no title LiveData is set, the
        // title is null, so flags 4 with no title clear the text.
        if ((dirtyFlags & 5) == 0 || viewModelTitle == null) {
            title = null;
        } else {
            title = (String) viewModelTitle.getValue();
        }
        // Mask 6 means the subtitle bit or the full-rebind bit.
        if ((dirtyFlags & 6) != 0 && viewModelSubtitle != null) {
            subtitle = (String) viewModelSubtitle.getValue();
        }
        // A title-only change (flags 1) gives 1 & 6 = 0, so the subtitle text is not touched.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }

    @Override
    public void setTitleText(LiveData titleText) {
        // Replaces whatever was registered in slot 0, so later changes to this LiveData reach
        // onFieldChange with id 0.
        updateLiveDataRegistration(0, titleText);
        this.lifecycleOwner = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The text is written in the scheduled pass, not here.
        requestRebind();
    }

    @Override
    public void setEmptyText(LiveData emptyText) {
        updateLiveDataRegistration(1, emptyText);
        // executeBindings writes this LiveData's value into subtitleText.
        this.viewModelOwner = emptyText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }
}
