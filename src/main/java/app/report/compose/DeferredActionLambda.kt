package app.report.compose

import app.chat.EventDetailResponse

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
            else -> {
                perform()
                Unit
            }
        }
    }

    /** Runs the `Unit`-returning callbacks of kinds 1 and above. */
    fun perform() {
        when (numAccess) {
            else -> {
                val allowed = this.reaction
                // Unlike kinds 1 and 2, the fallback kind acts only when reaction is false.
                if (!allowed) {
                    @Suppress("UNCHECKED_CAST")
                    val ref = mainViewModel as (EventDetailResponse) -> Any?
                    ref.invoke(pendingAction as EventDetailResponse)
                }
            }
        }
    }
}
