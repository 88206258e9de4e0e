package com.quaranix.messenger.android.feature.channel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.channel.ui.ChannelScreen

/**
 * Shows the channel screen's button to the newest messages while the message list is scrolled
 * away from them, and hides it once the list is back at the bottom. It follows the list from the
 * moment it is built.
 */
class QuickToBottomVisualizer(private val screen: ChannelScreen) : RecyclerView.OnScrollListener() {

    init {
        screen.binding.unreadList.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The newest message sits at the bottom, so the button shows while the list can still
        // scroll down.
        screen.binding.counterView.visibility =
            if (recyclerView.canScrollVertically(1)) View.VISIBLE else View.GONE
    }
}
