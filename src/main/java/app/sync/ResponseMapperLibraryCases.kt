package app.sync

// Left out of the build: the kinds of ResponseMapper that no project file constructs, whose classes
// exist under no name in the tree, moved verbatim.
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import data.ListEntryWrapper
import model.BookmarkEntry
import model.ListEntry
import net.ResponseResults

            8 -> BookmarkEntry(p1 as SavedBookMarkItem, emptyList())
            9 -> ResponseResults.fromResponse(p1 as retrofit2.Response<*>)
            19 -> wrap(p1 as ListEntry)
            20 -> wrap(p1 as ListEntry)

    fun wrap(entry: ListEntry): ListEntryWrapper {
        return when (kind) {
            19 -> ListEntryWrapper(entry)
            else -> ListEntryWrapper(entry)
        }
    }

        @JvmField val BOOKMARK_ENTRY = ResponseMapper(8)
        @JvmField val RESPONSE_RESULT = ResponseMapper(9)
        @JvmField val WRAP_LIST_ENTRY = ResponseMapper(19)
        @JvmField val WRAP_LIST_ENTRY_2 = ResponseMapper(20)
