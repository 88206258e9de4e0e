package lists

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.ui.recyclerview.ScrollStateController

/**
 * Keeps the list at its first item as [observedData] updates, until the user scrolls away
 * (ScrollStateController follows the scroll events and the updates for as long as [lifecycleOwner]
 * lives).
 */
fun RecyclerView.keepScrolledOnUpdates(lifecycleOwner: LifecycleOwner, observedData: LiveData<PagedList<*>>) {
    ScrollStateController(lifecycleOwner, observedData, this)
}
