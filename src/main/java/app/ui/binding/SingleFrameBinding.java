package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Binding whose whole layout is one FrameLayout at slot 0.
 */
public final class SingleFrameBinding extends SearchActivityBinding {
  public long dirtyFlags;

  public SingleFrameBinding(View view) {
    // One slot and no id map: only the root is picked up.
    super(null, view, (FrameLayout) i_2.S0(view, 1, null, null)[0]);
    // Every bit set until the first pass runs.
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    Q0();
  }

  @Override // androidx.databinding.i_2
  public final void L0() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override // androidx.databinding.i_2
  public final boolean O0() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.i_2
  public final void Q0() {
    synchronized (this) {
      // A single bit, as nothing is observed here.
      this.dirtyFlags = 1L;
    }
    W0();
  }

  @Override // androidx.databinding.i_2
  public final boolean U0(int i, int i2, Object obj) {
    // No observed fields, so every change is ignored.
    return false;
  }
}
