/*
 * Reports a tapped notification through markNotificationAsClicked. On a successful reply with a
 * body, it maps that body to a notification and rebuilds the item from it, keeping every mapped
 * field but setting the sixth constructor argument to true. The rebuilt item is then written
 * through notificationDao and posted on mutableFeeds.
 */
package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.io.model.receive.NotificationResponse
import app.chat.NotificationItem
import androidx.viewbinding.ViewBindings

suspend fun openNotificationJob(viewModel: NotificationsViewModel, notification: NotificationItem) {
    // An item without an id returns at once, and no request is made.
    val resp = (viewModel.notificationRepository.markNotificationAsClicked(notification.id ?: return))
    // A null response, an unsuccessful one or a missing body leaves both the database and
    // mutableFeeds untouched.
    if (resp != null) {
        if (resp.isSuccessful()) {
            val data = resp.body() as NotificationResponse?
            if (data != null) {
                val mappedNotification = data.toNotification()
                NotificationItem(
                    mappedNotification.id,
                    mappedNotification.author,
                    mappedNotification.messageKey,
                    mappedNotification.messageArguments,
                    mappedNotification.category,
                    true,
                    mappedNotification.seen,
                    mappedNotification.created,
                    mappedNotification.excerpt,
                    mappedNotification.typeName,
                    mappedNotification.targetId,
                    mappedNotification.target,
                ).apply {
                    // The stored row is updated before the item is posted.
                    viewModel.notificationRepository.notificationDao.update(this)
                    viewModel.mutableFeeds.postValue(this)
                }

                return
            }
        }
    }
}
