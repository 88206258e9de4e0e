package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the unread notification count: the status call posts the new count to the repository's
 * unreadNotificationCount. [completion] is the continuation the caller may pass; a fresh launch
 * passes null.
 */
class NotificationsCountBlock(
    private val viewModel: NotificationsViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.notificationRepository.hasUnseenNotifications()
    }
}
