package app.ui.state

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.ui.base.ContactDetails

/** The list state that a screen shows for the paged list a live data currently holds. */
object ListStates {
    /**
     * FILLED when the live data holds a non-empty paged list; EMPTY when it holds nothing or an
     * empty list (a value that is not a paged list counts as nothing).
     */
    @JvmStatic
    fun toListState(list: LiveData<*>): ContactDetails {
        val pagedList = list.value as? PagedList<*>
        return if (pagedList != null && !pagedList.isEmpty()) ContactDetails.FILLED else ContactDetails.EMPTY
    }
}
