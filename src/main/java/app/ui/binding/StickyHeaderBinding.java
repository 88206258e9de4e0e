package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for the sticky timeline header; it has no variables.
 */
public final class StickyHeaderBinding extends TimelineStickyHeaderBinding {
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.stickyTextVIew, 1);
    sparseIntArray.put(R.id.markAsReadTextView, 2);
    sparseIntArray.put(R.id.stickyCloseButton, 3);
    sparseIntArray.put(R.id.stickyUnreadIndicator, 4);
    sparseIntArray.put(R.id.stickyActionButton, 5);
  }

  public StickyHeaderBinding(View view) {
    // 6 slots: 0 is the root, 1 and 2 the two texts given ids, 3 to 5 the close button, the
    // unread dot and the action button.
    this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdMap));
  }

  private StickyHeaderBinding(View view, Object[] bindings) {
    // Only the root and slot 2, the mark-as-read text, reach the base.
    super(null, view, (ConstraintLayout) bindings[0], (TextView) bindings[2],
        (android.widget.ImageButton) bindings[3], (View) bindings[4], (android.widget.ImageButton) bindings[5]);
    // Every bit set until the first pass clears them.
    this.dirtyFlags = -1L;
    // type-checked although the base binding does not keep it
    TextView stickyText = (TextView) bindings[1];
    this.rootLayout.setTag(null);
    // Lets ViewDataBinding find this binding from the root view later.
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
      // A single bit, as this binding watches nothing.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int i, Object obj, int i2) {
    // No observed fields, so every change is ignored.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
