/*
 * Binds the timeline details layout that wraps one included story-post view. The public
 * constructor maps the root into two slots, and the private one passes slot 1 to the base as
 * storyPostView and registers it as a child. mDirtyFlags marks a pending bind: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it. Every override that touches state also
 * reaches storyPostView, so checking or running bindings here covers the story post as well.
 */
package app.ui.binding;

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
 * Binding of fragment_timeline_details_story_post: maps the views of the layout onto the fields of TimelineStoryPostBinding3.
 */
public final class FragmentTimelineDetailsStoryPostBinding extends TimelineStoryPostBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under the root in slot 0, and its binding is stored in slot 1, the slot
        // the private constructor casts to TimelineStoryPostBinding2.
        sIncludes.setIncludes(0, new String[] {"view_timeline_story_post"}, new int[] {1}, new int[] {R.layout.view_timeline_story_post});
        sViewsWithIds = new SparseIntArray();
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public FragmentTimelineDetailsStoryPostBinding(View root) {
        // Two slots hold the root and the included binding; with no id views, the id table is
        // empty.
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentTimelineDetailsStoryPostBinding(View root, Object[] bindings) {
        super(null, root, (TimelineStoryPostBinding2) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Linking the child lets the story post's rebind requests reach this binding.
        setContainedBinding(this.storyPostView);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full invalidation here also resets the story post, so both are rebound together.
        storyPostView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The answer is true if either this binding or the story post still has work queued.
        if (storyPostView.hasPendingBindings()) {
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
        // Without this forward, the included story post would have no lifecycle owner for anything
        // it observes.
        storyPostView.setLifecycleOwner(lifecycleOwner);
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
        // Clearing the flags is all this binding does for itself; the included story post then
        // runs its own bindings.
        executeBindingsOn(storyPostView);
    }
}
