/*
 * Exposes the image view of one photo detail page and two ways to get a binding: inflate builds
 * the view through DataBindingUtil, and bind wraps an existing view. Both reach the constructor,
 * which collects tagged views with mapBindings, keeps slot 1, clears the slot-0 view's tag and
 * queues the first bind. The binding never sets the image, and dirtyFlags only marks a pending
 * rebind until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_photo_details: one photo page of the photo detail pager.
 */
public class AdapterItemPhotoDetailsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photoDetailsImage, 1);
    }

    public final android.widget.ImageView photoDetailsImage;

    public long dirtyFlags = -1L;

    public AdapterItemPhotoDetailsBinding(View root) {
        // Two slots: slot 0 and photoDetailsImage at 1.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private AdapterItemPhotoDetailsBinding(View root, Object[] bindings) {
        // No observed fields, so onFieldChange never has a change to handle.
        super((Object) null, root, 0);
        this.photoDetailsImage = (android.widget.ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AdapterItemPhotoDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_item_photo_details, parent, attachToParent);
    }

    public static AdapterItemPhotoDetailsBinding bind(View view) {
        // The layout id selects the binding the mapper builds; the cast expects this class.
        return (AdapterItemPhotoDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_photo_details);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variable of this layout is set by id
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
