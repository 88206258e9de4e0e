/*
 * Data binding with no expressions of its own that hosts two included layouts, a shared-wiki view
 * and a social-components view. Both sit inside the FlexboxLayout at slot 1, and their bindings go
 * in slots 2 and 3. Creation, invalidation, pending checks and bind passes are all forwarded to
 * both children. A change reported by either child sets bit 0x1 or 0x2, and those bits only cause
 * a pass that runs the children's pending bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;


public final class ViewTimelineIncludesBinding extends ArticleTimelineItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // 4 slots: the root at 0, the FlexboxLayout at 1, and the two included bindings at 2 and
        // 3, both placed under parent slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"view_timeline_shared_wiki", "view_timeline_social_components"}, new int[] {2, 3}, new int[] {R.layout.view_timeline_shared_wiki, R.layout.view_timeline_social_components});
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public ViewTimelineIncludesBinding(@androidx.annotation.NonNull View root) {
        // No id map is passed, because every slot here is found from tags or includes.
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, null));
    }

    private ViewTimelineIncludesBinding(View root, Object[] bindings) {
        // Slots 2 and 3 become sharedWikiBinding and socialComponentsBinding in the base class.
        super(null, root, (TimelineSharedWikiViewBinding) bindings[2], (ViewTimelineSocialComponentsBinding) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FlexboxLayout) bindings[1]).setTag(null);
        // Registering each child as contained makes this binding its container, so the child's
        // rebinds are coordinated through the parent.
        ViewDataBinding sharedWiki = this.sharedWikiBinding;
        if (sharedWiki != null) {
            setContainedBinding(sharedWiki);
        }
        ViewDataBinding socialComponents = this.socialComponentsBinding;
        if (socialComponents != null) {
            setContainedBinding(socialComponents);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; no expression tests it, so it only marks the
                // binding as pending.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so a full rebind redraws the included layouts.
        sharedWikiBinding.invalidateAll();
        socialComponentsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while either child has work, even when its own flags are 0.
        if (sharedWikiBinding.hasPendingBindings()) {
            return true;
        }
        if (socialComponentsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        // Slot 0 is the shared-wiki child and slot 1 is the social-components child; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedWikiBinding((TimelineSharedWikiViewBinding) object, fieldId);
            case 1 :
                return onChangeSocialComponentsBinding((ViewTimelineSocialComponentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedWikiBinding(TimelineSharedWikiViewBinding SharedWikiBinding, int fieldId) {
        // Only fieldId 0 is handled, setting 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialComponentsBinding(ViewTimelineSocialComponentsBinding SocialComponentsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
            // There are no text writes, so clearing the flags and flushing the children is the
            // whole pass.
            synchronized(this) {
                    mDirtyFlags = 0;
            }
            // The shared-wiki child is flushed before the social-components child, in that fixed
            // order.
            executeBindingsOn(sharedWikiBinding);
            executeBindingsOn(socialComponentsBinding);
    }

    /**
     * Returns false for every id, because no variable of this layout is set by id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
