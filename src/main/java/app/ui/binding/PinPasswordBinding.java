/*
 * Binds a password or PIN layout to a PasswordUiModel. setUiModel stores the model and marks bit
 * 1, invalidateAll marks bit 2, and either bit makes executeBindings copy the model's two texts
 * into the app lock options and the reset button. Nothing observes the model, so later changes to
 * its fields appear only after setUiModel or invalidateAll runs again.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.quaranix.bito.engage.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import app.security.password.PasswordUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PinPasswordBinding extends PasswordBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 3 to 9 are found by id. Slots 0 to 2, the root and the two text-bound buttons, come
    // from the layout's binding tags.
    sViewsWithIds.put(R.id.descriptionLabel, 3);
    sViewsWithIds.put(R.id.inputPassword, 4);
    sViewsWithIds.put(R.id.inputPin, 5);
    sViewsWithIds.put(R.id.errorLabel, 6);
    sViewsWithIds.put(R.id.inputPasscode, 7);
    sViewsWithIds.put(R.id.biometricButton, 8);
    sViewsWithIds.put(R.id.submitButton, 9);
  }

  public long mDirtyFlags = -1L;

  public PinPasswordBinding(View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
  }

  private PinPasswordBinding(View view, Object[] bindings) {
    super(null, view, (TextView)bindings[3], (TextView)bindings[6], (TextInputLayout)bindings[4], (PinView)bindings[5], (ConstraintLayout)bindings[0], (MaterialButton)bindings[1], (MaterialButton)bindings[2], (FrameLayout)bindings[7], (MaterialButton)bindings[8], (MaterialButton)bindings[9]);
    // Clears the tags that marked the three bound views for mapBindings.
    this.rootLayout.setTag(null);
    this.appLockOptions.setTag(null);
    this.resetButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setUiModel(PasswordUiModel uiModel) {
    this.uiModel = uiModel;
    synchronized(this) {
      // flag 1 stands for a change of uiModel
      mDirtyFlags |= 1;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Full invalidation uses bit 2, kept apart from the model bit 1.
        mDirtyFlags = 2;
    }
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String appLockOptionsValue1 = null;
        String uiModelResetButton11 = null;

        // The field is read once so both texts come from the same model.
        PasswordUiModel filteredUiModel = uiModel;

        // Mask 3 covers both bits. setUiModel gives 1 and invalidateAll gives 2, and either way
        // both texts are read and written.
        if ((dirtyFlags & 3L) != 0) {
      // A null model leaves both locals null, and null is written to both views.
      if (filteredUiModel != null) {
        // read uiModel.appLockOptions
        appLockOptionsValue1 = filteredUiModel.appLockOptions;
        // read uiModel.resetButton
        uiModelResetButton11 = filteredUiModel.resetButton;
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      TextViewBindingAdapter.setText(this.appLockOptions, appLockOptionsValue1);

      TextViewBindingAdapter.setText(this.resetButton, uiModelResetButton11);
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
