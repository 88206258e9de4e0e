package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.ImageGroupView;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;


/**
 * Binds a timeline post layout whose root contains an included reported-under-review layout. The
 * static tables give that include slot 1 and nine ids slots 2 to 9, filling a ten-slot array. The
 * constructor hands the typed views and the included binding to the parent, then nests that
 * binding inside this one. The outer layout has no expressions, so invalidation, the pending
 * check, the lifecycle owner and the binding pass are each forwarded to the included binding held
 * in sharedPostContent.
 */
public final class TimelineItemBinding2 extends TimelinePostBinding {
    /**
     * Describes layouts included from the root; mapBindings uses it to create bindings for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIdIndexes;
    /**
     * Bit 0 means the included binding changed; bit 1 means a full rebind.
     */
    public long mDirtyFlags;

    static {
        // Sized to match the ten binding slots.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        // Within the root (slot 0), the reported-under-review layout is included and its binding
        // goes into slot 1.
        includedLayouts.setIncludes(0, new String[]{"view_timeline_reported_under_review"}, new int[]{1}, new int[]{R.layout.view_timeline_reported_under_review});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.timelineHeader, 2);
        sViewIdIndexes.put(R.id.timeLineItemDataLayout, 3);
        sViewIdIndexes.put(R.id.flexboxLayout, 4);
        sViewIdIndexes.put(R.id.timelineItemText, 5);
        sViewIdIndexes.put(R.id.timelineItemTextReadMore, 6);
        sViewIdIndexes.put(R.id.translate, 7);
        sViewIdIndexes.put(R.id.timelineItemDocumentsAndLinkPreviews, 8);
        sViewIdIndexes.put(R.id.imageGroupView, 9);
    }

    public TimelineItemBinding2(View root) {
        // Because sIncludes is passed, slot 1 holds the included layout's binding rather than a
        // view.
        this(root, ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewIdIndexes));
    }

    private TimelineItemBinding2(View root, Object[] bindings) {
        // Slot 1 is cast to the included binding type, and the parent receives it as its last
        // argument.
        super(null, root, (ImageGroupView) bindings[9], (ConstraintLayout) bindings[3], (TimelineHeaderView) bindings[2], (RecyclerView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TimelineReportedUnderReviewBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        // Checks the type of the view at index 4; it is not bound to a field.
        FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks this binding as the container of the included layout binding.
        ViewDataBinding includedBinding = this.sharedPostContent;
        // A null binding is skipped here, but the later methods use sharedPostContent without this
        // check.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, the full rebind, and drops bit 0.
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so it rebinds in the same cycle.
        this.sharedPostContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The outer flags are checked under the lock first; the included binding is only asked
            // when they are clear.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.sharedPostContent.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding; any other id is declined.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeReportedUnderReview((TimelineReportedUnderReviewBinding) object, fieldId);
    }

    private boolean onChangeReportedUnderReview(TimelineReportedUnderReviewBinding reportedUnderReviewBinding, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 0.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle.
        this.sharedPostContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The outer layout binds nothing itself, so the pass consists of running the included
        // binding's pending bindings.
        executeBindingsOn(this.sharedPostContent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
