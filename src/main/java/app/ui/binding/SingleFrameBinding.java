/*
 * Binds a layout whose only mapped view is its FrameLayout root and hands that view to
 * SearchActivityBinding. With no variables, dirtyFlags only says whether a rebind is due:
 * invalidateAll sets it to 1, and executeBindings sets it to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class SingleFrameBinding extends SearchActivityBinding {
  public long dirtyFlags;

  public SingleFrameBinding(View view) {
    // One slot, no includes and no id map, so slot 0 is the root view itself.
    super(null, view, (FrameLayout) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    // container has its binding tag cleared; the root is then tagged with this binding.
    this.container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
