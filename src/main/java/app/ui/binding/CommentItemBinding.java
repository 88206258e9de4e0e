/*
 * Concrete binding for a comment list row. It nests an avatar layout and two timeline status
 * layouts, and binds one LiveData string into the delete button's text. Construction maps 16
 * slots, registers the three nested bindings with this one and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings first handle this
 * binding's own state and then pass through to all three nested bindings, so the nested layouts
 * follow this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;


public final class CommentItemBinding extends AdapterItemCommentBinding {
    /**
     * There are sixteen slots in all. Each setIncludes call below names the slot of the parent
     * view that contains the included layouts, then the slots where their bindings are stored.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        String[] strArr = new String[1];
        strArr[0] = "view_avatar";
        // The avatar layout is included directly under the root (slot 0), and its binding is
        // stored in slot 3.
        includedLayouts.setIncludes(0, strArr, new int[] {3}, new int[] {R.layout.view_avatar});
        String[] strArr2 = new String[2];
        strArr2[0] = "view_timeline_reported_under_review";
        strArr2[1] = "view_timeline_removed_by_admin";
        // Both timeline layouts sit inside the inner container in slot 1, and their bindings are
        // stored in slots 4 and 5.
        includedLayouts.setIncludes(1, strArr2, new int[] {4, 5}, new int[] {R.layout.view_timeline_reported_under_review, R.layout.view_timeline_removed_by_admin});
        // Views found by id take slots 6 to 15. Slot 2 has no id entry here.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.commentItemAuthor, 6);
        viewIdIndex.put(R.id.deleteButton, 7);
        viewIdIndex.put(R.id.commentItemText, 8);
        viewIdIndex.put(R.id.commentTranslateText, 9);
        viewIdIndex.put(R.id.commentAttachmentsList, 10);
        viewIdIndex.put(R.id.commentMetaDataLayout, 11);
        viewIdIndex.put(R.id.commentWhen, 12);
        viewIdIndex.put(R.id.commentLike, 13);
        viewIdIndex.put(R.id.likeCount, 14);
        viewIdIndex.put(R.id.commentReplyText, 15);
    }

    public CommentItemBinding(View view) {

        this(view, ViewDataBinding.mapBindings(null, view, 16, CommentItemBinding.includedLayouts, CommentItemBinding.viewIdIndex));

    }


    private CommentItemBinding(View view, Object[] objArr) {
        // Array positions follow the superclass's parameter order, not slot order. For example,
        // the list is slot 10, the author text is slot 6 and the delete button is slot 7.
        super(null, view, (RecyclerView)objArr[10], (ViewAvatarBinding)objArr[3], (TextView)objArr[6], (TextView)objArr[8], (TextView)objArr[13], (TextView)objArr[15], (TextView)objArr[9], (TextView)objArr[12], (ImageButton)objArr[7], (TextView)objArr[14], (TextView)objArr[2], (CommentReactionBinding)objArr[5], (TimelineReportedUnderReviewBinding)objArr[4]);
        // The value -1 sets every bit as dirty until invalidateAll below replaces it with the
        // single full-rebind bit.
        this.dirtyFlags = -1L;
        if (this.authorLayout != null) {
            // Links the nested binding to this parent so that it is managed through this binding.
            setContainedBinding(this.authorLayout);
        }
        ((ConstraintLayout)objArr[0]).setTag((Object)null);
        ((ConstraintLayout)objArr[1]).setTag((Object)null);
        this.deleteButton.setTag((Object)null);
        if (this.reactionLayout != null) {
            setContainedBinding(this.reactionLayout);
        }
        if (this.footerLayout != null) {
            setContainedBinding(this.footerLayout);
        }
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot;
        String text = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // bind then sets fresh bits for a later pass instead of being cleared with this one.
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LiveData lifecycleOwnerData = this.lifecycleOwner;
        // Rebind the text when its LiveData changed or all bindings were invalidated
        if ((dirtyFlagsSnapshot & 0x30L) != 0L && lifecycleOwnerData != null) {
            text = (String)lifecycleOwnerData.getValue();
        }
        // Example: after invalidateAll the snapshot is 32 (0x20), and 32 & 0x30 = 0x20, so the
        // text is set. It is set to null when the LiveData field is null.
        if ((dirtyFlagsSnapshot & 0x30L) != 0L) {
            TextViewBindingAdapter.setText(this.deleteButton, text);
        }
        // Each nested binding is brought up to date after this binding's own views.
        executeBindingsOn(this.authorLayout);
        executeBindingsOn(this.footerLayout);
        executeBindingsOn(this.reactionLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here. These checks run outside the
        // lock because the nested bindings guard their own flags.
        if (this.authorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.reactionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, the bit just above those that onFieldChange sets, and it falls
            // inside the 0x30 mask that executeBindings checks.
            this.dirtyFlags = 32L;
        }
        this.authorLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        this.reactionLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        // Field ids 0 to 4 map to bits 1, 2, 4, 8 and 0x10, and of these only 0x10 is read in
        // executeBindings. Only change id 0 marks a bit; any other id, or an unknown field,
        // returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData in the nested layouts is observed with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.authorLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.reactionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
