/*
 * Draws the event list screen in Compose: a title bar, a tab row, and the paged list the selected
 * tab picks. The activity supplies the three paged lists and the translated texts, and Content
 * reads the texts on each composition. EventList chooses between a spinner, an empty message and
 * rows, and EventRow lays out one event. Row clicks and final disposal go back to the activity
 * through its handler objects.
 */
package app.event.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.chat.EventDetailResponse
import app.core2.JsonMapParser
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.events.EventListActivity
import java.util.Locale

/**
 * The event list screen's body, written in Kotlin in place of the Compose-compiled
 * EventListContentLambda.java (left out, see README): the title, one tab for each of the three
 * paged lists (all events, invites, the user's events) with the texts of [translations], the
 * selected list's events, and its loading and empty states. A click on an event opens it
 * (EventListHandler kind 1); leaving the screen disposes the activity's subscriptions
 * (EventListGetter kind 0).
 */
class EventListContentLambda(
    private val activity: EventListActivity,
    private val allEvents: LazyPagingItems<EventDetailResponse>,
    private val eventInvites: LazyPagingItems<EventDetailResponse>,
    private val userEvents: LazyPagingItems<EventDetailResponse>,
    private val translations: State<EventListTranslationsUiModel>,
) {

    @Composable
    fun Content() {
        // Reading the State's value here subscribes Content to it, so a change of translations
        // recomposes the tabs, labels and rows.
        val texts = translations.value
        // Both helpers are rebuilt on each composition; the effect below keeps the one from the
        // composition that started it.
        val openEvent = EventListHandler(activity, 1)
        val disposeSubscriptions = EventListGetter(activity, 0)
        // Keyed on the activity, which never changes for this instance, so the effect starts once
        // and its cleanup runs only when Content leaves the composition.
        DisposableEffect(activity) {
            onDispose { disposeSubscriptions.invoke() }
        }

        // Saved with the instance state, so the chosen tab survives rotation and restore; it
        // starts on the all-events tab.
        var selectedTab by rememberSaveable { mutableIntStateOf(0) }
        // Index order here must match the two when blocks below: 0 all, 1 invited, 2 attending.
        val tabs = listOf(texts.tabAll, texts.tabInvited, texts.tabAttending)
        // Any index other than 0 or 1 falls to the user's events; for example tab 1 shows
        // eventInvites with labelInvitedEventsEmptyList.
        val events = when (selectedTab) {
            0 -> allEvents
            1 -> eventInvites
            else -> userEvents
        }
        val emptyText = when (selectedTab) {
            0 -> texts.labelEmptyList
            1 -> texts.labelInvitedEventsEmptyList
            else -> texts.labelAttendingEventsEmptyList
        }

        Column(Modifier.fillMaxSize()) {
            TopAppBar(title = { Text(texts.eventsLabel) })
            TabRow(selectedTabIndex = selectedTab) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab == index,
                        onClick = { selectedTab = index },
                        text = { Text(title) },
                    )
                }
            }
            EventList(events, emptyText, texts) { openEvent.invoke(it) }
        }
    }

    @Composable
    private fun EventList(
        events: LazyPagingItems<EventDetailResponse>,
        emptyText: String,
        texts: EventListTranslationsUiModel,
        onClick: (EventDetailResponse) -> Unit,
    ) {
        // Only the refresh state is consulted; loading more pages at either end of the list shows
        // no indicator.
        val refresh = events.loadState.refresh
        Box(Modifier.fillMaxSize()) {
            // The spinner needs both no rows and a running refresh; an empty list after a failed
            // or finished refresh shows emptyText, and rows already present stay visible during a
            // refresh.
            if (events.itemCount == 0) {
                if (refresh is LoadState.Loading) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                } else {
                    Text(emptyText, Modifier.align(Alignment.Center).padding(16.dp))
                }
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    // Indexing LazyPagingItems both returns the row and tells Paging which
                    // position is on screen, which triggers loading further pages near the end.
                    items(events.itemCount) { index ->
                        val event = events[index]
                        // A null entry is a slot whose data is not loaded yet; it draws nothing,
                        // not even a divider.
                        if (event != null) {
                            EventRow(event, texts, onClick)
                            Divider()
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun EventRow(
        event: EventDetailResponse,
        texts: EventListTranslationsUiModel,
        onClick: (EventDetailResponse) -> Unit,
    ) {
        val locale = Locale.getDefault()
        Column(
            Modifier
                .fillMaxWidth()
                .clickable { onClick(event) }
                .padding(16.dp)
        ) {
            // A missing name shows as empty text; long names stop after two lines with an
            // ellipsis.
            Text(
                event.name.orEmpty(),
                color = colorResource(R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                JsonMapParser.formatPattern(event.startDate, "EEEE, dd. MMM", locale),
                color = colorResource(R.color.n200),
                fontSize = 12.sp,
            )
            val place = event.place
            // Blank places, whitespace-only ones included, are hidden rather than shown as an
            // empty line.
            if (!place.isNullOrBlank()) {
                Text(place, color = colorResource(R.color.n200), fontSize = 12.sp)
            }
            if (!event.isPublic) {
                Text(texts.labelPrivateEvent, color = colorResource(R.color.n200), fontSize = 12.sp)
            }
        }
    }
}
