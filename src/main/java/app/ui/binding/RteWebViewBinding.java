/*
 * Binds a CardView whose children are a NestedScrollView container and a WebView, and hands both
 * to AdapterItemWidgetRteBinding. Dirty state lives in mDirtyFlags: invalidateAll sets it,
 * onFieldChange ORs in a bit for one observed field, and executeBindings clears it without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class RteWebViewBinding extends AdapterItemWidgetRteBinding {

  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public RteWebViewBinding(@NonNull final View root) {
    // Three slots: 0 is the root card, 1 the container and 2 the rteWebView, as listed in
    // sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private RteWebViewBinding(final View root, final Object[] bindings) {
    super(null, root, ((NestedScrollView) bindings[1]), ((WebView) bindings[2]));
    final CardView cardView = ((CardView) bindings[0]);
    cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  static {
    (sViewsWithIds = new SparseIntArray()).put(R.id.container, 1);
    RteWebViewBinding.sViewsWithIds.put(R.id.rteWebView, 2);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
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
      this.mDirtyFlags = 0L;
    }
  }

  // Marks the observed field at index 0 as changed.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    final androidx.lifecycle.LiveData observedField = (androidx.lifecycle.LiveData) object;
    // Only field id 0 on local field 0 marks the binding dirty: (0, obj, 0) sets bit 0x1 and
    // returns true, while (0, obj, 3) or any other local field returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
