/*
 * Binds the recommended blog article widget: a title, a RecyclerView and a footer text. Two
 * LiveData values drive the text views. The value given to setTitleData goes to the title view,
 * and the value given to setItemsData goes to the footer text through its toString. Each setter
 * registers its LiveData under a local field id and sets its own dirty bit. Value changes come
 * back through onFieldChange, and executeBindings rewrites only the views whose bits are set. The
 * RecyclerView receives nothing from this class.
 */
package app.ui.binding;

import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_widget_recommended_blog_article: maps the views of the layout onto the fields of RecommendedBlogArticleBinding.
 */
public final class AdapterItemWidgetRecommendedBlogArticleBinding extends RecommendedBlogArticleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.footerText, 3);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public AdapterItemWidgetRecommendedBlogArticleBinding(View root) {
        // Four slots: the root, the title, the RecyclerView and the footer text.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private AdapterItemWidgetRecommendedBlogArticleBinding(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[1], (RecyclerView) bindings[2], (MaterialTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is tested together with each value's bit in executeBindings, so setting it
            // alone rewrites both texts.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variable that is set by id
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTitleData(@Nullable androidx.lifecycle.LiveData titleData) {
        // Local field 0 is the id that onFieldChange receives when this LiveData's value changes.
        updateLiveDataRegistration(0, titleData);
        this.mTitleData = titleData;
        synchronized (this) {
            // Bit 1 is used here, because bit 0 is the full-rebind bit in this class.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItemsData(@Nullable androidx.lifecycle.LiveData itemsData) {
        // Registered under local field 1.
        updateLiveDataRegistration(1, itemsData);
        this.mItemsData = itemsData;
        synchronized (this) {
            // Bit 2 marks the items value.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title, 1 the empty text; only a new value (field 0) marks them.
        if (fieldId != 0 || localFieldId > 1) {
            // Ids other than the two registered above are ignored and cause no rebind.
            return false;
        }
        synchronized (this) {
            // Local field 0 sets bit 1 and local field 1 sets bit 2, the same bits the setters
            // use, so a new LiveData and a new value take the same path.
            mDirtyFlags |= localFieldId == 0 ? 0x2L : 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a change arriving
            // mid-pass is not lost.
            mDirtyFlags = 0;
        }
        // bit 0 is a full rebind, bit 1 the title, bit 2 the empty text
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing LiveData or a missing value clears the title text.
            Object title = mTitleData != null ? mTitleData.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title != null ? title.toString() : null);
        }
        // Example: flags of 0x4 after the items value changes fail the title test above (0x4 & 0x3
        // = 0) and pass this one (0x4 & 0x5 = 4), so only the footer text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            // Whatever type the items value holds, its toString decides the footer text.
            Object items = mItemsData != null ? mItemsData.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, items != null ? items.toString() : null);
        }
    }
}
