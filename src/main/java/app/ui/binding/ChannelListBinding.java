/*
 * Data binding for the channel list layout that copies two LiveData strings from the view model
 * into text views. The constructor maps the view tree into a 9-slot array, passes the slots to the
 * base class, clears the binding tags and schedules a first bind. Change callbacks set dirty bits
 * (0x1 for emptyStateText, 0x2 for nothingFoundText), and invalidateAll sets 0x8. executeBindings
 * takes and clears those bits under the lock, re-registers and reads only the LiveData whose mask
 * matches, and then writes the text views. The empty-state text goes into channelCountLabel and
 * the nothing-found text into nothingFoundText.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;

public final class ChannelListBinding extends ChannelListBindingBase {

    /**
     * Maps layout ids to slots 3 to 8 of the bindings array. Slots 0 to 2 are not listed, because
     * mapBindings fills them from the views' data binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channelSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.channels_fragment_recycler_view, 4);
        sViewsWithIds.put(R.id.channels_fragment_empty_channels_view, 5);
        sViewsWithIds.put(R.id.channels_fragment_welcome_hand, 6);
        sViewsWithIds.put(R.id.channels_fragment_welcome_text, 7);
        sViewsWithIds.put(R.id.channels_fragment_loading_view, 8);
    }
    @androidx.annotation.NonNull
    public final android.widget.TextView channelCountLabel;

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public ChannelListBinding(@androidx.annotation.NonNull View root) {
        // 9 is the array size, one slot for each index 0 through 8.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ChannelListBinding(View root, Object[] bindings) {
        super(null, root, (SwipeRefreshLayout) bindings[3], (CoordinatorLayout) bindings[0],
                (LinearLayout) bindings[5], (TextView) bindings[2], (RecyclerView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[7], (android.widget.ProgressBar) bindings[8]);
        // The data binding tags have served their purpose once mapBindings is done, so they are
        // cleared from the views.
        this.coordinatorLayout.setTag(null);
        this.nothingFoundText.setTag(null);
        this.channelCountLabel = (android.widget.TextView) bindings[1];
        this.channelCountLabel.setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding(root) find this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings so the text views are filled before the first frame.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks 0xd and 0xe, so a full invalidate refreshes both texts.
                mDirtyFlags = 0x8L;
        }
        // requestRebind only schedules executeBindings; it does not run it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        // Slot 0 and slot 1 are the LiveData registrations made in executeBindings; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateText((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNothingFoundText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateText(androidx.lifecycle.LiveData ViewModelEmptyStateText, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNothingFoundText(androidx.lifecycle.LiveData ViewModelNothingFoundText, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are taken and reset atomically, so a change that arrives during the writes
        // below sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelEmptyStateText = null;
        java.lang.String viewModelNothingFoundTextGetValue = null;
        androidx.lifecycle.LiveData viewModelNothingFoundText = null;
        java.lang.String viewModelEmptyStateTextGetValue = null;
        com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel viewModel = this.viewModel;

        // 0xf covers every bit this binding uses, so with no dirty bits set nothing below is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyStateText
                        viewModelEmptyStateText = viewModel.getEmptyStateText();
                    }
                    // Points observer slot 0 at the current LiveData, or clears it when the view
                    // model or its LiveData is null. Later emissions then come back through
                    // onFieldChange(0).
                    updateLiveDataRegistration(0, viewModelEmptyStateText);
                    if (viewModelEmptyStateText != null) {
                        // read viewModel.emptyStateText.getValue()
                        viewModelEmptyStateTextGetValue = (java.lang.String) viewModelEmptyStateText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nothingFoundText
                        viewModelNothingFoundText = viewModel.getNothingFoundText();
                    }
                    updateLiveDataRegistration(1, viewModelNothingFoundText);
                    if (viewModelNothingFoundText != null) {
                        // read viewModel.nothingFoundText.getValue()
                        viewModelNothingFoundTextGetValue = (java.lang.String) viewModelNothingFoundText.getValue();
                    }
            }
        }
        // Example: if only nothingFoundText emitted, the flags are 0x2, and 0x2 & 0xd is 0, so
        // channelCountLabel keeps its text; 0x2 & 0xe is 0x2, so only nothingFoundText is
        // rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.channelCountLabel, viewModelEmptyStateTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value, from a missing view model or LiveData, is passed straight to setText.
            TextViewBindingAdapter.setText(this.nothingFoundText, viewModelNothingFoundTextGetValue);
        }
    }

    /**
     * Returns false for every id, so no variable can be assigned through setVariable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
