/*
 * Binds a layout whose views need no data. The constructor finds the root, two text views and an
 * icon, hands the views to the base class, and marks the binding dirty so the framework runs one
 * binding pass. That pass only clears mDirtyFlags, and setVariable and onFieldChange accept
 * nothing, so the views keep whatever the layout gives them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

public final class AboutScreenItemBinding extends AboutItemBindingBase {

  /**
   * Maps view ids to slots 1 to 3 of the array that mapBindings fills; slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.aboutScreenItemText, 1);
    sViewsWithIds.put(R.id.aboutScreenItemTextValue, 2);
    sViewsWithIds.put(R.id.aboutScreenNavigationIcon, 3);
  }

  public long mDirtyFlags = -1L;

  public AboutScreenItemBinding(View view) {
    // The 4 is the array size: the root plus the three views found by id.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
  }

  private AboutScreenItemBinding(View view, Object[] bindings) {
    super(view, (ImageView)bindings[3], (TextView)bindings[1], (TextView)bindings[2], null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag, and any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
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
