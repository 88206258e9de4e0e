/*
 * Binds a screen with a toolbar, a list of feedback culture cards and a skip text, with no data
 * expressions. The public constructor maps the root and three views found by id into a four-slot
 * array; the private one passes the skip text and the list to the superclass, clears the root tag,
 * tags the root with this binding and schedules a rebind. That rebind does nothing but clear
 * dirtyFlags, which hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public final class FeedbackCultureCardsBinding2 extends FeedbackCultureCardsBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.feedbackCultureCardsToolbar, 1);
        sparseIntArray.put(R.id.feedbackCultureCardsList, 2);
        sparseIntArray.put(R.id.feedbackCultureCardsSkip, 3);
    }

    public FeedbackCultureCardsBinding2(View view) {
        // Four slots: root at 0, toolbar at 1, list at 2, skip text at 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewsWithIds));
    }

    private FeedbackCultureCardsBinding2(View view, Object[] bindings) {
        // The toolbar is looked up but not given to the superclass.
        // This superclass constructor takes the view first and the tag object last, which is null
        // here.
        super(view, (TextView) bindings[3], (RecyclerView) bindings[2], null);
        Toolbar toolbar = (Toolbar) bindings[1];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil can return it for that view later.
        view.setTag(R.id.dataBinding, this);
        // Narrows dirtyFlags from -1 to 1 and queues a pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so every change report is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
