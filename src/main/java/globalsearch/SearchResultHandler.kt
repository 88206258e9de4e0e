package globalsearch

import android.view.View
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.core2.JsonMapParser
import app.sync2.MessageFailure
import app.sync2.EmptyFailure
import app.sync2.ValueSuccess
import app.sync2.Result
import app.persistence.notifications.DispatchLambda
import extensions.orFalse
import com.quaranix.bito.engage.android.R
import searchdata.GlobalSearchDataSourceFactory
import app.cache.widgets.CoyoApiRepository
import search.model.EntityUiModel
import search.model.GlobalSearchGroupedUiModel
import search.model.SearchResultType
import search.model.Suggestion
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

// type selects what is handled: 0 = search term, 1 = search result, 2 = grouped entries,
// 3 = paged results of one type, otherwise the selected search type
class SearchResultHandler(val fragment: GlobalSearchFragment, val type: Int) : Lambda<Unit>(1), Function1<Any?,Unit> {
    private var pagedResultsData: LiveData<*>? = null
    /**
     * Each type expects its own argument type; a wrong argument throws on the cast.
     */
    override fun invoke(it: Any?) {
        when (type) {
            // A search term has been entered, run the search
            0 -> {
                val term = it as String?
                if(!term.isNullOrEmpty())
                    // Null or empty terms are ignored, so clearing the field keeps the last
                    // results.
                    fragment.viewModel.search(term)
            }

            // Find results
            1 -> {
                val result = it as Result<*>?
                fragment.setLoading(false)
                when (result) {
                    is ValueSuccess<*> -> {
                        fragment.binding.emptyView.visibility = View.GONE

                        // if none of the groups has a result type, the suggestions of the first group
                        // containing any are shown; otherwise the results are shown per type
                        val groups = result.value as Iterable<GlobalSearchGroupedUiModel>
                        // For an empty list of groups, all() is true, so the suggestion path runs.
                        val showSuggestions = groups.all { it.globalSearchResultType == null }
                        if (showSuggestions) {
                            fragment.setRecyclerVisible(false)
                            try {
                                // first() throws NoSuchElementException when no group holds a
                                // Suggestion, and the catch shows no suggestions.
                                val first = (result.value as Iterable<GlobalSearchGroupedUiModel>).first { group ->
                                    group.result?.any { it is Suggestion }.orFalse()
                                }
                                // Every item of the chosen group is cast to Suggestion, so a mixed
                                // group throws and also ends in the catch.
                                val firstList = first.result?.map { it -> (it as Suggestion).text }
                                fragment.showSuggestions(firstList, true)

                            } catch (e: Exception) {
                                fragment.showSuggestions(null, true)
                            }
                        } else {
                            // build a list of the result types of all groups
                            val listOfTypes =
                                groups.mapNotNull { it.globalSearchResultType }
                            // Groups without a result type are skipped; a new observer is
                            // added on each result.
                            fragment.viewModel.searchHistory.observe(fragment.viewLifecycleOwner, FunctionObserver(0, DispatchLambda(fragment, 26, listOfTypes)))

                            fragment.setRecyclerVisible(true)
                            fragment.setResultsVisible(true)

                        }
                    }

                    // Empty result: hide the results and show the empty view
                    is EmptyFailure -> {
                        // Unlike a message failure, an empty result keeps the empty view shown.
                        fragment.binding.emptyView.visibility = View.VISIBLE

                        // Clear suggestions if no result
                        fragment.showSuggestions(listOf(), false)
                        fragment.setResultsVisible(false)
                    }

                    // If result is Failure show an error message
                    is MessageFailure -> {

                        fragment.binding.emptyView.visibility = View.GONE

                        // Clear suggestions if no result
                        fragment.showSuggestions(listOf(), false)
                        fragment.setResultsVisible(false)

                        // Only the generic unknown-error text is shown; the failure's own message
                        // is not used.
                        JsonMapParser.showMessage(
                            fragment,
                            fragment.getString(R.string.shared_unknown_error)
                        )
                    }
                }
            }

            2 -> {
                // A null list leaves the adapter empty after the clear.
                val list = it as List<String>?
                synchronized(fragment.groupedResultAdapter) {
                    // Clear list before insert
                    fragment.groupedResultAdapter.items.clear()
                    if (list != null)
                        fragment.groupedResultAdapter.items.addAll(list)
                    // A full refresh follows because the whole list was replaced.
                    fragment.groupedResultAdapter.notifyDataSetChanged()
                }
            }

            3 -> {
                fragment.filteredResultsAdapter.submitList(it as PagedList<EntityUiModel>?)
                fragment.binding.emptyView.visibility = View.GONE
            }

            // The selected search type; the pending search term is searched again
            else -> {
                val searchType = it as SearchResultType
                val search = fragment.viewModel.pendingSearch.value ?: ""
                // The decoration is removed first so switching types never stacks it twice; only
                // the filtered list adds it back.
                fragment.binding.rvSearchResults.removeItemDecoration(fragment.decoration)
                // Everything reruns the grouped search; a blank pending term leaves the grouped
                // adapter unchanged.
                if (searchType == SearchResultType.EVERYTHING) {
                    // Clear adapter
                    fragment.binding.rvSearchResults.setAdapter(null)
                    // Set adapter before applying new data
                    fragment.binding.rvSearchResults.setAdapter(fragment.groupedResultAdapter)
                    if(search.isNotEmpty())
                        fragment.viewModel.search(search)
                } else {
                    fragment.binding.rvSearchResults.setAdapter(null)
                    fragment.binding.rvSearchResults.addItemDecoration(fragment.decoration)
                    fragment.binding.rvSearchResults.setAdapter(fragment.filteredResultsAdapter)
                    val repository = fragment.viewModel.globalSearchRepository as CoyoApiRepository
                    val dataSourceFactory = GlobalSearchDataSourceFactory(repository, searchType, search)
                    // paged results of the selected type, fed into the filtered results adapter
                    val pagedResults = LivePagedListBuilder(dataSourceFactory, repository.pagedListConfig).build()
                    // Each type change replaces the observer with one on new paged data, whose lists
                    // go to the filtered adapter through type 3.
                    pagedResultsData?.removeObservers(fragment.viewLifecycleOwner)
                    pagedResultsData = pagedResults
                    pagedResults.observe(fragment.viewLifecycleOwner, FunctionObserver(0, SearchResultHandler(fragment, 3)))
                }
            }
        }
    }
}
