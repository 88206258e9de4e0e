/*
 * Runs one of several two-argument actions, chosen by kind, on the object held in capture. Many
 * kinds repeat the same opening check on an Int flag before they draw a screen. Other kinds map a
 * pair of states to a direction, merge sets into a shared reference, or hand paging hints on.
 * Kinds 0 and 1 place a size through resolveSize, with kind 0 using the alignment branch and kind
 * 1 the horizontal one. Both arguments and the capture are cast to the types the kind expects, so
 * a mismatched kind fails with ClassCastException.
 */
package app.compose.screens

import android.os.Build

import androidx.compose.ui.platform.AndroidComposeView

import actions.ActivityAction
import callbacks.FragmentCallback
import content.FragmentContent
import eventdetail.EventDetailScreen
import events.EventDetailCallback
import events.EventDetailFragment
import events.EventListContent
import events.EventPagingSourceFactory
import app.event.detail.EventRemoteMediator
import app.event.detail.EventRepositoryImpl
import fragments.ComposeFragment
import persistence.Event
import report.ReportUserScreen
import theme.AppTheme

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel
import com.quaranix.messenger.android.feature.events.EventListActivity
import com.quaranix.messenger.android.feature.events.EventListViewModel
import com.quaranix.messenger.android.io.model.EventStatus

import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.flow.SharedFlow

import app.persistence.notifications.c7_2
import app.persistence.notifications.e3_2
import app.persistence.notifications.k7_2
import app.persistence.notifications.q4_2
import app.persistence.notifications.r4_2
import app.persistence.notifications.t4_2
import app.persistence.notifications.u4_2
import app.persistence.notifications.v4_2
import app.persistence.notifications.z1_2

import app.flow.collect.a8_2
import app.flow.collect.n5_2
import app.flow.collect.u1_2

import q1.h1_2

// ScreenContentLambda's kinds that no built project file constructs: Compose, navigation-compose,
// paging and autofill internals, and compiled composable bodies of screens (report user, event
// details) driven through ComposerImpl internals. Left out of the build.
class ScreenContentLambdaLibraryCases(
    val capture: Any,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Returns the kind's value, which is a wrapped offset, a modifier or an adapter result, or
     * Unit for kinds that only draw or update state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val animatedContentScope = p1 as o3.i_2
                val constraints = p2 as o3.j_2

                // Kind 0 takes resolveSize's first branch, so the capture here must be the object
                // that branch casts.
                val initialOffset = resolveSize(animatedContentScope.a, constraints)

                o3.g_2(initialOffset)
            }

            1 -> {
                val animatedContentScope = p1 as o3.i_2
                val constraints = p2 as o3.j_2

                // Kind 1 takes resolveSize's else branch, so only the high 32 bits of the size are
                // placed and the other coordinate of the result is 0.
                val targetOffset = resolveSize(animatedContentScope.a, constraints)

                o3.g_2(targetOffset)
            }

            2 -> {
                val composer = p1 as q1.i_2
                val changed = p2 as Int

                // The guard matches when bits 0, 1 and 3 of changed are exactly 2. For example, 2
                // and 6 match (6 and 11 is 2), while 3 and 10 do not. On a match, and only if C()
                // returns true, V() is called and nothing is drawn.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as q1.w_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }

                @Suppress("UNCHECKED_CAST")
                val content = capture as Function3<Any?, Any?, Int, Any?>
                // The capture must be a three-argument function. It gets c2.j_2.c, the composer
                // and the fixed flag 54.
                content.invoke(c2.j_2.c, composer, 54)

                Unit
            }

            3 -> {
                val composer = p1 as q1.i_2
                val changed = p2 as Int

                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as q1.w_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }

                unnamed.c_2.x(capture)

                throw NullPointerException()
            }

            4 -> {
                val from = p1 as o1.m0_2
                val to = p2 as o1.m0_2

                @Suppress("UNCHECKED_CAST")
                val updateStatus = capture as (o1.k0_2) -> a8_2

                // A settled pair with from equal to to keeps the direction it was dismissed in. A
                // move back to Default uses the direction it came from, so DismissedToStart to
                // Default gives EndToStart, and Default to DismissedToEnd gives StartToEnd.
                val toDirection: o1.k0_2? = when {
                    from == to && from == o1.m0_2.Default -> null
                    from == to && from == o1.m0_2.DismissedToEnd -> o1.k0_2.StartToEnd
                    from == to && from == o1.m0_2.DismissedToStart -> o1.k0_2.EndToStart
                    from == o1.m0_2.Default && to == o1.m0_2.DismissedToEnd -> o1.k0_2.StartToEnd
                    from == o1.m0_2.Default && to == o1.m0_2.DismissedToStart -> o1.k0_2.EndToStart
                    from == o1.m0_2.DismissedToEnd && to == o1.m0_2.Default -> o1.k0_2.StartToEnd
                    from == o1.m0_2.DismissedToStart && to == o1.m0_2.Default -> o1.k0_2.EndToStart
                    else -> null
                }

                updateStatus(toDirection!!)
            }

            5 -> {
                val previousNotifications = p1 as Set<*>
                val newNotification = p2 as a2.i_2

                val notifications = capture as a2.a0_2

                // add the applied set to the pending changes
                var observedValue: AtomicReference<Any?>
                var value: Any?
                do {
                    // The reference is read again on each pass and only replaced if it still holds
                    // what was read. Two callers racing therefore cannot drop each other's set.
                    observedValue = notifications.b
                    value = observedValue.get()

                    // Stored values grow from nothing to a set to a list. For example, the first
                    // set S1 is stored as is, S2 then makes [S1, S2], and S3 makes [S1, S2, S3].
                    val newValue: Any = when (value) {
                        null -> previousNotifications
                        is Set<*> -> listOf(value, previousNotifications)
                        is List<*> -> value + listOf(previousNotifications)

                        else -> {
                            q1.x_2.b("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                } while (!observedValue.compareAndSet(value, newValue))

                // The worker, built with kind 11, is handed to notifications.a only when this
                // check on notifications returns true. Otherwise the merged sets stay stored and
                // Unit is returned.
                if (!a2.a0_2.a(notifications)) {
                    return Unit
                }

                val worker = b1.i0_2(notifications, 11)
                notifications.a.invoke(worker)

                Unit
            }

            6 -> {
                val modifier = p1 as c2.m_2
                val modifier2 = p2 as c2.k_2

                // Only an h_2 element is replaced. Its d function runs with c2.j_2.c, the captured
                // composer and flag 0, and its result passes through og.e_2.i. Any other element
                // is kept unchanged.
                val newModifier2: c2.m_2 = if (modifier2 is c2.h_2) {
                    val content = modifier2.d as c2.m_2.(q1.i_2, Int) -> c2.m_2
                    val composer = capture as q1.i_2
                    val inspectorInfo = content.invoke(c2.j_2.c, composer, 0)

                    og.e_2.i(composer, inspectorInfo)
                } else {
                    modifier2
                }

                // The result is the accumulated modifier joined with this element, so folding a
                // chain keeps the elements in order.
                modifier.j(newModifier2)
            }

            7 -> {
                val composer = p1 as q1.i_2
                val changed = p2 as Int

                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as q1.w_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }

                val content = capture as androidx.compose.ui.platform.a_2
                content.a(composer, 8)

                Unit
            }

            8 -> {
                val host = p1 as h3.r_2
                val name = p2 as h3.t_2

                // text input service adapter
                val view = capture as AndroidComposeView
                host as h3.b_2
                // The cast of host only checks its type. The adapter is built from the captured
                // view and the name, and the returned value comes from a_2 given a session
                // wrapping that same adapter.
                val adapter = h3.f0_2(view, name)

                val session = h3.c0_2(adapter)
                h3.a_2(session, adapter)
            }

            9 -> {
                val composer = p1 as q1.i_2
                val changed = p2 as Int

                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as q1.w_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }

                val owner = capture as k5.h_2
                val clusterContent = (owner.L as l5.d_2).o0
                // The content to draw comes from the o0 field of owner.L, and it is called with
                // the owner itself, the composer and flag 8.
                clusterContent.invoke(owner, composer, 8)

                Unit
            }

            10 -> {
                val direction = p1 as m5.d1_2
                val action = p2 as m5.d1_2

                val item = capture as k7_2

                // keep the new hint for prepending if it takes priority
                if (yi.f_2.N(item, direction.a, z1_2.PREPEND)) {
                    direction.a = item
                    direction.b.tryEmit(item)
                }

                // keep the new hint for appending if it takes priority
                if (yi.f_2.N(item, action.a, z1_2.APPEND)) {
                    action.a = item
                    action.b.tryEmit(item)
                }

                Unit
            }

            11 -> {
                val cachedState = p1 as q4_2
                val state = p2 as q4_2

                val condition = capture as r4_2

                Unit
            }

            12 -> {
                val composer = p1 as q1.i_2
                val changed = p2 as Int

                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as q1.w_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }

                val activity = capture as ReportUserActivity

                // The back-press action is ActivityAction kind 20 on the same activity, and the
                // screen gets flag 8.
                val viewModel = activity.viewModel as ReportUserViewModel
                val onBackPress = ActivityAction(activity, 20)
                ReportUserScreen(viewModel, onBackPress, composer, 8)

                Unit
            }

            13 -> {
                val composer = p1 as q1.i_2
                val changed = p2 as Int

                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as q1.w_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }

                val overviewFragment = capture as EventDetailFragment

                // check if event object was transferred
                val eventsObject: Event? = if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the event is read from the Y bundle through o4.f_2.g. Before
                    // that it is read under the key "event_details" with getSerializable. A
                    // missing bundle gives null either way.
                    overviewFragment.Y?.let {
                        o4.f_2.g(it) as Event?
                    }
                } else {
                    @Suppress("DEPRECATION")
                    overviewFragment.Y?.getSerializable("event_details") as Event?
                }

                when (eventsObject) {
                    null -> {}
                    else -> {
                        // initialize the event to display
                        overviewFragment.getViewModel().setEventDetails(eventsObject)
                        overviewFragment.getViewModel().loadEvent(eventsObject.id)

                        // The screen gets EventDetailCallback kinds 0, 1 and 2 and
                        // FragmentCallback kind 16. Its notification lists start empty until their
                        // sources emit.
                        EventDetailScreen(
                            eventsObject,
                            EventDetailCallback(overviewFragment, 0),
                            b0.s_2.u(overviewFragment.getViewModel().eventState, composer),
                            EventDetailCallback(overviewFragment, 1),
                            EventDetailCallback(overviewFragment, 2),
                            x.e_2.O(
                                overviewFragment.getViewModel().eventNotifications, emptyList<Any?>(),
                                composer
                            ),
                            x.e_2.O(
                                overviewFragment.getViewModel().contactNotifications, emptyList<Any?>(),
                                composer
                            ),
                            FragmentCallback(overviewFragment, 16),
                            composer,
                            0
                        )
                    }
                }

                Unit
            }

            15 -> {
                val status = p1 as EventStatus
                val event = p2 as Event?

                val viewModel = capture as EventListViewModel

                // A null event leaves the status untouched. Only a present event is passed with
                // the new status to the view model.
                when (event) {
                    null -> {
                    }

                    else -> {
                        // update the reply to the event
                        viewModel.updateEventStatus(event, status)
                    }
                }

                Unit
            }

            16 -> {
                val composer = p1 as q1.i_2
                val changed = p2 as Int

                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as q1.w_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }

                val activity = capture as ComposeFragment

                // The UI state is read through the composer and handed to FragmentContent kind 18,
                // which AppTheme draws inside a content block keyed -1042251897.
                val activeHint: h1_2 = b0.s_2.u(activity.getViewModel().uiState, composer)

                AppTheme(
                    false,
                    rn.n_2.l(composer, -1042251897, FragmentContent(activity, 18, activeHint)),
                    composer,
                    48,
                    1
                )

                Unit
            }

            else -> {
                val composer = p1 as q1.i_2
                val changed = p2 as Int

                // Every kind not listed above, including 14 and any kind above 16, draws this
                // icon.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as q1.w_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }

                // The ic_remove painter is drawn at 32 on the captured modifier. Its background is
                // black at alpha 0.5 in the k1.g_2.a shape, with flags 3128 and 0.
                val painter = com.bumptech.glide.c_2.X(R.drawable.ic_remove, composer)
                val tint = h2.r_2.h
                val modifier = capture as c2.m_2
                val sizedModifier = androidx.compose.foundation.layout.c_2.i(modifier, 32f)
                val shape = k1.g_2.a

                // remove icon on a half transparent black background
                u1_2.a(
                    painter,
                    "",
                    androidx.compose.foundation.a_2.d(
                        sizedModifier,
                        h2.r_2.b(c0.f_2.p(R.color.black, composer), 0.5F),
                        shape
                    ),
                    tint,
                    composer,
                    3128,
                    0
                )

                Unit
            }
        }
    }


    /**
     * Places size against the captured object for the given direction. Kind 0 passes the whole
     * Long to the alignment, and every other kind uses the horizontal path.
     */
    fun resolveSize(size: Long, layoutDirection: o3.j_2): Long {
        return when (kind) {
            0 -> {
                val alignment = capture as c2.c_2
                (alignment as c2.f_2).a(0L, size, layoutDirection)
            }

            else -> {
                val horizontal = capture as c2.a_2
                // Only the high 32 bits of size are placed, and the low part of the result is 0.
                // For example, size 0x0000006400000032 places 100.
                com.bumptech.glide.c_2.b(
                    (horizontal as c2.d_2).a(0, (size shr 32).toInt(), layoutDirection),
                    0
                )
            }
        }
    }
}
