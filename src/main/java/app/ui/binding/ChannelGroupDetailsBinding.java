/*
 * Binds the channel group details screen to a ChannelDetailsViewModel and keeps the text input's
 * hint and text in step with two LiveData values. mapBindings finds the views once through
 * viewIdMap and passes them to the superclass, and bits in dirtyFlags record what has changed. A
 * LiveData change arrives through onFieldChange, sets bit 0x1 or 0x2 and asks for a rebind, while
 * invalidateAll sets 0x8. executeBindings takes the bits and clears them under the lock,
 * re-registers the observed LiveData and writes only the views whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChannelGroupDetailsBinding extends ChannelDetailsBinding2 {

    /**
     * Maps each plain view id to its slot in the bindings array that the private constructor
     * reads, so the casts there must match these slot numbers.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 0x1 marks a change to the group name hint, 0x2 a change to the leave label, and 0x8 a
     * full refresh. The starting value of -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.channelGroupDetailsActivityTextInput, 4);
        viewIdMap.put(R.id.channelGroupDetailsActivityMembersHeader, 5);
        viewIdMap.put(R.id.channelGroupDetailsActivityRecyclerView, 6);
        viewIdMap.put(R.id.channelGroupDetailsActivityActionFloatingButton, 7);
        viewIdMap.put(R.id.channelGroupDetailsLeaveGroup, 8);
        viewIdMap.put(R.id.channelGroupDetailsArchiveGroup, 9);
    }

    public ChannelGroupDetailsBinding(View root) {
        // The 10 slots match indexes 0 to 9 used in the cast list below.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, viewIdMap));
    }

    private ChannelGroupDetailsBinding(View root, Object[] bindings) {
        super(null, root, (FloatingActionButton) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[5], (RecyclerView) bindings[6], (TextInputEditText) bindings[4], (TextInputLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[9]);
        actionButton.setTag(null);
        textInput.setTag(null);
        textInputLayout.setTag(null);
        // Slot 3 holds the root of the included toolbar, which gets its own binding only when the
        // layout contains it.
        Object ToolbarView = bindings[3]; if(ToolbarView != null) ToolbarDetailScreenBinding.bind((View) ToolbarView);
        // Stores this binding on the root under R.id.dataBinding, the tag the library reads to
        // find a view's existing binding.
        root.setTag(R.id.dataBinding, this);
        // Marks every value dirty and schedules the first pass, so the views get their values
        // without waiting for a LiveData change.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cooperatorD = null;
        java.lang.String cooperator = null;
        ChannelDetailsViewModel viewModel = this.viewModel;
        // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8, so a full refresh reads both values. A change
        // to one LiveData alone, for example flags 0x2, gives 0x2&0xd = 0 and 0x2&0xe = 0x2, so
        // only the second value is read and written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                {
                    androidx.lifecycle.LiveData viewModelGroupNameHint = null;
                    if (viewModel != null) {
                        viewModelGroupNameHint = viewModel.getGroupNameHint();
                    }
                    // Re-registers the observer at local id 0, which onFieldChange routes to
                    // onChangeViewModelGroupNameHint. With no view model the value stays null, and
                    // setHint receives null.
                    updateLiveDataRegistration(0, viewModelGroupNameHint);

                    if (viewModelGroupNameHint != null) {
                        cooperator = (java.lang.String) viewModelGroupNameHint.getValue();
                    }}
            }
            if ((dirtyFlags & 0xeL) != 0) {
                {
                    androidx.lifecycle.LiveData viewModelLeaveLabel = null;
                    if (viewModel != null) {
                        viewModelLeaveLabel = viewModel.getLeaveLabel();
                    }
                    updateLiveDataRegistration(1, viewModelLeaveLabel);

                    if (viewModelLeaveLabel != null) {
                        cooperatorD = (java.lang.String) viewModelLeaveLabel.getValue();
                    }}
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textInput, cooperatorD);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.textInputLayout.setHint(cooperator);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them, because 0x8 lies inside both masks
            // and already forces every value to be read again.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the group name hint
        // and 1 for the leave label. Any other id leaves the flags unchanged.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelGroupNameHint((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLeaveLabel((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelGroupNameHint(androidx.lifecycle.LiveData ViewModelGroupNameHint, int fieldId) {
        // Only fieldId 0, the change a LiveData reports, marks the hint dirty. Returning true asks
        // the library to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLeaveLabel(androidx.lifecycle.LiveData ViewModelLeaveLabel, int fieldId) {
        // Follows the same rule as the hint handler but sets bit 0x2, so the next pass reads only
        // the leave label again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
