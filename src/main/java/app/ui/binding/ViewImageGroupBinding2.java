/*
 * Binds the view_image_group layout, whose root includes item_image_group_preview three times, and
 * forwards every binding operation to those three child bindings. Construction maps the views into
 * an array, hands the children to the base class, registers them as contained bindings and calls
 * invalidateAll. The layout has no variables, so the only state is the dirty flag word, guarded by
 * the instance lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it before running each child's bindings.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of view_image_group: maps the views of the layout onto the fields of ViewImageGroupBinding.
 */
public final class ViewImageGroupBinding2 extends ViewImageGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: slot 0 is the root, and the include entry for slot 0 places the
        // three previews in slots 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"item_image_group_preview", "item_image_group_preview", "item_image_group_preview"}, new int[] {1, 2, 3}, new int[] {R.layout.item_image_group_preview, R.layout.item_image_group_preview, R.layout.item_image_group_preview});
        sViewsWithIds = new SparseIntArray();
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public ViewImageGroupBinding2(View root) {
        // mapBindings fills a four-element array from the root and the include table;
        // sViewsWithIds is empty, so no view is found by id.
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewImageGroupBinding2(View root, Object[] bindings) {
        super(null, root, (ItemImageGroupPreviewBinding) bindings[1], (ItemImageGroupPreviewBinding) bindings[2], (ItemImageGroupPreviewBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of each preview, so a rebind a child requests is routed
        // through this binding.
        setContainedBinding(this.firstImage);
        setContainedBinding(this.secondImage);
        setContainedBinding(this.thirdImage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        firstImage.invalidateAll();
        secondImage.invalidateAll();
        thirdImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending even when this binding's own flags are
        // clear.
        if (firstImage.hasPendingBindings()) {
            return true;
        }
        if (secondImage.hasPendingBindings()) {
            return true;
        }
        if (thirdImage.hasPendingBindings()) {
            return true;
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
        firstImage.setLifecycleOwner(lifecycleOwner);
        secondImage.setLifecycleOwner(lifecycleOwner);
        thirdImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are already zero here; the children are then bound in the order first, second,
        // third.
        executeBindingsOn(firstImage);
        executeBindingsOn(secondImage);
        executeBindingsOn(thirdImage);
    }
}
