package notificationlist

import app.chat.NotificationItem
import app.notifications.NotificationItemViewHolder

/** Hears of taps on the rows of the notifications list. */
interface NotificationClickHandler {

    /** Opens the tapped notification. */
    fun handleClick(notification: NotificationItem)

    /** A row was tapped: a recycled or unbound holder has no notification, and the tap is ignored. */
    fun onClick(holder: NotificationItemViewHolder) {
        holder.notification?.let { handleClick(it) }
    }
}
