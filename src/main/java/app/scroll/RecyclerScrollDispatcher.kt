/*
 * Listens for RecyclerView scroll-state changes and writes a scroll flag onto the target object,
 * with the numeric kind choosing how the target is treated. Kind 3 handles a ChannelScreenState,
 * kind 6 a ScrollStateController, and any other kind does nothing.
 */
package app.scroll

import app.ui.common.canScrollUp
import androidx.recyclerview.widget.RecyclerView
import app.channel.ui.ChannelScreenState
import app.channel.ui.ScrollTarget
import app.ui.recyclerview.ScrollState
import app.ui.recyclerview.ScrollStateController

class RecyclerScrollDispatcher(val target: Any, val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            3 -> {
                // The cast throws ClassCastException if the target does not match the kind it was
                // built with.
                with(target as ChannelScreenState) {
                    scrollTarget = if (!recyclerView.canScrollVertically(1)) ScrollTarget.SCROLL_TO_LAST_MESSAGE else ScrollTarget.NORMAL
                    // This runs on every state change while the list sits at its top, so
                    // fetchOnTop may be called more than once.
                    if (!recyclerView.canScrollUp()) modelSyncer.fetchOnTop(channelId)
                }
            }
            6 -> {
                with(target as ScrollStateController) {
                    scrollState = if (!recyclerView.canScrollVertically(1)) ScrollState.SCROLL_TO_FIRST_POSITION else ScrollState.INACTIVE
                }
            }
        }
    }
}
