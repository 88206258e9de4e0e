/*
 * Holds the state of the timeline details screen as a coroutine scope made from the given
 * dispatcher and viewModelJob. The item id from saved state feeds timelineItemIdLiveData, and
 * timelineItemResult switches onto the repository's LiveData for that id. The item, like state,
 * source flag and comments are all derived from timelineItemResult. A loop started at construction
 * flags a refresh once a minute, and loadItemBySlug posts looked-up targets to the LiveData for
 * their type. onCleared cancels the jobs, clears disposables and removes the websocket observers
 * collected in subscriptionMap.
 */
package com.quaranix.messenger.android.feature.home.timeline.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import app.base.FeatureManager
import app.chat.TimelineEntry
import app.chat.TimelineItem
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.persistence.data.SharedEventData
import app.core2.AnalyticsTracker
import app.core2.JsonMapParser
import app.core2.SingleLiveEvent
import app.repository.ContactRepository
import app.attachment.dao.TimelineRepository as LocalTimelineRepository
import app.sync2.AnalyticsTracker as AnalyticsEventRepository
import app.sync2.LikeRepository
import app.sync2.TranslationsRepository
import app.error.ErrorHandler
import app.json.SessionStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger as AppLogger
import app.repository.CommentRepository
import app.repository.FeaturedPostsLoader
import app.repository.TimelineRepository
import app.sync.SubscriptionRepository
import app.sync.WebSocketSubscription
import timelinedetails.SharedEventHolder
import io.reactivex.disposables.CompositeDisposable

/**
 * As a CoroutineScope, each launch here runs on dispatcher under viewModelJob.
 */
class TimelineDetailsViewModel(val timelineInteractor: TimelineRepository, val sharedPrefsStorage: SessionStore, val viewModelErrorHandler: ErrorHandler, val dispatcher: CoroutineContext, val featureManager: FeatureManager, val commentsInteractor: CommentRepository, val likesRepository: LikeRepository, @JvmField val contactRepository: ContactRepository, @JvmField val analyticsEventRepository: AnalyticsEventRepository, @JvmField val timelineRepository: LocalTimelineRepository, val mixpanelManager: AnalyticsTracker, @JvmField val webSocketSubscriptionManager: SubscriptionRepository, val storyRepository: FeaturedPostsLoader, translationsRepository: TranslationsRepository, savedStateHandle: SavedStateHandle) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * Only cancelled and cleared in onCleared.
     */
    var refreshJob: Job? = null
    /**
     * "" when absent; timelineItemIdLiveData copies this value once, so a later assignment changes
     * recordViewTime's id but not the observed item.
     */
    var timelineItemId: String = savedStateHandle.get<String>("timelineItemId") ?: ""
    val commsPostId: String = savedStateHandle.get<String>("comms_post_id") ?: ""
    val isStory : Boolean = JsonMapParser.parseBoolean(savedStateHandle.get<Boolean>("isStory"))
    val timelineItemIdLiveData = MutableLiveData(timelineItemId)
    val requestTracker = CompositeDisposable()
    /**
     * A var because onCleared swaps in a new Job, and coroutineContext reads it on each access.
     */
    var viewModelJob: CompletableJob = Job()
    @JvmField
    val createdAtMillis = System.currentTimeMillis()

    /**
     * The refresh loop checks this flag and skips its refresh while it is not false.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    @JvmField
    val timelineItemResult: LiveData<TimelineEntry?> = timelineItemIdLiveData
        .switchMap { timelineInteractor.observeTimelineItem(it) }

    val timelineItemData: LiveData<TimelineItem?> = timelineItemResult
        .distinctUntilChanged()
        .map { it?.item }

    val timelineItemState = timelineItemResult
        .distinctUntilChanged()
        .switchMap { likesRepository.observeLikeState(it?.item?.id) }

    val timelineItemSource: LiveData<Boolean?> = timelineItemResult
        .distinctUntilChanged()
        .map { it?.fromNetwork }

    val isLikesLoading = MutableLiveData(false)
    val isRefreshing = MutableLiveData<Boolean>().apply { value = false }

    /**
     * One LiveData per item type, so openTimelineItem observes only the one it asked for.
     */
    val communityTarget = SingleLiveEvent<Boolean>()
    val pageTarget = SingleLiveEvent<Boolean>()
    val eventTarget = SingleLiveEvent<Boolean>()

    val commentsState =
        timelineItemResult.switchMap { commentsInteractor.observeComments(it?.item?.id) }

    @JvmField
    val subscriptionMap = LinkedHashMap<WebSocketSubscription, Observer<Any>>()

    val likesState = MutableLiveData<SharedEventHolder?>()
    @JvmField
    val bookmarkState = MutableLiveData<SharedEventHolder?>().apply { value = SharedEventHolder.NONE }

    /**
     * Launched while the object is being built, so it must stay below viewModelJob, isLoading,
     * isRefreshing and timelineItemResult, which it reads; initialisers run top to bottom.
     */
    var loadJob: Job? = launch { refreshEngagementLoop() }

    val noPermissionMessage: LiveData<String?> =
        getString(R.string.shared_no_permission_subtitle)

    val notAvailableMessage: LiveData<String?> =
        getString(R.string.timeline_post_not_available_or_deleted)

    val storyTitle: LiveData<String?> =
        getString(R.string.stories_story_details_title)

    /**
     * Once a minute, flags a refresh of likes and comments unless a load is running.
     */
    suspend fun refreshEngagementLoop(): Nothing {
        // Never returns; it ends only when cancellation reaches the delay.
        while (true) {
            if (isLoading.value == false) {
                // postValue is used because the loop runs on dispatcher, which may not be the main
                // thread. Nothing here sets the flag back to false.
                isRefreshing.postValue(true)
                AppLogger.appLogger.log("Loading likes and comments for timeline item ${timelineItemResult.value?.item?.id ?: "?"}...")
            }

            // 60_000 ms is one minute between checks.
            delay(60_000)
        }
    }

    override fun onCleared() {
        // Cancels the jobs first so the loop and any refresh stop before cleanup.
        refreshJob?.cancel()
        refreshJob = null

        loadJob?.cancel()
        loadJob = null

        viewModelJob.cancel()
        // The fresh Job leaves the scope usable for launches made after clearing.
        viewModelJob = Job()

        requestTracker.clear()
        // Removal happens while the keys are only read; the map is cleared after the loop, because
        // removing entries during the iteration would throw.
        subscriptionMap.keys.forEach {
            subscriptionMap[it]?.let { observer ->
                webSocketSubscriptionManager.observe(it).removeObserver(observer)
            }
        }

        subscriptionMap.clear()
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcher + viewModelJob

    fun loadItemBySlug(slug: String, itemType: TimelineItemType) {
        launch {
            // The lookup runs in this scope, and its result goes to the target LiveData matching
            // itemType.
            val target = timelineInteractor.getTargetBySlug(slug, itemType)
            when (itemType) {
                TimelineItemType.COMMUNITY -> communityTarget.postValue(target)
                TimelineItemType.PAGE -> pageTarget.postValue(target)
                TimelineItemType.EVENT -> eventTarget.postValue(target)
                else -> {}
            }
        }
    }

    /**
     * Returns before reading the id when view-time tracking is off.
     */
    fun recordViewTime(timeInMillis: Long) {if(!featureManager.isViewTimeTrackingEnabled()) return
        // The id is copied before launch, so the coroutine uses the id current at the call.
        val itemId = timelineItemId
        launch { analyticsEventRepository.trackTimelineItemView(itemId, timeInMillis) }
    }

    fun loadCommsPost(postId: String) {
        // Starts the load and returns at once; the result is not handled here.
        launch { storyRepository.loadCommsPost(postId) }
    }
}
