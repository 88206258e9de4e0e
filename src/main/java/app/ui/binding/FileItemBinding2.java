/*
 * Concrete binding for a documents file row that has no variables. It maps the row's views into
 * the superclass fields and otherwise only tracks whether a rebind is pending. executeBindings has
 * nothing to write, so it just clears the flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class FileItemBinding2 extends DocumentsAppFileItemBinding {
  /**
   * View ids for slots 1 to 5; slot 0 is the root RelativeLayout, found through its binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.fileIcon, 2);
    sViewsWithIds.put(R.id.fileName, 3);
    sViewsWithIds.put(R.id.author, 4);
    sViewsWithIds.put(R.id.moreImageView, 5);
  }

  public FileItemBinding2(View root) {
    // Six slots are allocated: the root plus the five views mapped by id.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private FileItemBinding2(View root, Object[] bindings) {
    // The argument order follows the superclass constructor: author, content, file icon, file
    // name, then the more button.
    super(null, root, (MaterialTextView) bindings[4], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (MaterialTextView) bindings[3], (ImageView) bindings[5]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
    // No observable is registered, so no change ever requires a rebind.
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
