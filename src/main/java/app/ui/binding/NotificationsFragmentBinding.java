/*
 * Concrete binding for the notifications fragment that has no variables. It maps the swipe refresh
 * layout, the empty state, its bell and text, and the recycler view by id, with the root
 * coordinator layout in slot 0. The constructor hands these views to the superclass. The dirty
 * flags only track whether executeBindings has run since invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;

public final class NotificationsFragmentBinding extends HomeNotificationsBinding {
  /**
   * View ids for slots 1 to 5; slot 0 is the root CoordinatorLayout, found through its binding
   * tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.notificationsSwipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.emptyStateView, 2);
    sViewsWithIds.put(R.id.placeholderBell, 3);
    sViewsWithIds.put(R.id.placeholderText, 4);
    sViewsWithIds.put(R.id.notificationsFragmentRecyclerView, 5);
  }

  public NotificationsFragmentBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private NotificationsFragmentBinding(View root, Object[] bindings) {
    // Slot 2, the empty state, is passed as the LinearLayout, slot 0 as the coordinator layout,
    // slot 5 as the recycler view and slot 1 as the swipe refresh layout.
    super(null, root, (LinearLayout) bindings[2], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[1]);
    // Only the root carries a binding tag to clear, because the other views were found by id.
    this.coordinatorLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The 0x1 bit only keeps hasPendingBindings true until the next executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
