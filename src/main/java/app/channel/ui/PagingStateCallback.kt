package app.channel.ui

import android.view.View

/**
 * The channel screen's renderer for one state of its paged message list: [state] 0 shows the
 * loading indicator, 1 the empty text, and any other value the list itself.
 */
class PagingStateCallback(
    private val screen: ChannelScreen,
    private val state: Int
) : () -> Unit {

    override fun invoke() {
        val binding = screen.binding
        binding.loadingIndicator.visibility = if (state == 0) View.VISIBLE else View.GONE
        binding.emptyText.visibility = if (state == 1) View.VISIBLE else View.GONE
        // While loading or empty, the list keeps its place in the layout but shows nothing.
        binding.unreadList.visibility = if (state == 0 || state == 1) View.INVISIBLE else View.VISIBLE
    }
}
