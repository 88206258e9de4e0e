package app.channel.ui

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Removes the app's notifications from the status bar, e.g. when a channel or news item is opened. */
class NotificationCanceller(private val context: Context) {

    fun cancelAll() {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
