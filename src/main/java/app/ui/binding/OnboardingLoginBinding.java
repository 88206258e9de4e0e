/*
 * Binds the onboarding login layout to an OnboardingViewModel, whose six LiveData strings supply
 * the header, labels, hints, separator and button text. setViewModel stores the model and sets
 * 0x40, and invalidateAll sets 0x80. Each LiveData owns one of the bits 0x1 to 0x20, which its
 * change handler sets. executeBindings takes and clears the mask, then fetches and registers only
 * the LiveData whose own bit, the model bit or the full bit is set. It then writes each value to
 * its view under the same mask. Local field ids 0 to 5 tie each registration to its handler.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;

public final class OnboardingLoginBinding extends OnboardingLoginFragmentBinding {

    /**
     * Slots 7 to 14 are views found by id, and slots 0 to 6 are not listed here. The 15 passed to
     * mapBindings must be greater than the highest slot, 14.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backNavigation, 7);
        sViewsWithIds.put(R.id.onBoardingAuthProviderRecyclerView, 8);
        sViewsWithIds.put(R.id.authProvidersLoginSeparator, 9);
        sViewsWithIds.put(R.id.loginErrorTextView, 10);
        sViewsWithIds.put(R.id.userName, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.authProviderGroup, 13);
        sViewsWithIds.put(R.id.logo, 14);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;

    public OnboardingLoginBinding(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private OnboardingLoginBinding(View root, Object[] bindings) {
        // Each cast takes one slot for one superclass parameter. Moving a view to another slot
        // means changing this call and sViewsWithIds together.
        super(null, root, (androidx.constraintlayout.widget.Group) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[10], (com.google.android.material.textview.MaterialTextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[8], (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[12], (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.button.MaterialButton) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[5], (com.google.android.material.textfield.TextInputLayout) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[14]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags on the six views whose text or hint executeBindings sets.
        this.emailLabel.setTag(null);
        this.hintText.setTag(null);
        this.passwordLabel.setTag(null);
        this.submitButton.setTag(null);
        this.textInputEmailLayout.setTag(null);
        this.textInputPasswordLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation uses its own bit, 0x80. Every mask in executeBindings includes
            // that bit, so one pass rebinds all six values.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(OnboardingViewModel viewModel) {
        // No LiveData is registered here. The next executeBindings fetches all six from the new
        // model and registers them.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is the view model bit that every mask in executeBindings includes
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the index passed to updateLiveDataRegistration in
        // executeBindings. An id that is not listed is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserAccountLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelForgotPasswordLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSignInButtonLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelUserNameHint((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelAuthProviderSeparatorOr((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    // in the handlers below, field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelUserAccountLabel(androidx.lifecycle.LiveData ViewModelUserAccountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each handler sets a single bit: 0x1 here, then 0x2, 0x4, 0x8, 0x10 and 0x20
                    // for local ids 1 to 5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgotPasswordLabel(androidx.lifecycle.LiveData ViewModelForgotPasswordLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInButtonLabel(androidx.lifecycle.LiveData ViewModelSignInButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameHint(androidx.lifecycle.LiveData ViewModelUserNameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthProviderSeparatorOr(androidx.lifecycle.LiveData ViewModelAuthProviderSeparatorOr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under the lock. A change that arrives during this pass
            // sets a bit again and schedules a later pass.
            mDirtyFlags = 0;
        }
        // All locals start as null. A section whose mask misses leaves its value unread, and its
        // view is not written.
        androidx.lifecycle.LiveData viewModelUserAccountLabel = null;
        java.lang.String viewModelAuthProviderSeparatorOrGetValue = null;
        androidx.lifecycle.LiveData viewModelForgotPasswordLabel = null;
        androidx.lifecycle.LiveData viewModelHeader = null;
        java.lang.String viewModelUserAccountLabelGetValue = null;
        java.lang.String viewModelForgotPasswordLabelGetValue = null;
        java.lang.String viewModelSignInButtonLabelGetValue = null;
        java.lang.String viewModelHeaderGetValue = null;
        androidx.lifecycle.LiveData viewModelAuthProviderSeparatorOr = null;
        androidx.lifecycle.LiveData viewModelUserNameHint = null;
        androidx.lifecycle.LiveData viewModelSignInButtonLabel = null;
        java.lang.String viewModelUserNameHintGetValue = null;
        OnboardingViewModel viewModel = mViewModel;
        // Example: a change to the user account LiveData sets 0x1. Then 0x1 & 0xc1 is nonzero
        // while 0x1 & 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 are all zero, so only this section and the
        // email layout's hint run.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                // read viewModel.userAccountLabel
                viewModelUserAccountLabel = viewModel.getUserAccountHint();
            }
            // Registration runs even when the model is null. A null here unregisters whatever
            // LiveData slot 0 held from an earlier model.
            updateLiveDataRegistration(0, viewModelUserAccountLabel);
            if (viewModelUserAccountLabel != null) {
                // A null LiveData leaves the string null, and that null is then written to the
                // view.
                viewModelUserAccountLabelGetValue = (java.lang.String) viewModelUserAccountLabel.getValue();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                // read viewModel.forgotPasswordLabel
                viewModelForgotPasswordLabel = viewModel.getForgotPasswordButton();
            }
            updateLiveDataRegistration(1, viewModelForgotPasswordLabel);
            if (viewModelForgotPasswordLabel != null) {
                viewModelForgotPasswordLabelGetValue = (java.lang.String) viewModelForgotPasswordLabel.getValue();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModel != null) {
                // read viewModel.header
                viewModelHeader = viewModel.getLoginHeadline();
            }
            updateLiveDataRegistration(2, viewModelHeader);
            if (viewModelHeader != null) {
                viewModelHeaderGetValue = (java.lang.String) viewModelHeader.getValue();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModel != null) {
                // read viewModel.signInButtonLabel
                viewModelSignInButtonLabel = viewModel.getSignInButton();
            }
            updateLiveDataRegistration(3, viewModelSignInButtonLabel);
            if (viewModelSignInButtonLabel != null) {
                viewModelSignInButtonLabelGetValue = (java.lang.String) viewModelSignInButtonLabel.getValue();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (viewModel != null) {
                // read viewModel.userNameHint
                viewModelUserNameHint = viewModel.getPasswordHint();
            }
            updateLiveDataRegistration(4, viewModelUserNameHint);
            if (viewModelUserNameHint != null) {
                viewModelUserNameHintGetValue = (java.lang.String) viewModelUserNameHint.getValue();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModel != null) {
                // read viewModel.authProviderSeparatorOr
                viewModelAuthProviderSeparatorOr = viewModel.getOrSeparator();
            }
            updateLiveDataRegistration(5, viewModelAuthProviderSeparatorOr);
            if (viewModelAuthProviderSeparatorOr != null) {
                viewModelAuthProviderSeparatorOrGetValue = (java.lang.String) viewModelAuthProviderSeparatorOr.getValue();
            }
        }
        // Views are written in a different order from the reads, but each under the same mask as
        // the value it shows. So a value is written only when it was read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, viewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelAuthProviderSeparatorOrGetValue);
            // getBuildSdkInt gives the device's API level. The content description is set only at
            // level 4 or above, and older levels get the text alone.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.hintText.setContentDescription(viewModelAuthProviderSeparatorOrGetValue);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordLabel, viewModelForgotPasswordLabelGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSignInButtonLabelGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The email field's hint comes from the user account LiveData, and the password
            // field's hint from the userNameHint LiveData.
            this.textInputEmailLayout.setHint(viewModelUserAccountLabelGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.textInputPasswordLayout.setHint(viewModelUserNameHintGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
