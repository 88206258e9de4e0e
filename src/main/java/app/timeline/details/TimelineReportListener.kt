/*
 * Handles callbacks for a story post fragment according to a fixed case index. Case 0 removes the
 * item named by a reported WebSocket event. Any other index reloads the content.
 */
package app.timeline.details

import logging.Logger
import app.event.WebSocketEvent
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse

class TimelineReportListener(
    private val fragment: StoryPostFragment, private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?): Unit = run {
        when (caseIndex) {
            0 -> {
                when (val event = it as WebSocketEvent) {
                    is WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse ->
                        event.content?.let { content ->
                            fragment.viewModel.removeReportedItem(content)
                        }
                    else -> Logger.log("webSocketEvents: Unexpected WebSocket event")
                }
            }
            else -> {
                // Comparing with true, rather than casting, means null and non-Boolean values are
                // ignored.
                if (it == true) {
                    fragment.reloadContent("", true)
                }
            }
        }
    }
}
