/*
 * Fetches event details and event pages from the API, keeps fetched events in the memory database,
 * and builds the reply choices shown for an event. loadEvent reads the stored record on the IO
 * dispatcher, fetches fresh details, converts them while keeping the stored host, and upserts the
 * result. changeEventStatus sends the new reply and then goes back through loadEvent, so the event
 * it returns and the stored copy both come from the server. The companion functions build paged
 * event requests, and getUpcomingEvents also uses them.
 */
package app.event.detail

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.EventDetailsResponse
import com.quaranix.messenger.android.io.model.send.EventStatusRequest
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import app.chat.EventDetailResponse
import app.chat.EventListItem
import com.quaranix.messenger.android.io.model.receive.EventsParticipantsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.sync2.TranslationsRepository
import util.DateFormatter

/**
 * The constructor parameters stay public and are also exposed under the field names below.
 */
class EventRepositoryImpl(
    val coyoApiInterface: CoyoApiInterface,
    val memoryDatabase: CoyoMemoryDatabase,
    val translationsRepository: TranslationsRepository,
) : EventRepository {

    /** The API and the memory database, under the names the event list's paging reads. */
    @JvmField
    val api: CoyoApiInterface = coyoApiInterface

    @JvmField
    val database: CoyoMemoryDatabase = memoryDatabase

    override suspend fun loadEvent(eventId: String?): EventDetailResponse? {
        // A null id returns at once, without a database read or a network call.
        if (eventId == null) return null
        val dao = memoryDatabase.memoryFolderDao()
        // Looked up by id or slug; its host is carried over into the refreshed event
        val historyEvent = withContext(Dispatchers.IO) { dao.load(eventId) }

        // Unlike the dao calls, this request is not wrapped in withContext.
        val details = coyoApiInterface.getEventDetails(eventId)
        // A failed response returns null and leaves the stored record as it was.
        if (!details.isSuccessful) {
            return null
        }

        // A null body ends with null and nothing is written. If no record was stored, toEvent
        // receives a null host.
        val event = (details.body() as EventDetailsResponse?)
            ?.toEvent(historyEvent?.host)
            ?: return null

        // The database is written only after a successful fetch and conversion, so a later load by
        // the same id finds this event.
        withContext(Dispatchers.IO) { dao.upsert(event) }

        return event
    }

    suspend fun getEventParticipants(eventId: String?): ContentResponse<EventsParticipantsResponse>? {
        if (eventId == null) return null
        // A null id or a failed response gives null. A successful response with no body also gives
        // null.
        val response = coyoApiInterface.getEventParticipants(eventId, "displayName,ASC", "displayName", null, "", null,  "status%3D")
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    override suspend fun getUpcomingEvents(): List<EventDetailResponse> {
        // The current time goes to eventsList as the start time, formatted to whole seconds with
        // no zone.
        val now = DateFormatter.formatNow("yyyy-MM-dd'T'HH:mm:ss")

        // This asks for page 0 with a page size of 10, filtered to events answered as attending or
        // maybe. A failed response or a missing body yields an empty list, never null.
        return eventsList(
            coyoApiInterface,
            0,
            "participationStatus=ATTENDING&participationStatus=MAYBE_ATTENDING",
            10,
            now
        )
            .takeIf { it.isSuccessful }
            ?.body()
            ?.content
            ?.map { it.toEvent() }
            .orEmpty()
    }

    override suspend fun changeEventStatus(
        event: EventDetailResponse,
        status: EventStatus
    ): EventDetailResponse? {
        // The status is sent by its enum name, for example ATTENDING gives "ATTENDING".
        val request = EventStatusRequest(status.name)
        val eventId = event.id
        val response = coyoApiInterface.updateEventStatus(eventId, request)
        if (!response.isSuccessful)
            return null

        // The reply is saved on the server before this reload, and the reload can still return
        // null.
        return loadEvent(eventId)
    }

    override fun getStatusOptions(hideMaybe: Boolean): List<EventListItem> {
        // The options are in the order attending, declined, maybe. With hideMaybe set, only the
        // first two remain.
        val options = mutableListOf(
            EventListItem(
                title = getStatusLabel(EventStatus.ATTENDING),
                status = EventStatus.ATTENDING,
                icon = R.drawable.ic_check_circle_outlined
            ),
            EventListItem(
                title = getStatusLabel(EventStatus.NOT_ATTENDING),
                status = EventStatus.NOT_ATTENDING,
                icon = R.drawable.ic_cross_circle_outlined
            ),
            EventListItem(
                title = getStatusLabel(EventStatus.MAYBE_ATTENDING),
                status = EventStatus.MAYBE_ATTENDING,
                icon = R.drawable.ic_question_mark_circle_outlined
            ),
        )

        if (hideMaybe) {
            options.removeIf {
                it.status == EventStatus.MAYBE_ATTENDING
            }
        }

        return options
    }

    fun getStatusLabel(status: EventStatus?) = translationsRepository.getTextBlocking(
        when (status) {
            EventStatus.ATTENDING -> R.string.event_status_attending
            EventStatus.NOT_ATTENDING -> R.string.event_status_declined
            EventStatus.MAYBE_ATTENDING -> R.string.event_status_maybe
            else -> R.string.event_status_reply_label
        }
    )

    /**
     * fetchEvents takes pageSize before filter and page after it, then reorders them for
     * eventsList.
     */
    companion object {
        /**
         * One page of events from the given start time on, narrowed by the participation filter,
         * sorted by display name.
         */
        @JvmStatic
        suspend fun eventsList(api: CoyoApiInterface, page: Int?, filter: String, pageSize: Int?, from: String) =
            api.getEvents(
                page, filter, pageSize, "displayName,description", "", "displayNameSort.en",
                "status%3D0%26participationStatus%3D0", from, ""
            )

        /** A page for the event list of one status; a null filter fetches without one. */
        @JvmStatic
        suspend fun fetchEvents(api: CoyoApiInterface, pageSize: Int?, filter: String?, page: Int?, time: String) =
            eventsList(api, page, filter ?: "", pageSize, time)
    }
}
