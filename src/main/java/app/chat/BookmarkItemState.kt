package app.chat

import app.ui.base.ListItem
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/**
 * One row of the saved-bookmarks list: the stored bookmark, the contacts it mentions (filled in
 * once they are looked up) and the paging state of the page the bookmark came from.
 */
class BookmarkItemState(val bookmark: SavedBookMarkItem) : ListItem() {

    /**
     * The paging state the server sent with the bookmark's page: the total number of bookmarks,
     * whether that page was the last one (no further page may be requested) and its page number.
     */
    class PageState(val count: Long, val isLoading: Boolean?, val nextPage: Long)

    /** The bookmark this row shows. */
    val item: SavedBookMarkItem
        get() = bookmark

    /** The contacts mentioned in the bookmark, in the order of their ids; empty until looked up. */
    var contacts: List<Contact> = emptyList()

    /** The mentioned contacts, for linking the mentions in the bookmark's text. */
    val participants: List<Contact>
        get() = contacts

    val state = PageState(bookmark.totalElements, bookmark.last, bookmark.pageable)

    override fun getKey(): Any = bookmark.id ?: ""
}
