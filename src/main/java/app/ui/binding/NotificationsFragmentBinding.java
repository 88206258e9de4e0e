package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;

/**
 * Concrete binding for the notifications screen; it has no variables, so binding only clears
 * flags.
 */
public final class NotificationsFragmentBinding extends HomeNotificationsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    // Slots 1 to 5 cover views without expressions; slot 0 is the coordinator root.
    sViewsWithIds.put(R.id.notificationsSwipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.emptyStateView, 2);
    sViewsWithIds.put(R.id.placeholderBell, 3);
    sViewsWithIds.put(R.id.placeholderText, 4);
    sViewsWithIds.put(R.id.notificationsFragmentRecyclerView, 5);
  }

  public NotificationsFragmentBinding(View root) {
    // Six slots match the five mapped ids plus the root at slot 0.
    this(root, i_2.S0(root, 6, null, sViewsWithIds));
  }

  private NotificationsFragmentBinding(View root, Object[] bindings) {
    // Slots 3 and 4 are looked up but never stored in a field.
    super(null, root, (LinearLayout) bindings[2], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[1]);
    this.coordinatorLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    Q0();
  }

  @Override
  public final boolean O0() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean U0(int localFieldId, int fieldId, Object object) {
    // No observed fields, so no change ever requests a rebind.
    return false;
  }

  @Override
  public final void Q0() {
    synchronized(this) {
      // One bit is enough: the only pending work is the initial bind.
      mDirtyFlags = 0x1L;
    }
    W0();
  }

  @Override
  public final void L0() {
    // Only clears flags; there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
