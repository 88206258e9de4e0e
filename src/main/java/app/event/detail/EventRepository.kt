package app.event.detail

import app.chat.EventDetailResponse
import app.chat.EventListItem
import com.quaranix.messenger.android.io.model.EventStatus

/**
 * Loads events and changes the current user's participation; EventRepositoryImpl serves it from
 * the API and the in-memory event cache.
 */
interface EventRepository {

    /** The event with this id or slug, fresh from the server; null when the request fails. */
    suspend fun loadEvent(eventId: String?): EventDetailResponse?

    /** The events the user attends or may attend, from now on. */
    suspend fun getUpcomingEvents(): List<EventDetailResponse>

    /** Sets the user's status for the event and returns it reloaded; null on failure. */
    suspend fun changeEventStatus(event: EventDetailResponse, status: EventStatus): EventDetailResponse?

    /** The participation choices to offer, without "maybe" when hideMaybe is set. */
    fun getStatusOptions(hideMaybe: Boolean): List<EventListItem>
}
