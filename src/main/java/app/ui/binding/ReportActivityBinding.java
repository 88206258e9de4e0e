/*
 * Binds a layout with a toolbar, a message field, a switch and a button, none of which gets bound
 * values. The constructor gathers the views by id, hands four of them to the base class and
 * schedules one binding pass, which only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public final class ReportActivityBinding extends ActivityReportItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Six ids take slots 1 to 6 of the 7-slot array; slot 0 is the root.
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.textReportMessage, 3);
    sViewsWithIds.put(R.id.reportMessage, 4);
    sViewsWithIds.put(R.id.reportAnonymouslySwitch, 5);
    sViewsWithIds.put(R.id.sendReportButton, 6);
  }

  public long mDirtyFlags = -1L;

  public ReportActivityBinding(View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
  }

  private ReportActivityBinding(View view, Object[] bindings) {
    // Only the switch, the message field, the send button and the toolbar are passed on, in the
    // base constructor's parameter order.
    super(null, view, (SwitchMaterial)bindings[5], (TextInputEditText)bindings[4], (MaterialButton)bindings[6], (Toolbar)bindings[2]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag, so any pass after invalidation has nothing to write.
        mDirtyFlags = 1;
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
    synchronized(this) {
      mDirtyFlags = 0;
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
