package app.contacts.decoration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.repository.ContactRepository

import com.quaranix.bito.engage.android.R

import app.json.SessionStore

import app.persistence.cursor.EntityWriter2
import app.persistence.cursor.ContactDao3

import app.error.ErrorHandler

import scheduler.ApiScheduler

import java.util.concurrent.Executor

import app.sync2.TranslationsRepository

import paging.PagedListBuilder
import paging.PagedListLiveData

import communities.CommunityFunction

import rx.CompositeDisposable

class ContactSearchViewModel(
    mainScheduler: ApiScheduler,
    contactsInteractor: ContactRepository,
    val viewModelErrorHandler: ErrorHandler,
    val contactDao: ContactDao3,
    newColleagues: PagedListLiveData,
    newColleagueDao: EntityWriter2,
    val dbExecutor: Executor,
    val sharedPrefsStorage: SessionStore,
    val includeSelf: Boolean,
    translationsRepository: TranslationsRepository
) : ViewModel() {

    val newColleagues = newColleagues
    val newColleagueDao = newColleagueDao
    val disposables = CompositeDisposable(0)

    var currentSource: LiveData<*>? = null
    var searchQuery = ""

    val searchResults: MediatorLiveData<Any?> = MediatorLiveData()
    val loadingState: MutableLiveData<Any?> = MutableLiveData()

    val tabTitle = translationsRepository.getTextBlocking(R.string.tab_colleagues_title)
    val createGroupTitle = translationsRepository.getTextBlocking(R.string.messaging_create_group_channel)
    val createChannelTitle = translationsRepository.getTextBlocking(R.string.messaging_create_channel_title)
    val createGroupLabel = translationsRepository.observeText(R.string.messaging_create_group_channel)

    override fun onCleared() {
        disposables.clear()
    }

    fun search(value: String) {
        if (searchQuery != value || currentSource == null) {
            searchQuery = value
            currentSource?.let { searchResults.removeSource(it) }
            val splitTokens = searchQuery.split(" ").asSequence()
                .map(CommunityFunction.TOKEN_MAPPER)
                .filter(CommunityFunction.TOKEN_FILTER)
                .toList()
            val selfExclusionToken = if (!includeSelf) {
                "contact.id != \"${sharedPrefsStorage.getUserId()}\""
            } else ""
            val tokenExpression = if (splitTokens.isEmpty()) {
                "1 = 1"
            } else {
                splitTokens.joinToString(" AND ", transform = CommunityFunction.TOKEN_CONDITION)
            }
            val selectionExpression = if (!selfExclusionToken.isBlank()) {
                "$selfExclusionToken AND $tokenExpression"
            } else {
                tokenExpression
            }
            contactDao.queryContacts(selectionExpression, "")
                .map(CommunityFunction.ALL_ITEM_MAPPER)
                .let { dataSource -> PagedListBuilder(dataSource, 80) }
                .also { pagedListBuilder -> pagedListBuilder.setFetchExecutor(dbExecutor) }
                .let { pagedListBuilder ->
                    pagedListBuilder.build()
                }.also { source ->
                    currentSource = source
                    searchResults.addSource(source) { searchResults.value = it }
                }
        }
    }
}
