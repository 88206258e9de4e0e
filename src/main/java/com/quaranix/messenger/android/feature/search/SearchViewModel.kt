/*
 * Holds the search screen's state and turns the typed term into results. The term is debounced for
 * 300 ms. Each settled term is then switched to a new result source from the repository, built
 * from the domain and the ids of the selected filters. Because switchMap is used, a new term drops
 * the previous source. Coroutines run in the injected context plus this view model's own job.
 */
package com.quaranix.messenger.android.feature.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.core2.debounce
import app.sync2.RepositoryBundle
import app.sync2.TranslationsRepository
import app.base.BaseViewModel as AppLanguageFlow
import kotlin.coroutines.CoroutineContext

class SearchViewModel(
    private val coroutineCtx: CoroutineContext,
    internal val searchRepository: RepositoryBundle,
    internal val errorHandler: ErrorHandler,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : AppLanguageFlow(translationsRepository), CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx.plus(job)

    /**
     * Read once at construction from saved state under "searchDomain", falling back to PAGE.
     */
    internal val domain =
        savedStateHandle.get<SearchDomain>("searchDomain") ?: SearchDomain.PAGE
    @JvmField
    internal val searchTerm = MutableLiveData<String>().apply { value = "" }
    internal val loadingState = MutableLiveData<MutableList<SearchFilter>>()
    internal val selectedFilters =
        MutableLiveData<MutableList<SearchFilter>>().apply { value = mutableListOf() }

    init {
        searchTerm.postValue("")
    }

    /**
     * The filters are read only when a term settles, so changing the filters alone starts no new
     * search.
     */
    val debouncedTerm = searchTerm.debounce(300L).switchMap { term ->
        searchRepository.search(term, domain, filterIds())
    }
    val noPermissionSubtitle = text(R.string.shared_no_permission_subtitle)
    /** The message shown when a community of the results can't be opened for lack of access. */
    val communityAccessError = text(R.string.shared_no_permission_subtitle)

    companion object {

        // With a single selected filter, the "ALL" filter is left out of the ids.
        @JvmStatic
        fun SearchViewModel.filterIds(): List<String>? =
            selectedFilters.value?.let { filters ->
                when (filters.size) {
                    // No selected filters gives null, not an empty list. A null list value also
                    // gives null.
                    0 -> null
                    // Only the single-filter case drops "ALL": [ALL] gives [], [X] gives ["X"],
                    // and [ALL, X] keeps both ids.
                    1 -> filters.filter {
                        it.id != "ALL"
                    }
                    else -> filters
                }?.map { it.id }
            }
    }
}
