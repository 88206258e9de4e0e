/*
 * Builds the search section header text from two LiveData values, the section title and the result
 * count, held in headerTextLiveData and headerCountLiveData. The two setters register each
 * LiveData in its observed slot (count 0, title 1), store it, mark its dirty bit and request a
 * rebind. A later change of either value reaches onFieldChange, which marks the same bit.
 * executeBindings then rebuilds the whole text from the current values of both, so one changed
 * input redraws the combined line.
 */
package app.ui.binding;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_global_search_header: maps the views of the layout onto the fields of GlobalSearchHeaderBinding.
 */
public final class AdapterItemGlobalSearchHeaderBinding extends GlobalSearchHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTitle, 1);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public AdapterItemGlobalSearchHeaderBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private AdapterItemGlobalSearchHeaderBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0: the count, bit 1: the title, bit 2: a full rebind
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setSectionTitle(@Nullable LiveData sectionTitle) {
        // Registering before storing the field moves the observer off the title LiveData held
        // before, so the old one stops triggering rebinds.
        updateLiveDataRegistration(1, sectionTitle);
        this.headerTextLiveData = sectionTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setCount(@Nullable LiveData count) {
        // Same order as setSectionTitle, for slot 0 and bit 0.
        updateLiveDataRegistration(0, count);
        this.headerCountLiveData = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0 is the whole value of the observed LiveData: slot 0 the count, slot 1 the title
        if (fieldId != 0 || localFieldId > 1) {
            // Ids outside slots 0 and 1, or a change of anything but the whole value, are ignored
            // and trigger no rebind.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers the count, title and full-rebind bits, so any of them rebuilds the text.
        if ((dirtyFlags & 0x7L) != 0) {
            // The title followed by the number of results, e.g. "Files (3)"
            Object title = headerTextLiveData != null ? headerTextLiveData.getValue() : null;
            Object count = headerCountLiveData != null ? headerCountLiveData.getValue() : null;
            // Other cases: title "Files" with no count gives "Files", and no title with count 3
            // gives " (3)" with a leading space.
            String text = title != null ? title.toString() : "";
            if (count != null) {
                text = text + " (" + count + ")";
            }
            TextViewBindingAdapter.setText(this.headerTitle, text);
        }
    }
}
