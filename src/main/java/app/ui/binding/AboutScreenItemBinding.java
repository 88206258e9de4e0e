package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for one item row on the about screen; it has three views and no variables to bind.
 */
public final class AboutScreenItemBinding extends AboutItemBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.aboutScreenItemText, 1);
    sViewsWithIds.put(R.id.aboutScreenItemTextValue, 2);
    sViewsWithIds.put(R.id.aboutScreenNavigationIcon, 3);
  }

  public long mDirtyFlags = -1L;

  public AboutScreenItemBinding(View view) {
    // 4 slots: the root at 0 and the three mapped views at 1 to 3.
    this(view, androidx.databinding.i_2.S0(view, 4, null, sViewsWithIds));
  }

  private AboutScreenItemBinding(View view, Object[] bindings) {
    super(view, (ImageView)bindings[3], (TextView)bindings[1], (TextView)bindings[2], null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    Q0();
  }

  @Override
  public final void Q0() {
    synchronized(this) {
        // This binding only ever uses flag 1, so invalidating sets it and the next rebind clears
        // it.
        mDirtyFlags = 1;
    }
    W0();
  }

  @Override
  public final boolean O0() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void L0() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean U0(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
