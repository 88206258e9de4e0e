/*
 * Drives the contextual action bar shown while channels are selected. It inflates the mute,
 * unmute, pin and unpin items, creates the count view that the controller keeps updated, and hides
 * the items that don't fit the current selection. A click acts on the selection passed in when the
 * mode started, then ends the mode through the controller, which also clears the selection.
 */
package app.home.channellist

import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.view.ActionMode
import com.quaranix.bito.engage.android.R
import communities.CommunityFunction
import kotlinx.coroutines.launch
import app.core2.JsonMapParser

class ChannelActionModeCallback(
    val controller: ChannelSelectionController,
    val selectedChannels: androidx.recyclerview.selection.Selection<String>?
) : ActionMode.Callback {

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem?): Boolean {
        val id = item?.itemId
        val selectedChannels = selectedChannels
        val adapter = controller.adapter

        when (id) {
            R.id.channelActionMute -> {
                // Mute and unmute both go through the same toggling unsubscribeChannels, so the
                // filter decides which selected ids are sent. It is applied before
                // finishActionMode clears the selection.
                val channelIds =
                    adapter.filteredIds(selectedChannels, CommunityFunction.NOT_FLAGGED_FILTER)
                controller.fragment.unsubscribeChannels(channelIds)
                controller.finishActionMode()
            }
            R.id.channelActionUnmute -> {
                val channelIds =
                    adapter.filteredIds(selectedChannels, CommunityFunction.FLAGGED_FILTER)
                controller.fragment.unsubscribeChannels(channelIds)
                controller.finishActionMode()
            }
            R.id.channelActionPin -> {
                val viewModel = controller.fragment.viewModel
                // The keys are copied to a list before finishActionMode clears the selection. The
                // pin runs on the view model, and the mode closes without waiting for it.
                val keys = selectedChannels?.toList()
                viewModel.launch { viewModel.pinChannels(keys) }
                controller.finishActionMode()
            }
            R.id.channelActionUnpin -> {
                val viewModel = controller.fragment.viewModel
                val keys = selectedChannels?.toList()
                viewModel.launch { viewModel.unpinChannels(keys) }
                controller.finishActionMode()
            }
        }
        return true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater?.inflate(R.menu.action_menu_channel_list, menu)

        val counter = TextView(controller.fragment.requireContext(), null, 0, R.style.TextStyle_Engage_ScreenTitle_Inverted)
        // The count starts at 1 because the controller opens this mode when the count rises from
        // zero. Later changes are written through controller.countView.
        counter.text = "1"
        counter.setTextColor(JsonMapParser.getColor(controller.fragment.requireActivity(), R.color.text_color_white))
        controller.countView = counter
        mode.customView = counter

        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // This also clears the selection when the user closes the bar directly, not only through
        // finishActionMode.
        controller.adapter.pagingState?.clearSelection()
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu?): Boolean {
        val adapter = controller.adapter
        val selectedChannels = selectedChannels?.toList()
        val currentList = adapter.currentItems()
        // Only selected channels that appear in the adapter's current items are counted. For
        // example, with two selected and one muted, anyNotMuted is true, so Mute shows and Unmute
        // is hidden. If none of the selected channels are in the list, both flags are false, so
        // Unmute and Unpin show.
        val anyNotPinned =
            currentList?.any { selectedChannels?.contains(it.key) == true && it.channel.channelPinned.pinned == 0 } == true
        val anyNotMuted =
            currentList?.any { selectedChannels?.contains(it.key) == true && it.channel.channel.isMuted != true } == true
        val muteItem = menu?.findItem(R.id.channelActionMute)
        val unmuteItem = menu?.findItem(R.id.channelActionUnmute)
        val pinItem = menu?.findItem(R.id.channelActionPin)
        val unpinItem = menu?.findItem(R.id.channelActionUnpin)
        muteItem?.isVisible = anyNotMuted && controller.canMute
        unmuteItem?.isVisible = !anyNotMuted && controller.canMute
        pinItem?.isVisible = anyNotPinned && controller.canPin
        unpinItem?.isVisible = anyNotPinned == false && controller.canPin
        return false
    }
}
