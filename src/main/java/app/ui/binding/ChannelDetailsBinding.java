/*
 * Binds the channel details screen to its ChannelDetailsActivityBinding base: a ConstraintLayout
 * root with an app bar, toolbar, members header, member list, leave-channel text and title.
 * mapBindings fills a seven-slot array from the id map. The private constructor passes five of
 * those views on by slot number, tags the root with this binding and requests a first rebind. The
 * only binding state is the dirty flags: invalidateAll sets them to 1, executeBindings clears
 * them, and hasPendingBindings reports whether they are non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public final class ChannelDetailsBinding extends ChannelDetailsActivityBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.channelDetailAppBarLayout, 1);
    sViewsWithIds.put(R.id.channelDetailToolbar, 2);
    sViewsWithIds.put(R.id.channelDetailsActivityMembersHeader, 3);
    sViewsWithIds.put(R.id.channelDetailsActivityRecyclerView, 4);
    sViewsWithIds.put(R.id.channelDetailsActivityLeaveChannel, 5);
    sViewsWithIds.put(R.id.channelDetailsTitle, 6);
  }

  public long mDirtyFlags = -1L;

  public ChannelDetailsBinding(View root) {
    // 7 slots: the root and six views, though slot 1 is never passed on.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private ChannelDetailsBinding(View root, Object[] bindings) {
    // Views are passed by id-map slot, not in slot order: toolbar is 2, leave channel 5, members
    // header 3, list 4 and title 6. The casts must change together with the map.
    super(null, root, (Toolbar) bindings[2],
              (TextView) bindings[5],
              (TextView) bindings[3],
              (RecyclerView) bindings[4],
              (TextView) bindings[6]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int bindingId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
