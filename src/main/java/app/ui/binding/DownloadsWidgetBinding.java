/*
 * Concrete binding for the downloads widget card: it maps the card's views, then keeps two
 * LiveData text sources in sync with the primary and secondary text views. setTitle and
 * setEmptyText register a LiveData under local id 0 or 1, store it in the inherited lifecycleOwner
 * or viewModel field, and mark a dirty bit. onFieldChange marks the same bits when a registered
 * LiveData changes. executeBindings takes and clears mDirtyFlags under the lock and writes only
 * the texts whose bits are set, while invalidateAll forces both texts to be written.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public final class DownloadsWidgetBinding extends AdapterItemWidgetDownloadsBinding {
  /**
   * Maps the recycler view's id to slot 3. Slots 0 to 2 are filled from the layout's binding tags
   * instead.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 marks the primary text as changed, 0x2 the secondary text, and 0x4 everything. The
   * field is read and written only inside synchronized blocks on this.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.downloadsWidgetRecyclerView, 3);
  }

  public DownloadsWidgetBinding(View root) {
    // Four slots are allocated: the root in slot 0, the two text views in slots 1 and 2, and the
    // recycler view in slot 3.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private DownloadsWidgetBinding(View root, Object[] bindings) {
    // Slot 3 becomes the recycler view and slots 1 and 2 the primary and secondary text views; the
    // final null goes to the superclass's last parameter.
    super(root, (RecyclerViewSupportingEmptyState) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], null);
    // Clears the binding tags that mapBindings matched on these views.
    this.primaryText.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.secondaryText.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-invalidation bit 0x4 and schedules a rebind, so both texts are written on the
    // first pass.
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
    // Local id 0 is the LiveData passed to setTitle and id 1 the one passed to setEmptyText. Any
    // other id is ignored and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPrimaryText((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelSecondaryText((LiveData) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for a change of the whole observed value
  private boolean onChangeViewModelPrimaryText(LiveData ViewModelPrimaryText, int fieldId) {
    // Returning true tells the library a rebind is needed; any other field id leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondaryText(LiveData ViewModelSecondaryText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone already selects both texts in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and then zeroing the flags under the lock means a change arriving during the rest
      // of this method sets fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelPrimaryText = this.lifecycleOwner;
    LiveData viewModelSecondaryText = this.viewModel;
    // The 0x5 mask catches the primary bit or the full bit, and the 0x6 mask catches the secondary
    // bit or the full bit. After invalidateAll, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both texts
    // are written. After only setTitle, 0x1 & 0x5 = 1 but 0x1 & 0x6 = 0, so only the primary text
    // is written.
    long primaryTextDirty = dirtyFlags & 0x5L;
    String viewModelSecondaryTextGet = null;
    // A null LiveData gives a null string, and that null is still written to the view whenever its
    // bit is set.
    String viewModelPrimaryTextGet = primaryTextDirty != 0 && viewModelPrimaryText != null ? (String) viewModelPrimaryText.getValue() : null;
    long secondaryTextDirty = dirtyFlags & 0x6L;
    if (secondaryTextDirty != 0 && viewModelSecondaryText != null) {
        viewModelSecondaryTextGet = (String) viewModelSecondaryText.getValue();
    }
    if (primaryTextDirty != 0) {
        TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryTextGet);
    }
    if (secondaryTextDirty != 0) {
        TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryTextGet);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }

  @Override
  public void setTitle(LiveData title) {
    // Registering under id 0 replaces any earlier LiveData at that id, so only the current source
    // triggers onFieldChange.
    updateLiveDataRegistration(0, title);
    // The primary text source is stored in the inherited lifecycleOwner field, which
    // executeBindings reads back as the LiveData for primaryText.
    this.lifecycleOwner = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setEmptyText(LiveData emptyText) {
    updateLiveDataRegistration(1, emptyText);
    // Stored in the inherited viewModel field, which executeBindings reads as the source for
    // secondaryText.
    this.viewModel = emptyText;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }
}
