/*
 * Requests the page the stored notification count has reached; integer division makes 25 rows ask
 * for page 2 and 9 rows ask for page 0.
 */
package app.notifications

import app.sync2.DispatcherProvider
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel

suspend fun countNotificationPagesJob(viewModel: NotificationsViewModel) {

    val notificationRepository = viewModel.notificationRepository
    // Ten stored notifications make one page.
    val pagesCount = notificationRepository.notificationDao.countNotifications() / 10

    notificationRepository.fetchNotificationPage(
        pagesCount, false, {}
    )
}
