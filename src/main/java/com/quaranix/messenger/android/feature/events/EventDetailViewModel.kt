package com.quaranix.messenger.android.feature.events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.FeatureManager
import app.chat.EventDetailResponse
import app.core2.AnalyticsTracker
import app.core2.SingleLiveEvent
import app.event.detail.EventDetailTranslationsLoader
import app.event.detail.EventDetailTranslationsUiModel
import app.event.detail.EventRepository
import app.sync2.TranslationsRepository
import com.quaranix.messenger.android.io.model.EventStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The event details screen and its info page: loads the event through [EventRepository], changes
 * the user's reply and publishes the screen's texts in [eventState].
 */
class EventDetailViewModel(
    @JvmField val eventRepository: EventRepository,
    @JvmField val featureManager: FeatureManager,
    @JvmField val usageTracker: AnalyticsTracker,
    @JvmField val translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The translated labels and date texts; EventDetailTranslationsLoader fills them per event. */
    @JvmField
    val eventState = MutableStateFlow(
        EventDetailTranslationsUiModel("", "", "", "", "", "", "", "", null, "", "", "", "", "", "")
    )

    /** The shown event: the one handed to the info page as "event_details", then each reload. */
    private val head = MutableStateFlow(savedStateHandle.get<EventDetailResponse>("event_details"))

    private val eventLiveData = MutableLiveData<EventDetailResponse>()
    private val loadErrorLiveData = MutableLiveData<Boolean>()

    /** Each event loaded or changed. */
    val event: LiveData<EventDetailResponse> get() = eventLiveData

    /** True when loading the event failed. */
    val loadError: LiveData<Boolean> get() = loadErrorLiveData

    /** Set once for each reply the server did not take; the shown event stays as it was. */
    val replyFailed = SingleLiveEvent<Boolean>()

    init {
        head.value?.let { publish(it) }
    }

    fun observeHead(owner: LifecycleOwner): StateFlow<EventDetailResponse?> = head

    fun getString(resourceId: Int, vararg formatArgs: Any): String =
        translationsRepository.getTextBlocking(resourceId, *formatArgs)

    fun getQuantityString(resourceId: Int, quantity: Int, vararg formatArgs: Any): String =
        translationsRepository.getQuantityText(resourceId, quantity, if (quantity == 1) "_one" else "_other", *formatArgs)

    /** Loads the event with this id or slug; a failure sets [loadError]. */
    fun loadEvent(idOrSlug: String?) {
        viewModelScope.launch {
            val loaded = eventRepository.loadEvent(idOrSlug)
            if (loaded == null) {
                loadErrorLiveData.value = true
            } else {
                publish(loaded)
            }
        }
    }

    /** Sends the user's reply to the event and shows the event as the server returns it. */
    fun changeEventStatus(event: EventDetailResponse, status: EventStatus) {
        viewModelScope.launch {
            val updated = eventRepository.changeEventStatus(event, status)
            if (updated == null) {
                replyFailed.value = true
                return@launch
            }
            usageTracker.trackReplyEvent(event.id, if (event.isPublic) "PUBLIC" else "PRIVATE", status.name)
            publish(updated)
        }
    }

    /** The texts are formatted for the event before the event itself is shown. */
    @Suppress("UNCHECKED_CAST")
    private fun publish(event: EventDetailResponse) {
        viewModelScope.launch(block = EventDetailTranslationsLoader(event, this, null) as suspend CoroutineScope.() -> Unit)
        head.value = event
        eventLiveData.value = event
    }
}
