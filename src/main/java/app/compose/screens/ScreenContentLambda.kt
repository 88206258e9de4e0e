package app.compose.screens

import app.event.detail.EventListContentLambda as EventListContent
import app.event.detail.EventQueryProvider as EventPagingSourceFactory
import app.event.detail.EventRemoteMediator
import app.event.detail.EventRepositoryImpl
import app.about.theme.AboutTheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.chat.EventDetailResponse

import com.quaranix.messenger.android.feature.events.EventListActivity
import com.quaranix.messenger.android.io.model.EventStatus

import kotlin.jvm.internal.Lambda

/**
 * One lambda class serves many call sites: `kind` picks the body, and `capture` is the one
 * captured value, whose type depends on `kind`. The arity is always 2, so every body takes exactly
 * `p1` and `p2`.
 */
class ScreenContentLambda(
    val capture: Any,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts `p1`, `p2` and `capture` to the types its call site passes. A `kind`
     * paired with other arguments throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }

                val activity = capture as EventListActivity

                // The body calls composables, so it runs as a composable lambda given this composer.
                val body: @Composable () -> Unit = { EventListScreen(activity) }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, changed)

                Unit
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** The event list: the paged events of each status and the screen's texts, in the app theme. */
@Composable
private fun EventListScreen(activity: EventListActivity) {
    // paged events of each status, cached in the view model
    val allEvents = pagedEvents(activity, 0, EventStatus.ALL)
    val eventInvites = pagedEvents(activity, 2, EventStatus.PENDING)
    val userEvents = pagedEvents(activity, 1, EventStatus.ATTENDING)

    // The screen's translated texts are read as state, so a change in the view model recomposes
    // the list content.
    val translations = activity.getViewModel().eventState.collectAsState()

    val content = EventListContent(activity, allEvents, eventInvites, userEvents, translations)
    AboutTheme.AboutContent(false) { content.Content() }
}

/**
 * The events of one status: read from the database by the [kind] query, loaded page by page from the API. The pager is
 * built once for the view model, so a recomposition or a recreated screen (a rotation) goes on with the same pages.
 */
@OptIn(ExperimentalPagingApi::class)
@Composable
private fun pagedEvents(activity: EventListActivity, kind: Int, status: EventStatus): LazyPagingItems<EventDetailResponse> {
    val viewModel = activity.getViewModel()
    return viewModel.pagedEvents.getOrPut(kind) {
        val repository = viewModel.eventRepository as EventRepositoryImpl
        val sourceFactory = EventPagingSourceFactory(repository, kind)
        val mediator = EventRemoteMediator(repository.api, repository.database, status)
        Pager(PagingConfig(20), null, mediator, sourceFactory::query).flow.cachedIn(viewModel.viewModelScope)
    }.collectAsLazyPagingItems()
}
