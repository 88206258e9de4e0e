package com.quaranix.messenger.android.feature.globalsearch

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.quaranix.bito.engage.android.R
import search.model.GlobalSearchGroupedUiModel
import com.quaranix.messenger.android.repository.Resource
import app.core2.SafeMediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import app.sync2.TranslationsRepository
import search.model.SearchFooter
import search.model.SearchHeader
import search.model.SearchResultType
import app.cache.widgets.CoyoApiRepository

/**
 * Runs user, group and channel searches and flattens them into one list of headers, results and
 * footers.
 */
class GlobalSearchViewModel(
    internal val translationsRepository: TranslationsRepository,
    internal val globalSearchRepository: CoyoApiRepository
) : BaseViewModel(translationsRepository), CoroutineScope {

    lateinit var searchJob: Job

    internal val searchResults = MutableLiveData<Resource<List<GlobalSearchGroupedUiModel>>>()
    private val searchTypeInput =
        MutableLiveData<SearchResultType>(SearchResultType.EVERYTHING)
    internal val pendingSearch = MutableLiveData<String>()
    internal val searchHistory = SafeMediatorLiveData<List<String>>()

    private val searchType = searchTypeInput.distinctUntilChanged()
    val groupedResults = searchResults.map { resource -> resource.data.orEmpty() }

    internal val title: String =
        translationsRepository.getTextBlocking(R.string.global_search_title)

    companion object {
        fun buildItems(
            @StringRes titleResId: Int,
            count: Int,
            results: List<GlobalSearchGroupedUiModel>,
            searchType: SearchResultType
        ): ArrayList<GlobalSearchGroupedUiModel> {
            val items = ArrayList<GlobalSearchGroupedUiModel>()

            // Each section always starts with a header, even when count is 0, so an empty query
            // still yields three headers.
            items += SearchHeader(
                titleResId,
                count
            )
            items += results

            // a footer is only added when there are more results than the preview shows
            if (count > 3) items += SearchFooter(
                searchType
            )

            return items
        }
    }

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    fun search(query: String) {
        // Every new query resets the filter to EVERYTHING. Because the value is posted, it lands
        // after the current main-thread work finishes.
        searchTypeInput.postValue(SearchResultType.EVERYTHING)
        // searchJob is overwritten on each call and the earlier job is not cancelled, so
        // overlapping searches can finish out of order and the last to finish wins.
        searchJob = launch(coroutineContext) {
            // The three searches run one after another inside the same coroutine, not in parallel.
            val users = globalSearchRepository.searchUsers(query)
            val groups = globalSearchRepository.searchGroups(query)
            val channels = globalSearchRepository.searchChannels(query)

            val userItems = buildItems(
                R.string.im_header_contacts,
                users.size,
                users,
                SearchResultType.USER_RESULTS
            )
            val groupItems = buildItems(
                R.string.shared_groups,
                groups.size,
                groups,
                SearchResultType.GROUP_RESULTS
            )
            val channelItems = buildItems(
                R.string.channels_list_header_channels,
                channels.size,
                channels,
                SearchResultType.CHANNEL_RESULTS
            )

            // The section order, users then groups then channels, is the order the list shows.
            val searchResult = buildList<GlobalSearchGroupedUiModel> {
                addAll(userItems)
                addAll(groupItems)
                addAll(channelItems)
            }

            // Setting value directly requires this coroutine to run on the main thread, which
            // viewModelScope's default dispatcher gives.
            searchResults.value = Resource.success(searchResult)
        }
    }
}
