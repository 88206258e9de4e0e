/*
 * Loads the search filters for the view model's domain and publishes them through loadingState. It
 * returns early once loadingState already holds a value. Otherwise it asks the repository's API
 * for filters of the domain's type, maps them into SearchFilter objects, puts an "ALL" entry first
 * and posts the list. Any exception goes to the view model's error handler.
 */
package search

import com.quaranix.messenger.android.feature.search.SearchDomain
import com.quaranix.messenger.android.feature.search.SearchFilterTypes
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.io.persistence.data.SearchFilter

suspend fun loadFilters(viewModel: SearchViewModel){
    try {
        val curretState = viewModel.loadingState.value
        if (curretState != null) {
            return
        }

        val filterTypes: SearchFilterTypes = when (viewModel.domain) {
            SearchDomain.COMMUNITY -> SearchFilterTypes.COMMUNITY
            SearchDomain.PAGE -> SearchFilterTypes.PAGE
        }

        val response = viewModel.searchRepository.api.getFilters(filterTypes.value)
        // A response with no body gives an empty list, so the posted list then holds only the ALL
        // entry.
        val filters = (response.body()?.map { filter ->
            SearchFilter(
                filter.id,
                filter.created,
                filter.modified,
                filter.name
            )
        } ?: emptyList()).toMutableList()

        filters.add(0, SearchFilter(id = "ALL", name = ""))
        // The view model's coroutines run off the main thread: the list is posted to it.
        viewModel.loadingState.postValue(filters)
    }catch (ex:Exception){
        viewModel.errorHandler.handle(ex)
    }
}
