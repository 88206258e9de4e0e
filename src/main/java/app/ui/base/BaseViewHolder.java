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
}
