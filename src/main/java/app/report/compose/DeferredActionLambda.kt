package app.report.compose

import chatmodel.ChatEntry
import drawer.PanelCloseTask
import drawer.PanelState
import drawer.PanelValue
import editing.InputCommand
import editing.InputPlatformService
import events.EventSink
import events.SinkEvent
import focus.FocusTrigger
import keyed.KeyedStateOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Zero-argument callbacks selected by [numAccess]; kind 0 returns `true`, all other kinds return `Unit`.
 */
class DeferredActionLambda(
    private val mainViewModel: Any?,
    private val pendingAction: Any?,
    private val reaction: Boolean,
    private val numAccess: Int,
) : () -> Any {

    /**
     * Same fields with the boolean first, so callers can pass arguments in either order.
     */
    constructor(reaction: Boolean, mainViewModel: Any?, pendingAction: Any?, numAccess: Int) :
            this(mainViewModel, pendingAction, reaction, numAccess)

    override fun invoke(): Any {
        return when (numAccess) {
            0 -> {
                val vm = mainViewModel as EditorState
                val toolbarAction = pendingAction as FocusTrigger
                // With focus already held and reaction false, the keyboard is reshown instead of
                // requesting focus again.
                val shouldShowAttachmentDialog = !reaction

                if (!vm.hasFocus()) {
                    toolbarAction.request()
                } else if (shouldShowAttachmentDialog) {
                    val holder = vm.inputSession
                    // The show command is sent only to an active session; a stale session is
                    // ignored.
                    if (holder != null && holder.isActive()) {
                        (holder.service as InputPlatformService).send(InputCommand.ShowKeyboard)
                    }
                }
                // Kind 0 yields true; the other kinds go through perform and yield Unit.
                true
            }

            1 -> {
                perform()
                Unit
            }

            2 -> {
                perform()
                Unit
            }

            3 -> {
                perform()
                Unit
            }

            else -> {
                perform()
                Unit
            }
        }
    }

    /** Runs the `Unit`-returning callbacks of kinds 1 and above. */
    fun perform() {
        when (numAccess) {
            1 -> {
                val allowed = this.reaction
                if (allowed) {
                    val panel = mainViewModel as PanelState
                    // The close task runs only if the swipe state accepts the Closed target.
                    if (panel.swipeState.confirmChange(PanelValue.Closed)) {
                        (pendingAction as CoroutineScope).launch(block = PanelCloseTask(panel, null))
                    }
                }
            }

            2 -> {
                val allowed = this.reaction
                if (allowed) {
                    val displayVM = mainViewModel as KeyedStateOwner
                    val id1 = pendingAction as String
                    // Discards the entry keyed by the string when reaction is true.
                    displayVM.entries.discard(id1)
                }
            }

            // Kind 3 ignores reaction and always forwards the event.
            3 -> {
                (mainViewModel as EventSink).accept(pendingAction as SinkEvent)
            }

            else -> {
                val allowed = this.reaction
                // Unlike kinds 1 and 2, the fallback kind acts only when reaction is false.
                if (!allowed) {
                    @Suppress("UNCHECKED_CAST")
                    val ref = mainViewModel as (ChatEntry) -> Any?
                    ref.invoke(pendingAction as ChatEntry)
                }
            }
        }
    }
}
