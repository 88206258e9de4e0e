package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

/**
 * Binding for a single document preview; it has no variables and nothing it watches.
 */
public final class FilePreviewDocumentBinding extends ChannelFilesDocumentBinding {
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.filePreviewDocument, 1);
  }

  public FilePreviewDocumentBinding(View view) {
    // 2 slots: 0 is the root, 1 the document view.
    this(view, i_2.S0(view, 2, null, viewIdMap));
  }

  private FilePreviewDocumentBinding(View view, Object[] bindings) {
    super(view, (ConstraintLayout) bindings[0], (AttachmentDocs) bindings[1], null);
    // Every bit set until the first pass runs.
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    Q0();
  }

  @Override // androidx.databinding.i_2
  public final void L0() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override // androidx.databinding.i_2
  public final boolean O0() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.i_2
  public final void Q0() {
    synchronized (this) {
      // A single bit, 1, is enough because nothing here is watched.
      this.dirtyFlags = 1L;
    }
    W0();
  }

  @Override // androidx.databinding.i_2
  public final boolean U0(int i, int i2, Object obj) {
    // There are no observed fields, so no change is ever handled.
    return false;
  }
}
