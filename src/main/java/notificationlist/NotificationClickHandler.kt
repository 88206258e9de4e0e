package notificationlist

import app.chat.NotificationItem
import app.notifications.NotificationViewHolder2

/** Hears of taps on the rows of the notifications list. */
interface NotificationClickHandler {

    /** Opens the tapped notification. */
    fun handleClick(notification: NotificationItem)

    /** A row was tapped: a recycled or unbound holder has no notification, and the tap is ignored. */
    fun onClick(holder: NotificationViewHolder2) {
        holder.notification?.let { handleClick(it) }
    }
}
