package app.persistence.notifications;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list adapters that take any row model and any holder: a RecyclerView ListAdapter
 * that diffs submitted lists off the main thread with the given callback. Subclasses pick the
 * view type, create the holder and bind the row from getItem.
 */
public abstract class BaseListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public BaseListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
