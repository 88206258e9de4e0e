/*
 * Binds a bottom sheet of four LinearLayout rows (copy link, report, block, delete) under a
 * LinearLayout root. The constructor maps five slots, hands the rows to
 * BottomSheetTimelineItemBinding, tags the root view with this binding and requests a first
 * rebind. Nothing is observed, so the dirty flag only records whether that rebind is still
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class TimelineBottomSheetBinding extends BottomSheetTimelineItemBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.bottomSheetTimelineCopyLink, 1);
        TimelineBottomSheetBinding.sViewsWithIds.put(R.id.bottomSheetTimelineReportItem, 2);
        TimelineBottomSheetBinding.sViewsWithIds.put(R.id.bottomSheetTimelineBlockItem, 3);
        TimelineBottomSheetBinding.sViewsWithIds.put(R.id.bottomSheetTimelineDeleteItem, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public TimelineBottomSheetBinding(@NonNull final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, TimelineBottomSheetBinding.sViewsWithIds));
    }

    private TimelineBottomSheetBinding(final View view, final Object[] bindings) {
        // Rows are passed in superclass parameter order, not slot order: block item (slot 3), copy
        // link (1), delete item (4), then report item (2).
        super(null, view, ((LinearLayout) bindings[3]), ((LinearLayout) bindings[1]), ((LinearLayout) bindings[4]), ((LinearLayout) bindings[2]));
        final LinearLayout rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
