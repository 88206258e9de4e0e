package itemaction;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe callback for list rows that can be dismissed: rows are swiped left or right and never
 * dragged; the subclass decides what a swipe does in onSwiped.
 */
public abstract class ItemActionCallback extends ItemTouchHelper.SimpleCallback {

    public ItemActionCallback() {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows keep their order; only swipes act on them.
        return false;
    }
}
