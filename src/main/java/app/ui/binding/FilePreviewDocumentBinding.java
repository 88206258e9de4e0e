/*
 * Wraps the file preview document layout for ChannelFilesDocumentBinding. In a two-slot array,
 * slot 0 is the root ConstraintLayout and slot 1 is the AttachmentDocs view with id
 * filePreviewDocument. With no variables, dirtyFlags only tracks whether a rebind is due:
 * invalidateAll sets it to 1, and executeBindings sets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

public final class FilePreviewDocumentBinding extends ChannelFilesDocumentBinding {
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.filePreviewDocument, 1);
  }

  public FilePreviewDocumentBinding(View view) {
    // Two slots: the root and the single view listed in viewIdMap.
    this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
  }

  private FilePreviewDocumentBinding(View view, Object[] bindings) {
    // The base constructor receives the root and the document view by slot, and null as its last
    // argument.
    super(view, (ConstraintLayout) bindings[0], (AttachmentDocs) bindings[1], null);
    this.dirtyFlags = -1L;
    // The root's binding tag is cleared after mapping, and the next line tags the root with this
    // binding so the binding can be found from the view.
    this.rootLayout.setTag(null);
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
