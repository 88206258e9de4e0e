/*
 * Concrete binding for the home activity layout that has no variables. The constructor maps its
 * views, passes the fragment container and the app bar layout to the superclass, and binds the
 * toolbar include. Rebinding has nothing to write, so the dirty flags only show whether
 * executeBindings has run since invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class HomeActivityBinding extends GlobalSearchBinding {
  /**
   * View ids for slots 3 to 5; slots 0 to 2 come from binding tags, with slot 2 holding the
   * included toolbar's root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.home_activity_app_bar_layout, 3);
    sViewsWithIds.put(R.id.homeActivityAdditionalAppBarContent, 4);
    sViewsWithIds.put(R.id.fragmentContainer, 5);
  }

  public HomeActivityBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private HomeActivityBinding(View root, Object[] bindings) {
    // Slot 5 is the fragment container and slot 3 the app bar layout.
    super(null, root, (FrameLayout) bindings[5], (AppBarLayout) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // The toolbar include is bound only when its slot is non-null, and the returned binding is not
    // stored in any field.
    Object containsearchToolbar = bindings[2];
    if (containsearchToolbar != null) {
      HomeToolbarBinding.bind((View) containsearchToolbar);
    }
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
