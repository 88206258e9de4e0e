/*
 * Builds the poll message binding from an inflated root. mapBindings collects the seven views
 * listed in the id table into an array, and the private constructor passes them to
 * WidgetPollBinding in slot order, so each id's number must match its argument position. The
 * constructor tags the root and invalidates, which leaves one rebind pending at first.
 * executeBindings only clears the dirty flag, since the layout binds no expressions. Variable and
 * field change calls are refused with false.
 */
package app.ui.binding;

import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ImageView;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding of adapter_item_widget_poll: maps the views of the layout onto the fields of WidgetPollBinding.
 */
public final class PollMessageBinding extends WidgetPollBinding {

    /**
     * Slot numbers 1 to 7 follow the super constructor's argument order, with titleText first and
     * footerText last.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.pollRecycler, 2);
        sViewsWithIds.put(R.id.questionText, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.voteCountText, 5);
        sViewsWithIds.put(R.id.endsText, 6);
        sViewsWithIds.put(R.id.footerText, 7);
    }

    // bit 0: a full rebind, set by invalidateAll
    public long mDirtyFlags = -1L;

    public PollMessageBinding(View root) {
        // The array size of 8 covers slot 0, read as the root view, plus the seven ids.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private PollMessageBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (RecyclerView) bindings[2], (MaterialTextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (MaterialTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire pass; once it is 0, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
