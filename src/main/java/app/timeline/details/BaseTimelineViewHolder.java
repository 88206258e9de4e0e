/*
 * Shared base for the timeline detail row holders: it takes a view binding and uses the binding's
 * root view as the holder's item view.
 */
package app.timeline.details;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTimelineViewHolder extends RecyclerView.ViewHolder {
    public BaseTimelineViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewBinding, "itemView");
    }
}
