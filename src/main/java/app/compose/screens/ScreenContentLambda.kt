package app.compose.screens

import events.EventListContent
import events.EventPagingSourceFactory
import app.event.detail.EventRemoteMediator
import app.event.detail.EventRepositoryImpl
import theme.AppTheme

import com.quaranix.messenger.android.feature.events.EventListActivity
import com.quaranix.messenger.android.io.model.EventStatus

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.flow.SharedFlow

import app.persistence.notifications.c7_2
import app.persistence.notifications.e3_2
import app.persistence.notifications.t4_2
import app.persistence.notifications.u4_2
import app.persistence.notifications.v4_2

import app.flow.collect.n5_2

import q1.h1_2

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
                val composer = p1 as q1.i_2
                val changed = p2 as Int

                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as q1.w_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }

                val activity = capture as EventListActivity

                // paged events of each status, cached in the view model
                val allViewModel = activity.getViewModel()
                val allRepository = allViewModel.eventRepository as EventRepositoryImpl
                val allSourceFactory = EventPagingSourceFactory(allRepository, 0)
                val allConfig = v4_2(20)
                val allMediator = EventRemoteMediator(allRepository.api, allRepository.database, EventStatus.ALL)
                // A factory that is a `c7_2` is wrapped in `t4_2`. Any other factory is wrapped in
                // `u4_2` with a null second argument.
                val allFactory = if ((allSourceFactory as Any) is c7_2) t4_2(allSourceFactory) else u4_2(allSourceFactory, null)
                val allFlow: SharedFlow<*> = m5.z_2.a(e3_2(allFactory, null, allConfig, allMediator).f, allViewModel)
                val allEvents = n5.j_2.a(n5_2(allFlow, 8), composer)

                val pendingViewModel = activity.getViewModel()
                val pendingRepository = pendingViewModel.eventRepository as EventRepositoryImpl
                val pendingSourceFactory = EventPagingSourceFactory(pendingRepository, 2)
                val pendingConfig = v4_2(20)
                val pendingMediator = EventRemoteMediator(pendingRepository.api, pendingRepository.database, EventStatus.PENDING)
                val pendingFactory = if ((pendingSourceFactory as Any) is c7_2) t4_2(pendingSourceFactory) else u4_2(pendingSourceFactory, null)
                val pendingFlow: SharedFlow<*> = m5.z_2.a(e3_2(pendingFactory, null, pendingConfig, pendingMediator).f, pendingViewModel)
                val eventInvites = n5.j_2.a(n5_2(pendingFlow, 8), composer)

                val attendingViewModel = activity.getViewModel()
                val attendingRepository = attendingViewModel.eventRepository as EventRepositoryImpl
                val attendingSourceFactory = EventPagingSourceFactory(attendingRepository, 1)
                val attendingConfig = v4_2(20)
                val attendingMediator = EventRemoteMediator(attendingRepository.api, attendingRepository.database, EventStatus.ATTENDING)
                val attendingFactory = if ((attendingSourceFactory as Any) is c7_2) t4_2(attendingSourceFactory) else u4_2(attendingSourceFactory, null)
                val attendingFlow: SharedFlow<*> = m5.z_2.a(e3_2(attendingFactory, null, attendingConfig, attendingMediator).f, attendingViewModel)
                val userEvents = n5.j_2.a(n5_2(attendingFlow, 8), composer)

                // The active category is read as state, so a change in the view model recomposes
                // the list content.
                val activeIndex: h1_2 = b0.s_2.u(activity.getViewModel().currentCategory, composer)

                AppTheme(
                    false,
                    rn.n_2.l(composer, 1738829088, EventListContent(activity, allEvents, eventInvites, userEvents, activeIndex, 0)),
                    composer,
                    48,
                    1
                )

                Unit
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
