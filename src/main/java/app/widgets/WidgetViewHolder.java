/*
 * Base holder that roots the item view at its data binding and keeps the binding. Subclasses fill
 * the view in bind and can release resources in recycle, which does nothing here.
 */
package app.widgets;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.widgets2.ArticleResult;

public abstract class WidgetViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final B binding;

    public WidgetViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(@NonNull ArticleResult article, int position);

    public void recycle() {
        // override in child classes
    }
}
