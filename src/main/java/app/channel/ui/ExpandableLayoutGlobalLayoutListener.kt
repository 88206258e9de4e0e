package app.channel.ui

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2

/**
 * Runs once the expandable button layout has been laid out for the first time, then removes itself.
 * Kind 1 gives an ExpandableImageButtonLayout the width of its current state; any other kind
 * records the laid-out size of an ExpandableImageButtonLayout2 in savedWidth and savedHeight.
 */
class ExpandableLayoutGlobalLayoutListener(
    private val layout: ViewGroup,
    private val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Nothing is measured yet: wait for the next layout pass.
        if (layout.width == 0 && layout.height == 0) return
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        when (kind) {
            1 -> {
                val expandable = layout as ExpandableImageButtonLayout
                val params = expandable.layoutParams ?: return
                val width = expandable.expandedState.onAnimate.invoke(expandable)
                if (params.width != width) {
                    params.width = width
                    expandable.layoutParams = params
                }
            }
            else -> {
                val expandable = layout as ExpandableImageButtonLayout2
                expandable.savedWidth = expandable.width
                expandable.savedHeight = expandable.height
            }
        }
    }
}
