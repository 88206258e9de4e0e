package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps its root view and binds one ListItem at a time.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
  public final View view;

  public BaseViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  public abstract void bind(ListItem item);

  /**
   * Releases the data binding of the root view, if it has one, so the recycled holder stops
   * observing the previous item.
   */
  public void unbind() {
    androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(view);
    if (binding != null) {
      binding.unbind();
    }
  }
}
