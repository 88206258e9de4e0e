package app.chat

import androidx.annotation.DrawableRes
import com.quaranix.messenger.android.io.model.EventStatus

/**
 * One answer of an event's attendance choice: its translated label, the status it sets and its
 * icon.
 */
data class EventListItem(
    val title: String,
    val status: EventStatus,
    @DrawableRes val icon: Int
)
