package app.contacts.decoration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.repository.ContactRepository
import app.chat.Contact

import com.quaranix.bito.engage.android.R

import app.json.SessionStore

import app.persistence.cursor.EntityWriter2
import app.persistence.cursor.ContactDao

import app.error.ErrorHandler
import app.contacts.ui.SearchQueryResults
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.filterNotNull
import session.logout.ErrorType

import io.reactivex.Scheduler

import java.util.concurrent.Executor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.sync2.TranslationsRepository

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import communities.CommunityFunction

import io.reactivex.disposables.CompositeDisposable

class ContactSearchViewModel(
    mainScheduler: Scheduler,
    contactsInteractor: ContactRepository,
    val viewModelErrorHandler: ErrorHandler,
    val contactDao: ContactDao,
    newColleagues: LiveData<PagedList<Any>>,
    newColleagueDao: EntityWriter2,
    val dbExecutor: Executor,
    val sharedPrefsStorage: SessionStore,
    val includeSelf: Boolean,
    translationsRepository: TranslationsRepository
) : ViewModel() {

    val newColleagues = newColleagues
    val newColleagueDao = newColleagueDao
    val disposables = CompositeDisposable()

    var currentSource: LiveData<*>? = null
    var searchQuery = ""

    val searchResults = SearchResults()
    val loadingState: MutableLiveData<Any?> = MutableLiveData()

    val tabTitle = translationsRepository.getTextBlocking(R.string.tab_colleagues_title)
    val createGroupTitle = translationsRepository.getTextBlocking(R.string.messaging_create_group_channel)
    val createChannelTitle = translationsRepository.getTextBlocking(R.string.messaging_create_channel_title)
    val createGroupLabel = translationsRepository.observeText(R.string.messaging_create_group_channel)

    /** The current search's contact list, as the home contacts screen observes it. */
    val contacts: LiveData<Any?>
        get() = searchResults

    /** The errors of the contact list, as the home contacts screen observes them. */
    val errorEvents: ErrorHandler
        get() = viewModelErrorHandler

    /** Loading updates of the contact list, observed next to the sync state. */
    val modelUpdates: LiveData<Any?>
        get() = loadingState

    /** Runs [search] for [query] on the main thread, where the live data sources are swapped. */
    suspend fun searchContacts(query: String) {
        withContext(Dispatchers.Main) { search(query) }
    }

    /**
     * Reloads the list for the current query: the old source is dropped so [search] builds a
     * new one even though the query is unchanged.
     */
    suspend fun refreshContacts() {
        withContext(Dispatchers.Main) {
            loadingState.value = true
            currentSource?.let { searchResults.removeSource(it) }
            currentSource = null
            search(searchQuery)
            loadingState.value = false
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun search(value: String) {
        if (searchQuery != value || currentSource == null) {
            searchQuery = value
            searchResults.query = value
            currentSource?.let { searchResults.removeSource(it) }
            val splitTokens = searchQuery.split(" ").asSequence()
                .map(CommunityFunction.QUERY_TRIMMER as (String) -> String)
                .filter(CommunityFunction.NON_BLANK_FILTER as (String) -> Boolean)
                .toList()
            val selfExclusionToken = if (!includeSelf) {
                "contact.id != \"${sharedPrefsStorage.getUserId()}\""
            } else ""
            val tokenExpression = if (splitTokens.isEmpty()) {
                "1 = 1"
            } else {
                splitTokens.joinToString(" AND ", transform = CommunityFunction.SEARCH_QUERY_BUILDER as (String) -> CharSequence)
            }
            val selectionExpression = if (!selfExclusionToken.isBlank()) {
                "$selfExclusionToken AND $tokenExpression"
            } else {
                tokenExpression
            }
            contactDao.queryContacts(selectionExpression, "")
                .map(CommunityFunction.PROFILE_WRAPPER as (Contact) -> Any)
                .let { dataSource -> LivePagedListBuilder(dataSource, 80) }
                .also { pagedListBuilder -> pagedListBuilder.setFetchExecutor(dbExecutor) }
                .let { pagedListBuilder ->
                    pagedListBuilder.build()
                }.also { source ->
                    currentSource = source
                    // The paged list's first value is the paging library's empty stand-in while the page is read, no result:
                    // the screen keeps its list (or its loading state) until the query's own rows.
                    searchResults.addSource(source) { if (it !is androidx.paging.InitialPagedList<*, *>) searchResults.value = it }
                }
        }
    }
}

/** The search's page lists, with the query they answer. */
class SearchResults : MediatorLiveData<Any?>(), SearchQueryResults {
    override var query: String = ""
}

/** The handler's error types as live data, for screens that observe them; no value until one is set. */
val ErrorHandler.events: LiveData<ErrorType>
    get() = errorType.filterNotNull().asLiveData()
