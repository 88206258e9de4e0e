/*
 * Binds a layout whose root ConstraintLayout holds a single ComposeView and passes that view to
 * FragmentEventInfoBinding. No variables or observed fields feed any view, so the dirty flag only
 * tracks whether a first bind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class ComposeViewLayoutBinding extends FragmentEventInfoBinding {

  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public ComposeViewLayoutBinding(@NonNull final View root) {
    // Two slots: 0 is the root layout and 1 is the view mapped from R.id.composeView.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private ComposeViewLayoutBinding(final View root, final Object[] bindings) {
    super(null, root, ((ComposeView) bindings[1]));
    final ConstraintLayout constraintLayout = ((ConstraintLayout) bindings[0]);
    constraintLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  static {
    (sViewsWithIds = new SparseIntArray()).put(R.id.composeView, 1);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole bind, so hasPendingBindings turns false afterwards.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
