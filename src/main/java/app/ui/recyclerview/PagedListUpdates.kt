package app.ui.recyclerview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Each page list [observedData] publishes goes to this list's paged adapter while [lifecycleOwner] is started. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.observePagedListUpdates(lifecycleOwner: LifecycleOwner, observedData: LiveData<PagedList<*>>) {
    observedData.observe(lifecycleOwner) { list ->
        (adapter as? PagedListAdapter<Any, *>)?.submitList(list as PagedList<Any>?)
    }
}
