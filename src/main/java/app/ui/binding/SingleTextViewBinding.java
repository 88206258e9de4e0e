/*
 * Binds a layout made of a single TextView that is also its root; no variables are observed, so
 * binding only clears a pending flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public final class SingleTextViewBinding extends AbstractSingleTextViewBinding {

  public long mDirtyFlags = -1L;

  public SingleTextViewBinding(@NonNull final View view) {
    // One slot and no id map: slot 0 is the root view itself, cast to TextView, so the layout's
    // root must be a TextView.
    super(null, view, ((TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]));
    this.textView.setTag(null);
    // Storing this binding under R.id.dataBinding lets later lookups on the view return this
    // instance.
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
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

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is set by id
        return false;
    }
}
