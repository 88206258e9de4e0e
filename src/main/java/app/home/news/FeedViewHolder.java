/*
 * Base RecyclerView holder whose subclasses fill their views in bindItem from an untyped item; a
 * null item view is rejected at construction.
 */
package app.home.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public abstract class FeedViewHolder extends RecyclerView.ViewHolder {
    public FeedViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public abstract void bindItem(Object item);
}
