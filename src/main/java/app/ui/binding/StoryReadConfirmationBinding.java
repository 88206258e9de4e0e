/*
 * Binds a story post with a read confirmation area: a header view, content blocks in a
 * ComposeView, a confirmation button and status area, and four included layouts for
 * share-to-network and for the confirmed, to-be-confirmed and dark confirmed states. The
 * constructor maps 15 slots, passes most views to the superclass, keeps three included bindings in
 * its own fields and links them, plus the inherited timelineHeader, to this binding as contained
 * bindings. Afterwards every call that rebinds, invalidates, checks pending work or sets a
 * lifecycle owner is forwarded to all four child bindings, so the post updates as one unit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.StoryHeaderView;

public final class StoryReadConfirmationBinding extends TimelineStoryPostBinding2 {
    /**
     * Lists the includes: the views at slots 1 to 4 each host one include, whose binding lands at
     * slots 5 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by id take slots 9 to 14; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final StoryConfirmedViewBinding storyConfirmed;
    public final StoryToBeConfirmedBinding storyToBeConfirmed;
    public final ViewStoryConfirmedDarkBinding storyConfirmedDark;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts = includedLayouts2;
        // Reads as: the view in slot 1 includes the share-to-network layout, and its binding goes
        // to slot 5.
        includedLayouts2.setIncludes(1, new String[]{"view_share_to_network"}, new int[]{5}, new int[]{R.layout.view_share_to_network});
        includedLayouts2.setIncludes(2, new String[]{"view_story_confirmed"}, new int[]{6}, new int[]{R.layout.view_story_confirmed});
        includedLayouts2.setIncludes(3, new String[]{"view_story_to_be_confirmed"}, new int[]{7}, new int[]{R.layout.view_story_to_be_confirmed});
        includedLayouts2.setIncludes(4, new String[]{"view_story_confirmed_dark"}, new int[]{8}, new int[]{R.layout.view_story_confirmed_dark});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clReadConfirmation, 9);
        sparseIntArray.put(R.id.storyHeader, 10);
        sparseIntArray.put(R.id.timeLineItemDataLayout, 11);
        sparseIntArray.put(R.id.contentBlocks, 12);
        sparseIntArray.put(R.id.clReadConfirmationStatus, 13);
        sparseIntArray.put(R.id.btnReadConfirmation, 14);
    }

    public StoryReadConfirmationBinding(View view) {

        // 15 is the slot count, 0 to 14; passing includedLayouts makes mapBindings create the four
        // child bindings as well.
        this(view, ViewDataBinding.mapBindings(null, view, 15, includedLayouts, viewsWithIds));

    }


    private StoryReadConfirmationBinding(View view, Object[] bindings) {
        // Slots go in the superclass's order: button 14 first, then 4, 9, 13, the compose view 12,
        // then 2, 1, 3, the header 10, 11 and the share binding 5.
        super(null, view, (AppCompatButton) bindings[14], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[13], (ComposeView) bindings[12], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (StoryHeaderView) bindings[10], (ConstraintLayout) bindings[11], (ViewShareToNetworkBinding) bindings[5]);
        this.dirtyFlags = -1L;
        this.headerLayout.setTag(null);
        this.reactionsLayout.setTag(null);
        this.commentsLayout.setTag(null);
        this.shareLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each included binding is linked back to this one as its container.
        StoryConfirmedViewBinding storyConfirmedViewBinding = (StoryConfirmedViewBinding) bindings[6];
        this.storyConfirmed = storyConfirmedViewBinding;
        // A child is null when its include was not found, and then it is not linked.
        if (storyConfirmedViewBinding != null) {
            // Linking makes a rebind request from the child go through this binding.
            setContainedBinding(storyConfirmedViewBinding);
        }
        StoryToBeConfirmedBinding storyToBeConfirmedBinding = (StoryToBeConfirmedBinding) bindings[7];
        this.storyToBeConfirmed = storyToBeConfirmedBinding;
        if (storyToBeConfirmedBinding != null) {
            setContainedBinding(storyToBeConfirmedBinding);
        }
        ViewStoryConfirmedDarkBinding viewStoryConfirmedDarkBinding = (ViewStoryConfirmedDarkBinding) bindings[8];
        this.storyConfirmedDark = viewStoryConfirmedDarkBinding;
        if (viewStoryConfirmedDarkBinding != null) {
            setContainedBinding(viewStoryConfirmedDarkBinding);
        }
        // The inherited header binding is linked the same way when present.
        ViewDataBinding headerBinding = this.timelineHeader;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // This invalidateAll also invalidates all four children before one rebind is queued.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first; the children then run their pending bindings in a fixed
            // order: header, confirmed, to be confirmed, dark.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.timelineHeader);
        executeBindingsOn(this.storyConfirmed);
        executeBindingsOn(this.storyToBeConfirmed);
        executeBindingsOn(this.storyConfirmedDark);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock and the children after it, in the same order as
        // executeBindings; the first child with work ends the search with true.
        if (this.timelineHeader.hasPendingBindings()) {
            return true;
        }
        if (this.storyConfirmed.hasPendingBindings()) {
            return true;
        }
        if (this.storyToBeConfirmed.hasPendingBindings()) {
            return true;
        }
        if (this.storyConfirmedDark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full redraw; bit 1 comes only from onFieldChange.
            this.dirtyFlags = 2L;
        }
        this.timelineHeader.invalidateAll();
        this.storyConfirmed.invalidateAll();
        this.storyToBeConfirmed.invalidateAll();
        this.storyConfirmedDark.invalidateAll();
        // Queued once, after all children are marked, so the whole post is redrawn in one pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, cast to the share binding, is observed; another local field, or a
        // fieldId other than 0, reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ViewShareToNetworkBinding viewShareToNetworkBinding = (ViewShareToNetworkBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1, keeping a pending full redraw; executeBindings clears both together.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so LiveData in the included layouts is observed for the
        // same lifetime as this binding.
        this.timelineHeader.setLifecycleOwner(lifecycleOwner);
        this.storyConfirmed.setLifecycleOwner(lifecycleOwner);
        this.storyToBeConfirmed.setLifecycleOwner(lifecycleOwner);
        this.storyConfirmedDark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
