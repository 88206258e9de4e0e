/*
 * Binds the comments fragment layout, which includes two sub-layouts, each with its own binding.
 * The parent binding receives the disabled-commenting message binding as composerBinding, and the
 * scroll-to-bottom binding is kept here as childBinding. executeBindings, hasPendingBindings and
 * invalidateAll handle this binding's own flags first and then forward to both children. Bit 1
 * marks a change reported by the message binding, and bit 2 marks a full invalidation.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.InputBox;
import com.quaranix.messenger.android.views.SocialComponents2;

public final class ChatFragmentBinding extends FragmentCommentsBinding {
    public final ScrollToBottomBinding childBinding;
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 is a frame located by its binding tag rather than by id, 2
        // and 3 are the included bindings, and 4 to 8 come from viewsWithIds.
        ViewDataBinding.IncludedLayouts layoutIncludes = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = layoutIncludes;
        String[] disabledCommentingLayouts = {"view_disabled_commenting_message"};
        // The first argument is the slot of the view that contains the include: the message layout
        // sits directly in the root (slot 0) and its binding takes slot 2.
        layoutIncludes.setIncludes(0, disabledCommentingLayouts, new int[]{2}, new int[]{R.layout.view_disabled_commenting_message});
        String[] scrollToBottomLayouts = {"view_scroll_to_bottom"};
        // The scroll-to-bottom layout is included inside the slot-1 frame, and its binding takes
        // slot 3.
        layoutIncludes.setIncludes(1, scrollToBottomLayouts, new int[]{3}, new int[]{R.layout.view_scroll_to_bottom});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.socialComponents2, 4);
        sparseIntArray.put(R.id.commentList, 5);
        sparseIntArray.put(R.id.commentsEmptyState, 6);
        sparseIntArray.put(R.id.inputBox, 7);
        sparseIntArray.put(R.id.footerViewBarrier, 8);
    }

    public ChatFragmentBinding(View view) {

        // Passing includedLayouts makes mapBindings create the two child bindings and place them
        // in slots 2 and 3.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, includedLayouts, viewsWithIds));

    }


    private ChatFragmentBinding(View view, Object[] boundViews) {
        super(null, view, (DisabledCommentingMessageBinding) boundViews[2], (RecyclerView) boundViews[5], (LinearLayout) boundViews[6], (InputBox) boundViews[7], (FrameLayout) boundViews[1], (SocialComponents2) boundViews[4]);
        // The cast checks the view type at construction; if the layout uses another widget type, a
        // ClassCastException is thrown.
        Barrier footerViewBarrier = (Barrier) boundViews[8];
        // The footer barrier and the scroll-to-bottom include are not passed to super;
        this.dirtyFlags = -1L;
        // setContainedBinding registers the child binding with this binding as its container; the
        // null check skips it when the slot was not filled.
        if (this.composerBinding != null) {
            setContainedBinding(this.composerBinding);
        }
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // The scroll-to-bottom binding is taken from slot 3 and kept in a field of this class.
        ScrollToBottomBinding scrollToBottomBinding = (ScrollToBottomBinding) boundViews[3];
        this.childBinding = scrollToBottomBinding;
        if (scrollToBottomBinding != null) {
            setContainedBinding(scrollToBottomBinding);
        }
        ((ChatFragmentBinding) this).progressLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // This binding's own flags are cleared first, then each child runs its own pending
        // bindings.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.composerBinding);
        executeBindingsOn(this.childBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true as soon as this binding or either child reports pending work, checking
            // them in that order.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.composerBinding.hasPendingBindings()) {
            return true;
        }
        return this.childBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit; bit 1 is left for onFieldChange.
            this.dirtyFlags = 2L;
        }
        // Each child is invalidated as well, so a full refresh also reaches the included layouts.
        this.composerBinding.invalidateAll();
        this.childBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change from local field 0, the message binding, with field id 0 sets bit 1. For
        // example (0, binding, 0) returns true and ORs in 1, while (0, binding, 5) or (1, binding,
        // 0) returns false.
        if (localFieldId != 0) {
            return false;
        }
        DisabledCommentingMessageBinding composer = (DisabledCommentingMessageBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
