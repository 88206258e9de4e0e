package com.quaranix.messenger.android.feature.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.chat.EventDetailResponse
import app.core2.AnalyticsTracker
import app.event.detail.EventListTranslationsCollector
import app.event.detail.EventListTranslationsUiModel
import app.event.detail.EventRepository
import app.sync2.TranslationsRepository
import com.quaranix.messenger.android.io.model.EventStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The event list screen: its translated texts in [eventState], collected on [coroutineContext],
 * and the user's replies to listed events.
 */
class EventListViewModel(
    private val coroutineContext: CoroutineContext,
    @JvmField val eventRepository: EventRepository,
    @JvmField val usageTracker: AnalyticsTracker,
    @JvmField val translationsRepository: TranslationsRepository,
) : ViewModel() {

    @JvmField
    val eventState = MutableStateFlow(
        EventListTranslationsUiModel("", "", "", "", "", "", "", "", "", "", "", "", "", "")
    )

    /** The list's paged events of each status, by their query's kind, as the screen first built them. */
    @JvmField
    val pagedEvents = HashMap<Int, Flow<PagingData<EventDetailResponse>>>()

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(coroutineContext, block = EventListTranslationsCollector(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Sends the user's reply to a listed event. */
    fun updateEventStatus(event: EventDetailResponse, status: EventStatus) {
        viewModelScope.launch(coroutineContext) {
            if (eventRepository.changeEventStatus(event, status) != null) {
                usageTracker.trackReplyEvent(event.id, if (event.isPublic) "PUBLIC" else "PRIVATE", status.name)
            }
        }
    }
}
