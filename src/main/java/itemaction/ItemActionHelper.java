package itemaction;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * The touch helper that attaches an ItemActionCallback's swipe handling to a list.
 */
public class ItemActionHelper extends ItemTouchHelper {

    public ItemActionHelper(ItemActionCallback callback) {
        super(callback);
    }
}
