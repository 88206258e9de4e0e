package helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagedList

/** Follows whether a paged list is loading more rows. */
object LoadingHelper {
    /**
     * True while the current list of [pages] loads rows at either end, false once it is idle;
     * each new list of [pages] is followed in place of the last.
     */
    fun track(pages: LiveData<out PagedList<*>>): LiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        private var list: PagedList<*>? = null
        private val states = HashMap<LoadType, LoadState>()
        private val listener: (LoadType, LoadState) -> Unit = { type, state ->
            states[type] = state
            value = states.values.any { it is LoadState.Loading }
        }

        init {
            addSource(pages) { next ->
                list?.removeWeakLoadStateListener(listener)
                states.clear()
                list = next
                next?.addWeakLoadStateListener(listener)
            }
        }
    }
}
