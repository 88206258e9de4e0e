/*
 * Binds the change-password screen to an OnboardingViewModel through five LiveData strings: a
 * button label, a subtitle and three field hints. A change arrives through onFieldChange, which
 * sets one dirty bit for that LiveData. executeBindings later takes and clears the bits under the
 * lock, re-reads and re-registers only the LiveData whose bits are set, and writes their values
 * into the views. invalidateAll marks everything dirty, so the next pass refreshes all five. The
 * constructor maps the views, clears their tags, stores the binding on the root and requests the
 * first full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChangePasswordBinding extends OnBoardingChangePasswordBinding {
    /**
     * Maps the ids of the untagged views to slots 6 to 10 of the array that mapBindings returns;
     * slots 0 to 5 are filled from the tagged views.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Holds one bit per dependency. Bits 0x1 to 0x10 stand for the five LiveData, matching
     * registration indices 0 to 4, and 0x40 stands for a full invalidation. Bit 0x20 appears in
     * every mask, but the shown code sets it only through this starting value of -1, which the
     * constructor's invalidateAll replaces with 64.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewsMap = new SparseIntArray();
        viewIdMap = viewsMap;

        viewsMap.put(R.id.backNavigation, 6);
        viewsMap.put(R.id.changePasswordErrorTextView, 7);
        viewsMap.put(R.id.oldPassword, 8);
        viewsMap.put(R.id.newPassword, 9);
        viewsMap.put(R.id.confirmNewPassword, 10);
    }

    public ChangePasswordBinding(final View view) {
        // The array has 11 slots: slot 0 for the root, 1 to 5 for the tagged views and 6 to 10 for
        // the id-mapped ones.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, null, viewIdMap));
    }

    private ChangePasswordBinding(final View view, final Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not in slot order;
        // the three TextInputEditText fields, for example, come from slots 10, 9 and 8.
        super(null, view, (AppCompatImageView) bindings[6], (MaterialButton) bindings[5], (MaterialTextView) bindings[7], (TextInputEditText) bindings[10], (MaterialTextView) bindings[1], (TextInputEditText) bindings[9], (TextInputEditText) bindings[8], (TextInputLayout) bindings[4], (TextInputLayout) bindings[3], (TextInputLayout) bindings[2]);
        // Clears the tag of each tagged view once it has been found; the binding itself is then
        // stored on the root under the separate R.id.dataBinding key.
        this.submitButton.setTag(null);
        ConstraintLayout bindingVal1 = (ConstraintLayout) bindings[0];
        bindingVal1.setTag(null);
        this.subtitleView.setTag(null);
        this.passwordLayout.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 64 lies in each of the five section masks (97, 98, 100, 104 and 112), so a full
            // invalidation refreshes every view.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the bits under the lock. A change that arrives while the views
            // are being updated sets fresh bits, so a later pass picks it up instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once, so all sections use the same instance; if it is null, each
        // value stays null and null is written to each guarded view.
        OnboardingViewModel viewModel = this.viewModel;
        String changePasswordButtonGetValue = null;
        String oldPasswordTitleGetValue = null;
        String confirmPasswordTitleGetValue = null;
        String newPasswordTitleGetValue = null;
        String changePasswordHeadlineGetValue = null;
        // 127 is the union of all bits, so this outer test skips the block only when nothing is
        // dirty.
        if ((dirtyFlags & 127L) != 0L) {

            // Worked example: after the old-password-title LiveData changes, dirtyFlags is 1. 1 &
            // 97 is 1, while 1 & 98, 1 & 100, 1 & 104 and 1 & 112 are all 0, so only this section
            // runs, and below only the view guarded by 97 is updated.
            if ((dirtyFlags & 97L) != 0L) {
                androidx.lifecycle.LiveData<String> oldPasswordTitle = null;
                if (viewModel != null) {
                    oldPasswordTitle = viewModel.getOldPasswordTitle();
                }
                // Registers this binding as the observer of the current LiveData under index 0,
                // the same index onFieldChange later receives as variableId; re-registering on
                // each pass follows the view model if it returns a different LiveData.
                updateLiveDataRegistration(0, oldPasswordTitle);

                if (oldPasswordTitle != null) {
                    oldPasswordTitleGetValue = oldPasswordTitle.getValue();
                }
            }
            if ((dirtyFlags & 98L) != 0L) {
                androidx.lifecycle.LiveData<String> confirmPasswordTitle = null;
                if (viewModel != null) {
                    confirmPasswordTitle = viewModel.getConfirmPasswordTitle();
                }
                updateLiveDataRegistration(1, confirmPasswordTitle);

                if (confirmPasswordTitle != null) {
                    confirmPasswordTitleGetValue = confirmPasswordTitle.getValue();
                }
            }
            if ((dirtyFlags & 100L) != 0L) {
                androidx.lifecycle.LiveData<String> newPasswordTitle = null;
                if (viewModel != null) {
                    newPasswordTitle = viewModel.getNewPasswordTitle();
                }
                updateLiveDataRegistration(2, newPasswordTitle);

                if (newPasswordTitle != null) {
                    newPasswordTitleGetValue = newPasswordTitle.getValue();
                }
            }
            if ((dirtyFlags & 104L) != 0L) {
                androidx.lifecycle.LiveData<String> changePasswordHeadline = null;
                if (viewModel != null) {
                    changePasswordHeadline = viewModel.getChangePasswordHeadline();
                }
                updateLiveDataRegistration(3, changePasswordHeadline);

                if (changePasswordHeadline != null) {
                    changePasswordHeadlineGetValue = changePasswordHeadline.getValue();
                }
            }
            if ((dirtyFlags & 112L) != 0L) {
                androidx.lifecycle.LiveData<String> changePasswordButton = null;
                if (viewModel != null) {
                    changePasswordButton = viewModel.getChangePasswordButton();
                }
                updateLiveDataRegistration(4, changePasswordButton);

                if (changePasswordButton != null) {
                    changePasswordButtonGetValue = changePasswordButton.getValue();
                }
            }
        }
        // The view updates reuse the section masks, so a view is written only when its own
        // LiveData bit, bit 0x20 or the full-invalidation bit is dirty.
        if ((dirtyFlags & 112L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, changePasswordButtonGetValue);
        }
        if ((dirtyFlags & 104L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, changePasswordHeadlineGetValue);
        }
        if ((dirtyFlags & 98L) != 0L) {
            this.passwordLayout.setHint(confirmPasswordTitleGetValue);
        }
        if ((dirtyFlags & 100L) != 0L) {
            this.newPasswordLayout.setHint(newPasswordTitleGetValue);
        }
        if ((dirtyFlags & 97L) != 0L) {
            this.confirmPasswordLayout.setHint(oldPasswordTitleGetValue);
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // variableId is the index passed to updateLiveDataRegistration, so case n handles the
        // LiveData registered under n; any other index reports no change.
        switch (variableId) {
            case 0: {
                return onChangeViewModelOldPasswordTitle((androidx.lifecycle.LiveData<String>) variable, fieldId);
            }
            case 1: {
                return onChangeViewModelConfirmPasswordTitle((androidx.lifecycle.LiveData<String>) variable, fieldId);
            }
            case 2: {
                return onChangeViewModelNewPasswordTitle((androidx.lifecycle.LiveData<String>) variable, fieldId);
            }
            case 3: {
                return onChangeViewModelChangePasswordHeadline((androidx.lifecycle.LiveData<String>) variable, fieldId);
            }
            case 4: {
                return onChangeViewModelChangePasswordButton((androidx.lifecycle.LiveData<String>) variable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelOldPasswordTitle(final androidx.lifecycle.LiveData<String> ViewModelOldPasswordTitle, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other fieldId returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPasswordTitle(final androidx.lifecycle.LiveData<String> ViewModelConfirmPasswordTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewPasswordTitle(final androidx.lifecycle.LiveData<String> ViewModelNewPasswordTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChangePasswordHeadline(final androidx.lifecycle.LiveData<String> ViewModelChangePasswordHeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChangePasswordButton(final androidx.lifecycle.LiveData<String> ViewModelChangePasswordButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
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
