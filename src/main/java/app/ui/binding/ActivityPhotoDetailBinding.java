/*
 * Binding for the photo detail layout. The constructor copies the toolbar, pager and overlay frame
 * from the mapped view tree into fields, then marks itself dirty. With no variables and no
 * observed fields, each rebind only clears the dirty flag. Static inflate and bind pass the work
 * to the data binding library with activity_photo_detail.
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
 * Binding of activity_photo_detail: a toolbar over a pager of photos.
 */
public class ActivityPhotoDetailBinding extends ViewDataBinding {
    /**
     * Slot numbers in the bindings array. Slot 0 is the root, so the constructor asks for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.overlay, 3);
    }

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    // The frame over the pager holding the toolbar; a tap on a photo shows or hides it.
    public final android.widget.FrameLayout overlay;

    /**
     * Starts at -1, which is already non-zero, so hasPendingBindings is true from the start.
     * invalidateAll sets the flag to 1 and executeBindings brings it to 0.
     */
    public long dirtyFlags = -1L;

    public ActivityPhotoDetailBinding(View root) {
        // The null includes argument means the layout includes no other layouts.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ActivityPhotoDetailBinding(View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked.
        super((Object) null, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[2];
        this.overlay = (android.widget.FrameLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Tags the root so the library can find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityPhotoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate infers the binding type from the declared return type, so no
        // cast is written.
        return DataBindingUtil.inflate(inflater, R.layout.activity_photo_detail, parent, attachToParent);
    }

    public static ActivityPhotoDetailBinding bind(View view) {
        return (ActivityPhotoDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_photo_detail);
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
            // Read under the same lock that invalidateAll and executeBindings write under.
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
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
