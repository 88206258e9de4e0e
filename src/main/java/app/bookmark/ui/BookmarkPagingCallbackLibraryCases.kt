/*
 * Handles paging boundary events by the kind number given at construction. When the last loaded
 * item is reached, kinds 1, 3 and 4 each start one loading job on their view model. When the first
 * item loads, kind 4 on the personal timeline starts listening to two websocket topics. The view
 * model is the shared state: the timeline case reads its feed type and records each observer in
 * its active subscription map. Kinds that no branch matches do nothing.
 */
package app.bookmark.ui

import app.base.BaseViewModel
import kotlinx.coroutines.launch
import app.json.TimelineMentionsItem
import app.notifications.NotificationUiListItem
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import app.sync.TimelineItemTopic
import app.sync.UserTimelineItemSharedTopic
import app.sync.WebSocketSubscription
import app.home.news.FeedType
import communities.CommunityCountCoroutine
import communities.CommunityItem
import app.notifications.CountNotificationPagesJob
import timeline.TimelineLoadMoreCoroutine
import timeline.TimelineObserver

/**
 * The kinds of [BookmarkPagingCallback] that no project file constructs: kind 1 (communities), 3
 * (notifications) and 4 (timeline, with its websocket observers when the first item loads), over
 * loaders and observers that exist under no name here. Left out of the build.
 */
class BookmarkPagingCallbackLibraryCases<T : Any>(
    private val model: BaseViewModel,
    private val kind: Int
) {
    fun onItemAtEndLoaded(itemAtEnd: T) {
        when (kind) {
            1 -> {
                // These casts check and narrow the types together; a model or item of another type
                // for this kind throws ClassCastException.
                model as CommunitiesListViewModel
                itemAtEnd as CommunityItem
                model.launch {  CommunityCountCoroutine(model) }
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
        }
    }

    fun onItemAtFrontLoaded(itemAtFront: T) {
        when (kind) {
            4 -> {
                model as TimelineViewModel
                itemAtFront as TimelineMentionsItem
                 // Only the personal timeline subscribes; for other feed types this branch has no
                 // effect.
                 if (model.feedType == FeedType.PERSONAL_TIMELINE) {
                    val webSocketSubscription =
                        WebSocketSubscription("", null, null, UserTimelineItemSharedTopic.INSTANCE)
                    // The map check keeps each topic to one observer, so loading the front again
                    // does not add a second listener to the same stream.
                    if (!model.activeSubscriptions.containsKey(webSocketSubscription)) {
                        val observer = model.activeSubscriptions.get(webSocketSubscription)
                            ?: TimelineObserver(model, 3)
                        // observeForever ties the observer to no lifecycle, so it keeps receiving
                        // until it is removed.
                        model.webSocketSubscriptionManager.observe(webSocketSubscription)
                            .observeForever(observer)
                        // Recording the observer under its subscription is what the check above
                        // reads on the next call.
                        model.activeSubscriptions[webSocketSubscription] =
                            observer
                    }

                }
                // The second topic goes through the same steps with its own observer.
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
