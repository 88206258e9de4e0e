package com.quaranix.messenger.android.feature.home.timeline

import timeline.FetchPersonalLambda
import timeline.FetchTimelineLambda
import timeline.refreshTimeline
import timeline.fetchItemPermission
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.base.FeatureManager
import app.chat.TimelineItem
import app.json.TimelineMentionsItem
import io.reactivex.disposables.CompositeDisposable
import com.quaranix.bito.engage.android.R
import app.sync2.AnalyticsTracker
import app.sync2.LikeRepository
import app.sync2.LiveDataHolder
import app.sync2.TranslationsRepository
import dates.formatDate
import app.error.ErrorHandler
import app.home.news.TimelineType as FeedType
import app.repository.TimelineRepository as TimelineInteractor
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.json.SessionStore
import app.attachment.dao.ContactRepository
import app.attachment.dao.TimelineRepository
import app.core2.AnalyticsTracker as MixpanelTracker
import app.core2.SingleLiveEvent
import app.sync.SubscriptionRepository
import app.sync.UserTimelineItemCreatedTopic
import app.sync.WebSocketSubscription
import kotlin.coroutines.CoroutineContext

@Suppress("EXPERIMENTAL_API_USAGE")
class TimelineViewModel(
    val timelineInteractor: TimelineInteractor,
    val featureManager: FeatureManager,
    val viewModelErrorHandler: ErrorHandler,
    val contactRepository: ContactRepository,
    @JvmField val analyticsEventRepository: AnalyticsTracker,
    @JvmField val timelineRepository: TimelineRepository,
    val sharedPrefsStorage: SessionStore,
    private val coroutineCtx: CoroutineContext,
    val likesRepository: LikeRepository,
    @JvmField val webSocketSubscriptionManager: SubscriptionRepository,
    private val invalidationTracker: LiveDataHolder,
    resources: Resources,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle,
    val mixpanelManager: MixpanelTracker
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * With no "senderId" argument the timeline is the signed-in user's own, so the stored user id
     * stands in.
     */
    @JvmField val senderId: String = savedStateHandle.get<String>("senderId") ?: sharedPrefsStorage.getUserId()
    @JvmField
    val senderName: String = savedStateHandle.get<String>("senderName") ?: resources.getString(R.string.timeline_title)
    /**
     * "sender" only when a sender id was passed in; onCleared and isOwnPersonalTimeline compare
     * against these exact strings.
     */
    @JvmField
    val senderType = if (savedStateHandle.get<String>("senderId") != null) "sender" else "personal"
    @JvmField
    val feedType = savedStateHandle.get<FeedType>("feedType") ?: FeedType.PERSONAL_TIMELINE

    val refreshState = MutableLiveData<Int>()
    private val bridge = CompositeDisposable()

    /**
     * Replaced with a fresh Job in onCleared so coroutineContext never hands out an already
     * cancelled job.
     */
    private var viewModelJob: CompletableJob = Job()
    override val coroutineContext: CoroutineContext get() = coroutineCtx + viewModelJob

    @JvmField val pendingSubscriptions = LinkedHashMap<String, Long>()
    val dateFormat: String = formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    /**
     * Runs before pagedItems is built, since property initializers and init blocks execute in
     * declaration order.
     */
    init {
        launch(block = timeline.TimelineViewModelRefreshAction(this@TimelineViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Declared after init, so the launched refresh may start before the paged list exists; it is
     * built once per view model for this senderId.
     */
    val pagedItems: LiveData<PagedList<TimelineMentionsItem>> = initPagedItems()

    // UI trigger for a data load
    val loadingFlag = MutableLiveData(false)
    val refreshingFlag = MutableLiveData(false)
    val hasMoreFlag = MutableLiveData(false)
    val snackbarEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val navigationEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val dialogEvent = SingleLiveEvent<Boolean>()
    val errorState = MutableLiveData<Exception?>()

    @JvmField val activeSubscriptions: LinkedHashMap<WebSocketSubscription, Observer<Any?>> = LinkedHashMap()
    val noPermissionSubtitle: LiveData<String?> = getString(R.string.shared_no_permission_subtitle)
    val alreadyOnRequestedViewError: LiveData<String?> = getString(R.string.shared_already_on_requested_view_error)
    val screenTitle: LiveData<String?> = if (featureManager.isTimelineEnabled()) {
        getString(R.string.timeline_title)
    } else {
        MutableLiveData("")
    }

    /**
     * Cancels running work first, then detaches every websocket observer so the subscription
     * manager keeps no reference to this view model.
     */
    override fun onCleared() {
        viewModelJob.cancel()
        viewModelJob = Job()
        bridge.clear()
        // Iterating keys and removing after the loop avoids modifying the map while walking it.
        for (sub in activeSubscriptions.keys) {
            val observer = activeSubscriptions[sub]
            if (observer != null) {
                webSocketSubscriptionManager.observe(sub).removeObserver(observer)
            }
        }
        activeSubscriptions.clear()

        // A sender timeline that belongs to the current user marks shared data as invalidated so
        // other screens reload it.
        if (senderType == "sender" && senderId == sharedPrefsStorage.getUserId()) {
            invalidationTracker.isInvalidated.value = true
        }
    }

    /**
     * Pages of 8 with prefetch 8 mean a new page is requested once the user is within 8 items of
     * the loaded end; the initial hint of 2 keeps the first load small.
     */
    private fun initPagedItems(): LiveData<PagedList<TimelineMentionsItem>> {
        val config = PagedList.Config.Builder()
            .setPrefetchDistance(8)
            .setPageSize(8)
            .setInitialLoadSizeHint(2)
            .build()

        val dataSourceFactory =
            timelineRepository.getTimelineItems(senderId)
                .map { it.item }
                .map { item -> timelineViewModelMapItem(item) }

        return LivePagedListBuilder(dataSourceFactory, config)
            // With a key the first load, like each reload, takes whole pages (without one paging loads the hint's 2, which placeholders
            // refuse); with placeholders a reload keeps the list's length, so no post drops out of the timeline while its pages load.
            .setInitialLoadKey(0)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<TimelineMentionsItem>() {
                // Fires when the local list runs out, so the next page is fetched remotely
                // starting after the last shown item.
                override fun onItemAtEndLoaded(itemAtEnd: TimelineMentionsItem) {
                    launch { timelineViewModelLoadMoreAction(itemAtEnd) }
                }
            })
            .build()
    }

    /**
     * Asks whether the user may open the page, event or community behind a timeline item; the
     * answer arrives on navigationEvent, dialogEvent or snackbarEvent respectively.
     */
    fun checkNavigation(slug: String, type: com.quaranix.messenger.android.io.model.receive.TimelineItemType) {
        launch { fetchItemPermission(type, slug) }
    }

    /**
     * True only for the user's own timeline opened without a sender argument; passing your own id
     * as sender still yields false.
     */
    fun isOwnPersonalTimeline() = sharedPrefsStorage.getUserId() == senderId && senderType == "personal"

    /**
     * Only the personal timeline refreshes personal data and clears cached data; the general
     * refresh coroutine runs for every feed type.
     */
    fun refreshTimeline(invalidateActivityFeed: Boolean) {
        loadingFlag.value = true
        if (feedType == FeedType.PERSONAL_TIMELINE) {
            launch { FetchPersonalLambda(this@TimelineViewModel)() }
            invalidationTracker.clearData()
            if (invalidateActivityFeed) {
                launch { FetchTimelineLambda(this@TimelineViewModel)() }
            }
        }
        launch { timelineLoads.withLock { refreshTimeline(); askedOffsets.clear() } }
    }

    fun unsubscribeFromTimeline() {
        if (feedType != FeedType.PERSONAL_TIMELINE) return
        // Relies on WebSocketSubscription equality: this freshly built key must equal the one
        // stored in activeSubscriptions, otherwise nothing is unsubscribed.
        val activeSub = WebSocketSubscription("", null, null, UserTimelineItemCreatedTopic.INSTANCE)
        if (activeSubscriptions.containsKey(activeSub)) {
            webSocketSubscriptionManager.unsubscribe(activeSub)
            activeSubscriptions.remove(activeSub)
        }
    }

    /** The error handler, under the name the timeline coroutines use. */
    val errorHandler: ErrorHandler get() = viewModelErrorHandler

    /** A stored timeline entry as the adapter shows it: the item, known as the user's own or not, with no mentions resolved. */
    private fun timelineViewModelMapItem(item: TimelineItem): TimelineMentionsItem =
        TimelineMentionsItem(item.apply { isOwnItem = author?.id == sharedPrefsStorage.getUserId() }, emptyList<Any>())

    /**
     * The timeline's loads, one at a time: a page asked for while a reload or another page is being stored starts after it, where
     * the stored items then end, so no answer is stored twice nor one stored among a reload's.
     */
    private val timelineLoads = Mutex()

    /**
     * The offsets asked for since the last reload was stored: both callers (the list's end, the scroll listener) ask each page once,
     * also at the timeline's end, where nothing more comes.
     */
    private val askedOffsets = mutableSetOf<Int>()

    /**
     * Loads the page after the stored items from the server (the list shows them through the database, later than they are stored,
     * so its length may still be an earlier one's); the saved items reach the paged list through the database.
     */
    private suspend fun timelineViewModelLoadMoreAction(itemAtEnd: TimelineMentionsItem) = timelineLoads.withLock {
        val loaded = timelineRepository.countBySenderId(senderId)
        if (!askedOffsets.add(loaded)) return@withLock
        loadingFlag.postValue(true)
        timelineInteractor.loadTimeline(userId = senderId, counter = loaded, publisherGroupId = dateFormat, spaceRef = senderType)
        loadingFlag.postValue(false)
    }

    /** Asked when the list is scrolled to its end: loads the next page unless a load is running. */
    fun requestMoreItems() {
        if (loadingFlag.value == true) return
        val last = pagedItems.value?.lastOrNull() ?: return
        launch { timelineViewModelLoadMoreAction(last) }
    }

    /**
     * Holds a value from the start, so an observer added on a click on the timeline's own sender
     * is called at once.
     */
    val ownSenderClicked: LiveData<Unit> = MutableLiveData(Unit)

    /** A tapped item counts as seen now, when view tracking is on. */
    fun trackItemClick(item: TimelineMentionsItem) {
        if (featureManager.isViewTimeTrackingEnabled()) {
            pendingSubscriptions[item.timelineItem.id ?: return] = System.currentTimeMillis()
        }
    }

    /**
     * Stores the items seen since the last call as analytics events
     * ([timeline.TimelineEntitiesAnalyticsSender]) and sends the unsent content visits.
     */
    suspend fun sendTrackedViews() {
        (timeline.TimelineEntitiesAnalyticsSender(this, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        pendingSubscriptions.clear()
        analyticsEventRepository.sendLaunchEvent()
    }
}
