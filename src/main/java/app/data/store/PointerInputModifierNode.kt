/*
 * Feeds pointer events to suspended gesture handlers, one pass at a time. processPointerEvent
 * records the event and starts pointerInputHandler on the first event. It then gives the event to
 * every HandlerChanged that awaitPointerEventScope has registered for that pass. When a change
 * fails the e_2.l check, the event is kept in pendingEvent, and processPendingEvent later replays
 * it as a release. Reset and both detach callbacks cancel the handler job, so the next event
 * starts the handler again.
 */
package app.data.store

import cancellation.ChildCancelledException

import collection.mutableVectorOf

import geometry.Offset

import node.Node

import unit.Density

import java.util.ArrayList

import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PointerInputModifierNode(
    var pointerInputHandler: suspend PointerInputScope.() -> Unit
) : Node(), PointerInputModifier, PointerInputScope, Density {

    /**
     * Stays null until the first event, and again after cancelPointerJob.
     */
    var pointerJob: Job? = null
    var pendingEvent: PointerEvent? = null
    /**
     * Set on the Initial pass and kept for the Main and Final passes of the same event.
     */
    var currentEvent: PointerEvent = EMPTY
    /**
     * Every read or write happens under synchronized(handlerChanges).
     */
    val handlerChanges = mutableVectorOf<HandlerChanged>()
    /**
     * Scratch snapshot that each dispatch fills and then empties, so handlers added during a
     * dispatch do not change the loop in progress.
     */
    val passHandlers = mutableVectorOf<HandlerChanged>()
    var lastEventTime = 0L

    override val density: Float
        get() = com.bumptech.glide.d_2.m0(this).density.density

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
        val continuation = suspendCancellableCoroutine<R> {
            val changed = HandlerChanged(this, it)

            synchronized(handlerChanges) {
                handlerChanges.add(changed)
                // changed is both the block's receiver and its completion; the block runs up to
                // its first suspension while the lock is still held.
                block.createCoroutine(changed, changed).resume(Unit)
            }

            // Cancelling the awaiting caller also cancels its registered handler.
            it.invokeOnCancellation { changed.cancel() }
        }

        return continuation
    }

    private fun dispatchToPassHandlers(
        pointerEvent: PointerEvent,
        pass: PointerEventPass
    ) {
        synchronized (handlerChanges) {
            passHandlers.addAll(handlerChanges)
        }

        try {
            when (pass) {
                // Initial and Final call handlers in order of registration, while Main calls them
                // in reverse: with A, B, C registered, Initial runs A, B, C and Main runs C, B, A.
                PointerEventPass.Initial, PointerEventPass.Final -> {
                    var index = 0
                    val size = passHandlers.size
                    if (size > 0) {
                        val items = passHandlers.content
                        do {
                            items[index++].dispatch(pointerEvent, pass)
                        } while (index < size)
                    }
                }
                PointerEventPass.Main -> {
                    var i = 0
                    val size = passHandlers.size
                    if (size > 0) {
                        val items = passHandlers.content
                        do {
                            items[size - i - 1].dispatch(pointerEvent, pass)
                        } while (++i < size)
                    }
                }
                else -> {

                }
            }
        } finally {
            // Cleared in finally, so a handler that throws does not leave stale entries for the
            // next dispatch.
            passHandlers.clear()
        }
    }

    private fun cancelPointerJob() {
        pointerJob?.cancel(ChildCancelledException(4))
        pointerJob = null
    }

    override fun processPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: Long
    ) {
        lastEventTime = bounds
        if (pass == PointerEventPass.Initial) {
            currentEvent = pointerEvent
        }

        if (pointerJob == null) {
            // UNDISPATCHED runs the handler up to its first suspension inside this call, so its
            // awaitPointerEventScope registrations exist before dispatch below; the first event
            // therefore reaches them.
            pointerJob = coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
                pointerInputHandler(this@PointerInputModifierNode)
            }
        }

        dispatchToPassHandlers(pointerEvent, pass)
        val changes = pointerEvent.changes
        // One failing change is enough to keep the event; pendingEvent is cleared only when every
        // change passes.
        for (i in changes.indices) {
            if (!com.bumptech.glide.e_2.l(changes[i])) {
                pendingEvent = pointerEvent
                return
            }
        }

        pendingEvent = null
    }

    override fun onReset() {
        cancelPointerJob()
    }

    // Replays the pending event as released pointers through all three passes while any pointer is still pressed
    override fun processPendingEvent() {
        pendingEvent?.let { pointerEvent ->
            val changes = pointerEvent.changes
            val size = changes.size

            var anyPressed = false
            var i = 0
            while (i < size) {
                if (changes[i++].pressed) {
                    anyPressed = true
                    break
                }
            }

            // pendingEvent stays set when nothing is pressed.
            if (!anyPressed) {
                return
            }

            // Each change keeps its id, time and position but becomes released, with its old
            // pressed state as the previous one. A change pressed at t=100 becomes pressed=false,
            // previousPressed=true, still at t=100.
            val newChanges = ArrayList<PointerInputChange>(changes.size).apply {
                for (j in 0 until changes.size) {
                    val change = changes[j]
                    add(
                        PointerInputChange(
                            id = change.id,
                            uptimeMillis = change.uptimeMillis,
                            position = change.position,
                            pressed = false,
                            pressure = change.pressure,
                            previousUptimeMillis = change.uptimeMillis,
                            previousPosition = change.position,
                            previousPressed = change.pressed,
                            isInitiallyConsumed = change.pressed,
                            type = 1,
                            scrollDelta = Offset.Zero
                        )
                    )
                }
            }

            val newPointerEvent = PointerEvent(newChanges)
            // Set before dispatch, so handlers that read currentEvent see the synthetic release.
            currentEvent = newPointerEvent
            dispatchToPassHandlers(newPointerEvent, PointerEventPass.Initial)
            dispatchToPassHandlers(newPointerEvent, PointerEventPass.Main)
            dispatchToPassHandlers(newPointerEvent, PointerEventPass.Final)
            // Cleared so that the same event is not replayed twice.
            pendingEvent = null
        }
    }

    override val fontScale: Float
        get() = com.bumptech.glide.d_2.m0(this).density.fontScale

    override fun onDetach() {
        cancelPointerJob()
    }

    override fun onViewDetached() {
        cancelPointerJob()
    }
}
