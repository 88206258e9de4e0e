/*
 * Binds the shared-post timeline item, whose layout holds only two includes: the shared post card
 * and the social footer. The constructor registers both as contained bindings and marks everything
 * dirty. The remaining methods keep this level's single dirty bit and forward each call to the two
 * children, shared post first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_timeline_share_post: maps the views of the layout onto the fields of AdapterItemTimelineSharePostBinding.
 */
public final class AdapterItemTimelineSharePostBinding2 extends AdapterItemTimelineSharePostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: root at 0, shared post include at 1, social footer include at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_timeline_shared_post", "view_timeline_social_components"}, new int[] {1, 2}, new int[] {R.layout.view_timeline_shared_post, R.layout.view_timeline_social_components});
        // Left empty because the layout has no views looked up by id apart from the includes.
        sViewsWithIds = new SparseIntArray();
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public AdapterItemTimelineSharePostBinding2(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterItemTimelineSharePostBinding2(View root, Object[] bindings) {
        // The casts take slot 1 as the shared post binding and slot 2 as the footer binding,
        // matching the include table.
        super(null, root, (ViewTimelineSharedPostBinding) bindings[1], (ViewTimelineSocialComponentsBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Both includes are contained, so their rebind requests are routed through this binding.
        setContainedBinding(this.sharedPostItem);
        setContainedBinding(this.sharePostFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the children here means one invalidateAll on this binding also refreshes
        // the shared post and the footer.
        sharedPostItem.invalidateAll();
        sharePostFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere below counts: this level first, then the shared post, then the
        // footer.
        if (sharedPostItem.hasPendingBindings()) {
            return true;
        }
        if (sharePostFooter.hasPendingBindings()) {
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
        // Both children get the same lifecycle owner as this item.
        sharedPostItem.setLifecycleOwner(lifecycleOwner);
        sharePostFooter.setLifecycleOwner(lifecycleOwner);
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
        // Runs the shared post pass before the footer pass, after this level's flag is cleared.
        executeBindingsOn(sharedPostItem);
        executeBindingsOn(sharePostFooter);
    }
}
