package com.quaranix.messenger.android.feature.globalsearch

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.quaranix.bito.engage.android.R
import search.model.GlobalSearchGroupedUiModel
import app.sync2.Result
import app.sync2.ValueSuccess
import app.core2.SafeMediatorLiveData
import app.core2.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import app.sync2.TranslationsRepository
import search.model.EntityUiModel
import search.model.SearchFooter
import search.model.SearchHeader
import search.model.SearchResultType
import search.model.Suggestion
import app.cache.widgets.CoyoApiRepository
import globalsearch.GlobalSearchTranslationsUiModel
import globalsearch.TranslationFieldSetter
import globalsearch.collectGlobalSearch

/**
 * Runs the global search and shows its result groups (pages, communities, events, posts, blog and
 * wiki articles, files), one type or all of them.
 */
class GlobalSearchViewModel(
    internal val translationsRepository: TranslationsRepository,
    internal val globalSearchRepository: CoyoApiRepository
) : BaseViewModel(translationsRepository), CoroutineScope {

    lateinit var searchJob: Job

    /** The search that runs or ran last, none before the first one. */
    val job: Job? get() = if (::searchJob.isInitialized) searchJob else null

    /** Every result of the search as it arrives: pending, the groups, or a failure. */
    internal val allResults = MutableLiveData<Result<List<GlobalSearchGroupedUiModel>>>()
    private val searchTypeInput =
        MutableLiveData<SearchResultType>(SearchResultType.EVERYTHING)

    /** The term to search; setting it runs the search (the screen observes it). */
    @JvmField
    internal val pendingSearch = MutableLiveData<String>()

    /** The term submitted in the search field: the pending search under the name its listener uses. */
    @JvmField
    val searchQuery: MutableLiveData<String> = pendingSearch

    /** The term of a tapped suggestion: the pending search as well. */
    val searchInput: MutableLiveData<String> get() = pendingSearch

    /** The screen's translated texts, filled field by field as they resolve (see [loadTexts]). */
    @JvmField
    internal val searchHistory = SafeMediatorLiveData()

    @Suppress("UNCHECKED_CAST")
    val texts: LiveData<GlobalSearchTranslationsUiModel> = searchHistory as LiveData<GlobalSearchTranslationsUiModel>

    /** A search result to open, for a click that the view model hands on. */
    val openEntity = SingleLiveEvent<EntityUiModel>()

    private val searchType = searchTypeInput.distinctUntilChanged()

    /** The result groups of the selected type, all of them for EVERYTHING. */
    internal val searchResults: MutableLiveData<Result<List<GlobalSearchGroupedUiModel>>> =
        MediatorLiveData<Result<List<GlobalSearchGroupedUiModel>>>().apply {
            addSource(allResults) { value = filterByType(it, searchType.value) }
            addSource(searchType) { value = filterByType(allResults.value, it) }
        }

    val groupedResults = searchResults.map { resource -> resource.data.orEmpty() }

    /**
     * The suggested terms, when the search found no result group but the server suggests other
     * terms; null otherwise.
     */
    val suggestions: LiveData<List<String>?> = allResults.map { result ->
        val groups = (result as? ValueSuccess)?.value
        if (groups == null || groups.any { it.globalSearchResultType != null }) null
        else groups.flatMap { it.result.orEmpty() }.filterIsInstance<Suggestion>().map { it.text }
    }

    /** The type chips are shown while the search has result groups to filter. */
    val chipsVisible: LiveData<Boolean> = allResults.map { result ->
        (result as? ValueSuccess)?.value.orEmpty().any { it.globalSearchResultType != null }
    }

    internal val title: String =
        translationsRepository.getTextBlocking(R.string.global_search_title)

    companion object {
        fun buildItems(
            @StringRes titleResId: Int,
            count: Int,
            results: List<*>,
            searchType: SearchResultType
        ): ArrayList<EntityUiModel> {
            val items = ArrayList<EntityUiModel>()

            // Each section always starts with a header, even when count is 0, so an empty query
            // still yields three headers.
            items += SearchHeader(
                titleResId,
                count
            )
            items += results.filterIsInstance<EntityUiModel>()

            // a footer is only added when there are more results than the preview shows
            if (count > 3) items += SearchFooter(
                searchType
            )

            return items
        }

        /** The groups of [type] only; the result as it is for EVERYTHING, no type or no groups. */
        private fun filterByType(
            result: Result<List<GlobalSearchGroupedUiModel>>?,
            type: SearchResultType?,
        ): Result<List<GlobalSearchGroupedUiModel>>? {
            if (result !is ValueSuccess || type == null || type == SearchResultType.EVERYTHING) return result
            return ValueSuccess(result.value.filter { it.globalSearchResultType == type })
        }

        /** The resources of the texts, in the order of [TranslationFieldSetter]'s indexes. */
        private val TEXTS = intArrayOf(
            R.string.global_search_chip_blogs,
            R.string.global_search_chip_wikis,
            R.string.global_search_zero_match,
            R.string.global_search_did_you_mean,
            R.string.global_search_otherwise,
            R.string.global_search_suggestions,
            R.string.global_search_hint,
            R.string.global_search_show_all_button,
            R.string.global_search_start,
            R.string.global_search_chip_everything,
            R.string.global_search_chip_pages,
            R.string.global_search_chip_communities,
            R.string.global_search_chip_events,
            R.string.global_search_chip_posts,
            R.string.global_search_chip_files,
        )
    }

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * Fills [texts]: each translated text is written into one model as it resolves, while the
     * screen observes the texts. A second call adds nothing.
     */
    fun loadTexts() {
        if (searchHistory.value != null) return
        val model = GlobalSearchTranslationsUiModel()
        searchHistory.value = model
        @Suppress("UNCHECKED_CAST")
        val sources = searchHistory as MediatorLiveData<Any?>
        TEXTS.forEachIndexed { index, resId ->
            val setter = TranslationFieldSetter(this, model, index)
            sources.addSource(translationsRepository.getText(resId)) { text -> setter.invoke(text) }
        }
    }

    /** The chip of a type was checked; its id is the type's position. */
    fun onSearchTypeChecked(checkedId: Int) {
        SearchResultType.values().firstOrNull { it.position == checkedId }?.let { selectSearchType(it) }
    }

    fun selectSearchType(type: SearchResultType) {
        searchTypeInput.value = type
    }

    fun search(query: String) {
        // Every new query resets the filter to EVERYTHING. Because the value is posted, it lands
        // after the current main-thread work finishes.
        searchTypeInput.postValue(SearchResultType.EVERYTHING)
        // searchJob holds the latest search; the earlier job is cancelled so that its results
        // cannot replace those of the current query.
        job?.cancel()
        searchJob = launch(coroutineContext) {
            collectGlobalSearch(this@GlobalSearchViewModel, query)
        }
    }
}
