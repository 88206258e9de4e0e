package scrolling

import android.view.View
import app.channel.ui.ChannelScreen

/**
 * Scrolls a list to [position] once it is laid out. Kind 1, the one the channel screen passes,
 * scrolls its row of picked uploads to the newest one.
 */
class ScrollToPositionTask(private val position: Int, private val kind: Int, private val owner: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            1 -> (owner as ChannelScreen).binding.attachmentUploadsRecyclerView.smoothScrollToPosition(position)
            else -> throw IllegalArgumentException("ScrollToPositionTask kind $kind")
        }
    }
}
