/*
 * Keeps notification subscriptions for comment targets in step between the server and the
 * in-memory database. toggleSubscription changes one target's state on the server and writes the
 * new flag to the DAO for that target's type, but only after a successful response.
 * syncSubscriptions asks the server which of the given targets are subscribed and marks them in
 * the DAO chosen by the first target's type. syncSubscription and insertItems both go through
 * syncSubscriptions. Exceptions raised inside the try blocks go to the error handler instead of
 * reaching the caller.
 */
package app.repository

import app.chat.NewsItem
import app.chat.TimelineItem
import app.error.ErrorHandler
import app.home.news.CommentsTarget
import app.json.SessionStore
import app.network.unwrapBody
import app.persistence.cursor.SubscribableDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.SubscriptionsResponse
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.Subscription
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

class SubscriptionRepository(
    private val apiInterface: CoyoApiInterface,
    private val sharedPrefsStorage: SessionStore,
    private val coyoMemoryDatabase: CoyoMemoryDatabase,
    private val errorHandler: ErrorHandler,
) {
    suspend fun toggleSubscription(target: CommentsTarget) {
        // The target's type picks the DAO. Any other CommentsTarget throws IllegalStateException
        // before the try, so that exception reaches the caller rather than the error handler.
        val dao: SubscribableDao = when(target) {
            is TimelineItem -> coyoMemoryDatabase.memoryCacheDao()
            is NewsItem -> coyoMemoryDatabase.memoryGroupDao()
            is FileDetails -> coyoMemoryDatabase.memoryRoomDao()
            is WikiArticle -> coyoMemoryDatabase.memoryUploadDao()
            else -> { throw IllegalStateException() }
        }
        try {
            // The current local flag decides the direction: a subscribed target is unsubscribed,
            // and any other target is subscribed. An unsuccessful response leaves the local flag
            // unchanged.
            if (target.subscribedForNotifications) {
                val response = apiInterface.unsubscribeFromTarget(sharedPrefsStorage.getUserId(), target.realTargetId)
                if (response.isSuccessful) {
                    dao.setSubscribed(target.realTargetId, false)
                }
            } else {
                // When senderId is null, the subscription is sent with an empty sender id.
                val s = Subscription(
                    targetType = target.targetType.value,
                    targetId = target.realTargetId,
                    senderId = target.senderId ?: ""
                )
                val response = apiInterface.subscribeToTarget(sharedPrefsStorage.getUserId(), s)
                if (response.isSuccessful) {
                    dao.setSubscribed(target.realTargetId, true)
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    suspend fun syncSubscription(target: CommentsTarget) {
        syncSubscriptions(listOf(target))
    }

    suspend fun syncSubscriptions(list: List<CommentsTarget>) {
        try {
            // All real target ids go in one request. An empty list still calls the server, but
            // with no first element the later branch updates no DAO.
            val response = apiInterface.getSubscriptions(
                sharedPrefsStorage.getUserId(),
                list.map { it.realTargetId }
            )
            if (response.isSuccessful) {
                val responseSubs = response.unwrapBody<List<SubscriptionsResponse>>()?.map { it.targetId }
                if (responseSubs != null) {
                    // Example: the server returns r1, and the targets are a (real id r1) and b
                    // (real id r2). The set becomes {r1, a}, so b is left out of the ids passed
                    // on.
                    val subscribedTargetIds = mutableSetOf<String>()
                    subscribedTargetIds.addAll(responseSubs)
                    // local ids of subscribed targets are marked along with their real target ids
                    list.forEach {
                        if (subscribedTargetIds.contains(it.realTargetId)) {
                            subscribedTargetIds.add(it.id)
                        }
                    }
                    // Only the first element picks the DAO, so every id in the list is written to
                    // that one DAO even when the list mixes target types.
                    when (list.firstOrNull()) {
                        is TimelineItem -> coyoMemoryDatabase.memoryCacheDao().setSubscribedForNotifications(subscribedTargetIds.toList())
                        is NewsItem -> coyoMemoryDatabase.memoryGroupDao().setSubscribedForNotifications(subscribedTargetIds.toList())
                        is FileDetails -> coyoMemoryDatabase.memoryRoomDao().subscribeToNotifications(subscribedTargetIds.toList())
                        is WikiArticle -> coyoMemoryDatabase.memoryUploadDao().setSubscribedForNotifications(subscribedTargetIds.toList())
                    }
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /**
     * Freshly loaded timeline items, already stored by the timeline: their subscription flags are
     * read from the server.
     */
    suspend fun insertItems(items: List<TimelineItem>) {
        // Returning early here avoids a server request that would carry no target ids.
        if (items.isEmpty()) return
        syncSubscriptions(items)
    }
}
