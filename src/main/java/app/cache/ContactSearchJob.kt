/*
 * Runs a debounced contact search for the suggestion popup. It turns the typed text into terms,
 * joins their conditions with AND into a where clause, and builds paged LiveData from the popup's
 * DAO. The LiveData is remembered per popup so the previous run's observers are dropped before the
 * new one refreshes the adapter.
 */
package app.cache

import kotlinx.coroutines.delay
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import java.util.WeakHashMap
import app.home.news.DispatchLambda

class ContactSearchJob(private val host: ContactSuggestPopup, private val contactSearch: CharSequence?) {
    private companion object {
        /**
         * Weak keys let a popup's entry disappear once the popup is otherwise unreachable; each
         * value is the last LiveData built for that popup.
         */
        val previousLiveData = WeakHashMap<ContactSuggestPopup, LiveData<*>>()
    }

    suspend fun run() {
        // debounce
        delay(150)
        val terms = (contactSearch?.toString() ?: "").split(" ").asSequence()
          .map(DispatchLambda.normalizeTerm).filter(DispatchLambda.isSearchTerm).toList()
        // without search terms every contact matches
        val termFilter = if (terms.isEmpty()) {
            "1 = 1"
        } else {
            terms.joinToString(separator = " AND ", transform = DispatchLambda.termCondition)
        }
        val extraFilter = ""
        val whereClause = if (!extraFilter.isBlank()) "$extraFilter AND $termFilter" else termFilter
        val dataSourceFactory = host.contactDao.searchPaged(whereClause, "interactions DESC, ").map(DispatchLambda.toListItem)
        LivePagedListBuilder(dataSourceFactory, 20).apply {
            setFetchExecutor(host.dbExecutor)
            // Removing the previous run's observers keeps repeated runs from stacking
            // adapter refreshes.
            val liveData = build()
            // put returns the replaced LiveData, so on a popup's first run there is nothing to
            // remove.
            previousLiveData.put(host, liveData)?.removeObservers(host.lifecycleOwner)
            // observe only once
            if (!liveData.hasActiveObservers()) {
                liveData.observe(host.lifecycleOwner) {
                    host.contactAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
