package app.notifications

import app.dispatch.Supplier
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the notification list from its first page, as a pull to refresh asks. The refreshing
 * flag stays raised while page 0 is fetched; a successful fetch replaces the stored entries and
 * records the refresh time (Supplier kind 24). [completion] is the continuation the caller may
 * pass; a fresh launch passes null.
 */
class NotificationsLoadBlock(
    private val viewModel: NotificationsViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableRefreshing.postValue(true)
        viewModel.notificationRepository.fetchNotificationPage(0, true, Supplier(viewModel, 24) as () -> Unit)
        viewModel.mutableRefreshing.postValue(false)
    }
}
