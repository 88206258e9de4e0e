/*
 * Runs one of four deferred actions, chosen by numAccess, on mainViewModel and pendingAction after
 * casting them to the types that kind needs; reaction is the flag some kinds check first. invoke
 * returns true for kind 0 and Unit for every other kind. Kinds 1 to 3 run through perform, which
 * switches on numAccess again. A number outside 0 to 3 does nothing in either method.
 */
package app.report.compose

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
 * The Compose cases (kinds 0 to 3: text field focus and keyboard, drawer close, saveable state
 * removal, event sink) of [DeferredActionLambda], moved here verbatim; no project file constructs
 * these kinds. Left out of the build (see README).
 */
class DeferredActionLambdaLibraryCases(
    private val mainViewModel: Any?,
    private val pendingAction: Any?,
    private val reaction: Boolean,
    private val numAccess: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (numAccess) {
            0 -> {
                val vm = mainViewModel as EditorState
                val toolbarAction = pendingAction as FocusTrigger
                // With reaction false, a field that already has focus gets the keyboard. With
                // reaction true, a focused field is left alone.
                val shouldShowAttachmentDialog = !reaction

                // An unfocused field only gets the focus request. ShowKeyboard is sent only when
                // focus is already held and the input session is non-null and active.
                if (!vm.hasFocus()) {
                    toolbarAction.request()
                } else if (shouldShowAttachmentDialog) {
                    val holder = vm.inputSession
                    if (holder != null && holder.isActive()) {
                        (holder.service as InputPlatformService).send(InputCommand.ShowKeyboard)
                    }
                }
                // Kind 0 returns true whichever branch ran, even when nothing was sent.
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

            else -> Unit

        }
    }

    /**
     * Kinds 1 and 2 act only when reaction is true, while kind 3 always forwards its event. Kind
     * 0, or any other number, does nothing here.
     */
    fun perform() {
        when (numAccess) {
            1 -> {
                val allowed = this.reaction
                if (allowed) {
                    val panel = mainViewModel as PanelState
                    // The close job is launched in pendingAction's scope only when the swipe state
                    // accepts the change to Closed. A refused change leaves the panel as it is.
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
                    // pendingAction holds the key of the entry to discard.
                    displayVM.entries.discard(id1)
                }
            }

            3 -> {
                (mainViewModel as EventSink).accept(pendingAction as SinkEvent)
            }
        }
    }
}
