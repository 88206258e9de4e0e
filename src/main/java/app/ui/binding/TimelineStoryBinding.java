/*
 * Binds a timeline story item whose flexbox container holds two included layouts, a story post and
 * a set of social components. The constructor maps four slots, passes both include bindings to the
 * superclass and attaches them as children. onFieldChange turns a change in either include into
 * that include's own dirty bit. invalidateAll, hasPendingBindings and executeBindings each forward
 * to both includes, so the item is idle only when both of them are.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.quaranix.bito.engage.android.R;

public final class TimelineStoryBinding extends TimelineStoryPostBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are four slots: 0 is the root, 1 the flexbox, 2 the story post include and 3 the
        // social components include. No view is mapped by id, so mapBindings gets a null id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] layoutNames = new String[2];
        layoutNames[0] = "view_timeline_story_post";
        layoutNames[1] = "view_timeline_social_components";
        sIncludes.setIncludes(1, layoutNames, new int[] {2, 3}, new int[] {com.quaranix.bito.engage.android.R.layout.view_timeline_story_post,
                com.quaranix.bito.engage.android.R.layout.view_timeline_social_components});
    }

    public TimelineStoryBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 4, sIncludes, null));
    }
    private TimelineStoryBinding(View root, Object[] bindings) {
        // Slot 3, the social components include, is passed before slot 2, the story post;
        // onFieldChange in turn casts local id 0 to the social components type and id 1 to the
        // story post type.
        super(null, root, 
            (ViewTimelineSocialComponentsBinding) bindings[3]
            , (TimelineStoryPostBinding2) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((com.google.android.flexbox.FlexboxLayout) bindings[1]).setTag(null);
        if (this.storyView != null) {
            setContainedBinding(this.storyView);
        }
        if (this.postView != null) {
            setContainedBinding(this.postView);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit and sits above the two include bits, 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated too, because a pass here only forwards to them.
        postView.invalidateAll();
        storyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postView.hasPendingBindings()) {
            return true;
        }
        if (storyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids fall through and return false, leaving the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryView((ViewTimelineSocialComponentsBinding) object, fieldId);
            case 1 :
                return onChangePostView((TimelineStoryPostBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryView(ViewTimelineSocialComponentsBinding binding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostView(TimelineStoryPostBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the includes run, so a change during their passes leaves a bit
        // for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(postView);
        executeBindingsOn(storyView);
    }
    // bit 0: storyView changed, bit 1: postView changed, bit 2: set by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
