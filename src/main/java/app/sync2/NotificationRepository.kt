package app.sync2

import androidx.lifecycle.MutableLiveData
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.NotificationResponse
import com.quaranix.messenger.android.io.model.send.NotificationClickedRequest
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import dao.NotificationDao
import app.error.ErrorHandler
import app.base.FeatureManager
import retrofit2.Response

class NotificationRepository(
    private val coyoApiInterface: CoyoApiInterface,
    database: CoyoMemoryDatabase,
    featureManager: FeatureManager,
    private val errorHandler: ErrorHandler,
) {
    /**
     * Set from each successful page; while true, non-refresh calls return without a request.
     */
    var reachedEnd: Boolean = false

    val notificationDao: NotificationDao = database.memoryNotificationDao()
    private val dao: NotificationDao get() = notificationDao

    /** Above this many the home label shows "99+" (its max plural). */
    val maxUnreadCount = 99

    /** The unseen notifications of the shown types, as the last status call counted them. */
    val unreadNotificationCount = MutableLiveData<Int>().apply { value = 0 }

    /**
     * The same type list filters paging and both mark-all calls, so server-side marking never
     * touches types this client does not show.
     */
    private val types = arrayListOf(
        "user-mention",
        "new-comment",
        "user-follow",
        "blog-article",
        "file-created",
        "wiki-article",
    ).apply {
        if (featureManager.canAccessWorkspaces()) {
            add("workspace-invited")
            add("workspace-rejected")
            add("workspace-requested")
            add("workspace-approved")
            add("workspace-removed")
        }
        if (featureManager.hasEventsAccess()) {
            add("event-invited")
            add("event-cancelled")
            add("event-fully-booked")
            add("event-attending")
            add("event-maybe-attending")
            add("event-not-attending")
            add("event-updated")
        }
    }

    /** The notification types this client shows; live notifications of other types are dropped. */
    val notificationTypes: List<String> get() = types

    /** Stores a notification that came over the web socket. */
    fun insertNotification(notification: NotificationResponse) {
        dao.insertNotifications(listOf(notification.toNotification()))
    }

    /**
     * Whether the server is in maintenance mode, as its public maintenance status says; refreshes
     * [unreadNotificationCount] on the way. A failed status request reads as no maintenance.
     */
    suspend fun loadState(): Boolean {
        hasUnseenNotifications()
        return try {
            coyoApiInterface.maintenanceStatus().blockingFirst().let { it.isSuccessful && it.body()?.active == true }
        } catch (e: Exception) {
            errorHandler.handle(e)
            false
        }
    }

    suspend fun hasUnseenNotifications(): Boolean {
        try {
            val response = coyoApiInterface.getNotificationsStatus()
            // Any failure, missing body or missing counters reads as nothing unseen.
            if (!response.isSuccessful) return false
            val body = response.body() ?: return false
            val unseenNotifications = body.unseen ?: return false
            unreadNotificationCount.postValue((unseenNotifications.userFollow ?: 0) + (unseenNotifications.userMention ?: 0)
                    + (unseenNotifications.newComment ?: 0) + (unseenNotifications.blogArticle ?: 0))

            // Only these four counters are checked, so unseen workspace or event notifications
            // alone report false.
            return (unseenNotifications.userFollow ?: 0) > 0 || (unseenNotifications.userMention ?: 0) > 0
                    || (unseenNotifications.newComment ?: 0) > 0 || (unseenNotifications.blogArticle ?: 0) > 0
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
        return false
    }

    suspend fun fetchNotificationPage(pageIndex: Int, overrideCurrentPage: Boolean, success: () -> Unit) {
        // Once the last page was loaded, only a refresh fetches again
        if (reachedEnd && !overrideCurrentPage) return
        val sort = "created,DESC"
        try {
            // Pages hold ten entries, newest first; page indices are passed to the API unchanged.
            val response = coyoApiInterface.getNotifications(types, pageIndex, 10, sort)
            if (response.isSuccessful) {
                val entries = response.body()?.content ?: listOf()
                // A missing body or flag counts as not the last page, so paging continues.
                reachedEnd = response.body()?.last ?: false
                // The cache is cleared only after a successful response, so a failed refresh keeps
                // the old entries on screen.
                if (overrideCurrentPage) dao.clear()

                dao.insertNotifications(entries.map { it.toNotification() })
                success()
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    suspend fun markAllNotificationsAsClicked(): Response<*>? {
        try {
            val response = coyoApiInterface.markAllNotificationsAsClicked(types)
            if (response.isSuccessful) {
                // The local cache is updated only after the server accepted the change.
                dao.markAllAsClicked()
            }
            return response
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
        // Null means the request threw; a non-null response may still be unsuccessful.
        return null
    }

    /** "Read all" marks every shown notification clicked. */
    suspend fun markAllNotificationsAsRead(): Response<*>? = markAllNotificationsAsClicked()

    suspend fun markAllNotificationsAsSeen(): Response<*>? {
        try {
            val response = coyoApiInterface.markAllNotificationsAsSeen(types)
            if (response.isSuccessful) {
                dao.markAllAsSeen()
            }
            return response
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
        return null
    }

    suspend fun markNotificationAsClicked(notificationId: String): Response<*>? {
        try {
            val request = NotificationClickedRequest(clicked = true)
            // Only the server is updated here; the cached entry keeps its clicked state.
            return coyoApiInterface.markSingleNotificationAsClicked(notificationId, request)
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
        return null
    }
}
