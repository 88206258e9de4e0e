/*
 * Concrete binding for the onboarding domain-input screen: it pushes four LiveData strings from
 * the view model into the UI. Each LiveData is registered under a local field id. A change arrives
 * through onFieldChange, which sets that field's dirty bit, and executeBindings later re-reads
 * only the values whose bits are set and writes them to their views. Dirty bits are read and
 * cleared under the instance lock, while the view updates run outside it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quaranix.bito.engage.android.R;

public final class OnboardingDomainBindingImpl extends FragmentOnBoardingDomainInputBinding  {

    /**
     * Slots 5 to 8 are views found only by id; slots 0 to 4 are filled from view tags, which the
     * constructor clears afterward.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onBoardingDomainBackNavigation, 5);
        sViewsWithIds.put(R.id.domainHintTextInput, 6);
        sViewsWithIds.put(R.id.domainHint, 7);
        sViewsWithIds.put(R.id.domain, 8);
    }

    public OnboardingDomainBindingImpl(View root) {
        // Nine slots: 0 to 4 from tags, 5 to 8 from sViewsWithIds.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private OnboardingDomainBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Tags on the views in slots 0 to 4 are cleared once mapBindings has read them.
        this.domainInputLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.hostInput.setTag(null);
        this.headlineText.setTag(null);
        this.continueButton.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 32L is bit 5, the catch-all flag; every mask in executeBindings includes 0x20, so
            // the next pass re-reads and writes all four values.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // headline, 1 continue label, 2 host-not-found error, 3 domain hint.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDomainHeadline((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelContinueLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelHostNotFoundError((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDomainHint((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDomainHeadline(androidx.lifecycle.LiveData ViewModelDomainHeadline, int fieldId) {
        // Only fieldId 0, the id reported for the LiveData as a whole, counts as a change; it sets
        // bit 0 so the headline is re-read on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueLabel(androidx.lifecycle.LiveData ViewModelContinueLabel, int fieldId) {
        // Sets bit 1; with flags 0x2, executeBindings runs only the continue-label blocks, because
        // 0x32 & 0x2 is non-zero while 0x31, 0x34 and 0x38 each give zero.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHostNotFoundError(androidx.lifecycle.LiveData ViewModelHostNotFoundError, int fieldId) {
        // Sets bit 2, which selects only the two 0x34 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDomainHint(androidx.lifecycle.LiveData ViewModelDomainHint, int fieldId) {
        // Sets bit 3, which selects only the two 0x38 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that lands during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String domainHeadline = null;
        java.lang.String continueLabel = null;
        androidx.lifecycle.LiveData viewModelDomainHint = null;
        androidx.lifecycle.LiveData viewModelDomainHeadline = null;
        java.lang.String hostNotFoundError = null;
        androidx.lifecycle.LiveData viewModelHostNotFoundError = null;
        // Read once; if it is null, every LiveData below stays null and each bound view is given a
        // null value.
        com.quaranix.messenger.android.feature.onboard.OnboardingViewModel viewModel = this.viewModel;
        java.lang.String domainHint = null;
        androidx.lifecycle.LiveData viewModelContinueLabel = null;

        // 0x31 is bit 0 (headline), bit 4 (viewModel) and bit 5 (the invalidate-all flag).
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.domainHeadline
                    viewModelDomainHeadline = viewModel.getDomainHeadline();
                }
                // Registers the current LiveData under field 0, which routes its later changes to
                // case 0 of onFieldChange; the call is made even when the LiveData is null.
                updateLiveDataRegistration(0, viewModelDomainHeadline);


                if (viewModelDomainHeadline != null) {
                    // read the value of viewModel.domainHeadline
                    domainHeadline = (java.lang.String) viewModelDomainHeadline.getValue();
                }
        }
        // Same steps for bit 1: read the LiveData, register it under field 1, take its value.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.continueLabel
                    viewModelContinueLabel = viewModel.getContinueLabel();
                }
                updateLiveDataRegistration(1, viewModelContinueLabel);


                if (viewModelContinueLabel != null) {
                    // read the value of viewModel.continueLabel
                    continueLabel = (java.lang.String) viewModelContinueLabel.getValue();
                }
        }
        // Same steps for bit 2, registering under field 2.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hostNotFoundError
                    viewModelHostNotFoundError = viewModel.getHostNotFoundError();
                }
                updateLiveDataRegistration(2, viewModelHostNotFoundError);


                if (viewModelHostNotFoundError != null) {
                    // read the value of viewModel.hostNotFoundError
                    hostNotFoundError = (java.lang.String) viewModelHostNotFoundError.getValue();
                }
        }
        // Same steps for bit 3, registering under field 3.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.domainHint
                    viewModelDomainHint = viewModel.getDomainHint();
                }
                updateLiveDataRegistration(3, viewModelDomainHint);


                if (viewModelDomainHint != null) {
                    // read the value of viewModel.domainHint
                    domainHint = (java.lang.String) viewModelDomainHint.getValue();
                }
        }
        // The writes come after all reads and use the same masks, so each view is touched only
        // when its own value was re-read.
        if ((dirtyFlags & 0x38L) != 0) {

            // The domain hint becomes the hint of the TextInputLayout rather than text.
            this.domainInputLayout.setHint(domainHint);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // hostNotFoundError is written as the text of hostInput through the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostInput, hostNotFoundError);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, domainHeadline);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, continueLabel);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.domainHeadline
        flag 1 (0x2L): viewModel.continueLabel
        flag 2 (0x4L): viewModel.hostNotFoundError
        flag 3 (0x8L): viewModel.domainHint
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
