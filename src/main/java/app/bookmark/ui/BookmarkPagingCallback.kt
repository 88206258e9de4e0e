package app.bookmark.ui

import app.base.BaseViewModel
import app.chat.BookmarkItemState
import app.json.NewsItem
import app.json.TimelineMentionsItem
import app.pages.LocalPageCounter
import app.pages.PageItem
import app.notifications.NotificationUiListItem
import app.home.news.NewsCountLoadTask
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel
import com.quaranix.messenger.android.feature.home.news.NewsViewModel
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.feature.likes.LikesViewModel
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionViewModel
import app.sync.TimelineItemTopic
import app.sync.UserTimelineItemSharedTopic
import app.sync.WebSocketSubscription
import app.home.news.FeedType
import communities.CommunityCountCoroutine
import communities.CommunityItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import likes.LikeUIItem
import likes.LikesCountCoroutine
import app.notifications.CountNotificationPagesJob
import timeline.TimelineLoadMoreCoroutine
import timeline.TimelineObserver
import androidx.paging.PagedList
import androidx.lifecycle.viewModelScope

// One callback type shared by several lists; kind selects the view model it serves.
class BookmarkPagingCallback<T : Any>(
    private val model: BaseViewModel,
    private val kind: Int
) : PagedList.BoundaryCallback<T>() {
    /**
     * Each kind casts both model and item, so a mismatched kind throws ClassCastException here.
     */
    override fun onItemAtEndLoaded(itemAtEnd: T) {
        when (kind) {
            // Kind 0 is the only branch that passes the end item's paging state to the loader.
            0 -> {
                model as SavedBookmarkViewModel
                itemAtEnd as BookmarkItemState
                model.launch { loadMoreBookmarks(itemAtEnd, model) }
            }
            1 -> {
                model as CommunitiesListViewModel
                itemAtEnd as CommunityItem
                model.launch {  CommunityCountCoroutine(model) }
            }
            2 -> {
                model as NewsViewModel
                itemAtEnd as NewsItem
                model.launch { NewsCountLoadTask(model) }
            }
            3 -> {
                model as NotificationsViewModel
                itemAtEnd as NotificationUiListItem
                model.launch {
                   CountNotificationPagesJob(model)
                }
            }
            4 -> {
                model as TimelineViewModel
                itemAtEnd as TimelineMentionsItem
                model.launch {  TimelineLoadMoreCoroutine(model) }
            }
            5 -> {
                model as LikesViewModel
                itemAtEnd as LikeUIItem
                // Likes is the other branch whose loader receives the item at the end.
                model.launch { LikesCountCoroutine(itemAtEnd, model) }
            }
            else -> {
                model as PageSubscriptionViewModel
                itemAtEnd as PageItem
                // Unlike the other kinds, this one runs on the IO dispatcher in the scope from
                // ThreadChecker.
                model.viewModelScope.launch(Dispatchers.IO) {
                    LocalPageCounter(model)
                }
            }
        }
    }

    /**
     * Only kinds 0 and 4 react to the first item; other kinds ignore it.
     */
    override fun onItemAtFrontLoaded(itemAtFront: T) {
        when (kind) {
            0 -> {
                model as SavedBookmarkViewModel
                itemAtFront as BookmarkItemState
                // The first item arriving ends the initial-loading state.
                val isInitialLoading = model.isInitialLoading
                isInitialLoading.setValue(false)
                val refreshing = model.isRefreshing
                // Item count is taken once per refresh cycle; setting refreshing to true stops
                // later front items from overwriting it.
                if (refreshing.getValue() == false) {
                    model.itemCount.setValue(itemAtFront.state.count)
                    refreshing.setValue(true)
                }
            }
            4 -> {
                model as TimelineViewModel
                itemAtFront as TimelineMentionsItem
                 // Personal timeline feeds subscribe to two websocket topics, each guarded so
                 // repeated front callbacks add no duplicate observers.
                 if (model.feedType == FeedType.PERSONAL_TIMELINE) {
                    val webSocketSubscription =
                        WebSocketSubscription("", null, null, UserTimelineItemSharedTopic.INSTANCE)
                    // The map key is the subscription itself, so a second call with an equal
                    // subscription is skipped.
                    if (!model.activeSubscriptions.containsKey(webSocketSubscription)) {
                        // The key was just checked absent, so this lookup falls through to a new
                        // observer.
                        val observer = model.activeSubscriptions.get(webSocketSubscription)
                            ?: TimelineObserver(model, 3)
                        model.webSocketSubscriptionManager.observe(webSocketSubscription)
                            .observeForever(observer)
                        model.activeSubscriptions[webSocketSubscription] =
                            observer
                    }

                }
                // Second topic uses observer mode 2 instead of 3.
                if (model.feedType == FeedType.PERSONAL_TIMELINE) {
                    val webSocketSubscription2 =
                        WebSocketSubscription("", null, null, TimelineItemTopic.INSTANCE)
                    if (!model.activeSubscriptions.containsKey(webSocketSubscription2)) {
                        val timelineObserver = model.activeSubscriptions.get(webSocketSubscription2)
                            ?: TimelineObserver(model, 2)
                        model.webSocketSubscriptionManager.observe(webSocketSubscription2)
                            .observeForever(timelineObserver)
                        model.activeSubscriptions[webSocketSubscription2] =
                            timelineObserver
                    }
                }
            }
        }
    }
}
