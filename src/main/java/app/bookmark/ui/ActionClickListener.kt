package app.bookmark.ui

import android.view.View
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/**
 * A tap on a saved bookmark row: kind 0 opens the item, any other kind removes it from the list.
 */
class ActionClickListener(
    val holder: SavedBookmarkItemViewHolder,
    val item: SavedBookMarkItem,
    val kind: Int
) : View.OnClickListener {

    /** A survey's respond button opens the bookmarked survey like the card does. */
    constructor(item: SavedBookMarkItem, holder: SavedBookmarkItemViewHolder) : this(holder, item, 0)

    override fun onClick(view: View) {
        when (kind) {
            0 -> holder.bookmarkListener.openBookmarkItem(item)
            else -> holder.bookmarkListener.removeBookmarkItem(item)
        }
    }
}
