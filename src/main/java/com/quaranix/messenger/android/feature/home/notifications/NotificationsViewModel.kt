package com.quaranix.messenger.android.feature.home.notifications

import messaging.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quaranix.bito.engage.android.R
import app.repository.ContactRepository
import app.core2.SingleLiveEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.repository.NewsRepository
import app.notifications.NotificationUiListItem
import notificationlist.OnUnit
import app.sync2.LiveDataHolder
import app.sync2.NotificationRepository
import app.sync2.TranslationRepository
import app.json.SessionStore
import app.base.BaseViewModel

class NotificationsViewModel(
  val notificationRepository: NotificationRepository,
  private val sharedPrefsStorage: SessionStore,
  val contactRepository: ContactRepository,
  private val coroutineCtx: CoroutineContext,
  val invalidationTracker: LiveDataHolder,
  val newsRepository: NewsRepository,
  @JvmField val translationsRepository: TranslationRepository,
  private val coyoFirebaseDataService: AnalyticsTracker,
) : BaseViewModel(translationsRepository), CoroutineScope {

  private var job = Job()

  /**
   * Every coroutine launched on this scope runs on the injected context under the current job, so
   * cancelling the job stops them together.
   */
  override val coroutineContext
    get() = coroutineCtx + job

  override fun onCleared() {
    // The job is replaced after cancel because a cancelled Job refuses new children; later
    // launches on this scope would otherwise never start.
    job.cancel()
    job = Job()
  }

  private val _loading = MutableLiveData<Boolean>()
  val loading = _loading
  private val _error = MutableLiveData<Boolean>()
  val error = _error
  val refreshTrigger = SingleLiveEvent<Boolean>()
  private val _refreshing = MutableLiveData(false)

  /**
   * Pages of 10 items, with the next page requested when the user is within 2 items of the end;
   * the first load also asks for 10.
   */
  val feeds = LivePagedListBuilder(
    notificationRepository.notificationDao.getNotifications().map { NotificationUiListItem(it) },
    PagedList.Config.Builder()
      .setPageSize(10)
      .setPrefetchDistance(2)
      .setInitialLoadSizeHint(10)
      .build(),
  )
    .setBoundaryCallback(object : PagedList.BoundaryCallback<NotificationUiListItem>() {})
    .build()

  val title = translationsRepository.getTextBlocking(R.string.tab_notifications_title)
  val noPermissionMessage = translatedText(R.string.shared_no_permission_subtitle)
  val somethingWentWrongMessage = translatedText(R.string.shared_something_went_wrong)

  // The same values under the names the notifications screen reads them by.
  val noPermissionSubtitle get() = noPermissionMessage
  val errorMessage get() = somethingWentWrongMessage
  val tabTitle get() = title
  val mutableRefreshing get() = _refreshing
  val firebaseDataService get() = coyoFirebaseDataService
  val userPreferences get() = sharedPrefsStorage

  /** Each notification as the server returned it after a click, once it is stored. */
  val mutableFeeds = MutableLiveData<app.chat.NotificationItem>()

  /** Raised while all notifications are being marked read. */
  val readAllInProgress = MutableLiveData(false)

  /** What the list shows: nothing while its first page loads, the empty view, or the list. */
  enum class ListState { LOADING, EMPTY, LIST }

  /** The list's state as of now, from the loaded pages and the refreshing flag. */
  val state: LiveData<ListState>
    get() = MutableLiveData(
      when {
        !feeds.value.isNullOrEmpty() -> ListState.LIST
        _refreshing.value == true -> ListState.LOADING
        else -> ListState.EMPTY
      }
    )

  /**
   * Opens the blog article that a notification links to: the article's id is read from its web
   * link and a news item with that id goes to [onNews] (the blog screen loads the rest); a link
   * that can't be read hands the error message to [onError].
   */
  fun loadNews(newsUrl: String, onNews: (app.chat.NewsItem) -> Any?, onError: (String) -> Any?) {
    viewModelScope.launch {
      try {
        // The article is opened with the page and app its link names, which its screen loads it by.
        val link = app.tasks.DebugLogger.parseBlogPostUrl(newsUrl)
        onNews(app.chat.NewsItem(newsRepository.getNewsIdByUrl(newsUrl), link.appId, link.senderId))
      } catch (e: Exception) {
        onError(somethingWentWrongMessage.value ?: e.message.orEmpty())
      }
    }
  }

  fun openNewsUrl(
    newsUrl: String,
    onNavigate: (String) -> Unit,
    onError: OnUnit,
  ) {
    // This runs on viewModelScope, not on this class's own job, so it is cancelled by the
    // framework when the model clears.
    viewModelScope.launch {
      try {
        onNavigate(newsRepository.getNewsIdByUrl(newsUrl))
      } catch (e: Exception) {
        onError()
      }
    }
  }
}
