/*
 * Binds view_timeline_shared_post: it finds the shared post container, the header view and the
 * post text by id, and includes a sticky header layout and a post layout as child bindings. After
 * passing them to the base class it registers both includes as contained bindings and calls
 * invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * apply to this binding and then to both children, so the children rebind and observe along with
 * it. Nothing is bound from variables; only the dirty flag is kept.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of view_timeline_shared_post: maps the views of the layout onto the fields of ViewTimelineSharedPostBinding.
 */
public final class ViewTimelineSharedPostBinding2 extends ViewTimelineSharedPostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root in 0, views found by id in 1, 2 and 4, and the root's includes in 3
        // (sticky header) and 5 (post).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"view_timeline_sticky_header", "view_timeline_post"}, new int[] {3, 5}, new int[] {R.layout.view_timeline_sticky_header, R.layout.view_timeline_post});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sharedPostContainer, 1);
        sViewsWithIds.put(R.id.timelineHeader, 2);
        sViewsWithIds.put(R.id.sharedPostText, 4);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public ViewTimelineSharedPostBinding2(View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewTimelineSharedPostBinding2(View root, Object[] bindings) {
        // The slot order fixes the argument order: 1 container, 2 header view, 3 sticky header
        // binding, 4 text, 5 post binding; a mismatched index casts the wrong object.
        super(null, root, (LinearLayout) bindings[1], (TimelineHeaderView) bindings[2], (TimelineStickyHeaderBinding) bindings[3], (TextView) bindings[4], (TimelinePostBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of the sticky header and post bindings, so their rebind
        // requests are routed through it.
        setContainedBinding(this.sharedPostInclude);
        setContainedBinding(this.sharedPostAttachment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        sharedPostInclude.invalidateAll();
        sharedPostAttachment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sharedPostInclude.hasPendingBindings()) {
            return true;
        }
        if (sharedPostAttachment.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and both children have nothing pending.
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
        sharedPostInclude.setLifecycleOwner(lifecycleOwner);
        sharedPostAttachment.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(sharedPostInclude);
        executeBindingsOn(sharedPostAttachment);
    }
}
