/*
 * Watches the channel selection and opens the action bar when the first channel is selected. It
 * closes the bar when the last channel is deselected, and invalidates it on every change so the
 * menu is rebuilt. The previous count is kept between calls to detect those two transitions.
 */
package app.home.channellist

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.FeatureManager
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter

class ChannelSelectionController(
    val adapter: ChannelsAdapter,
    val fragment: HomeChannelListFragment,
    featureManager: FeatureManager
) : androidx.recyclerview.selection.SelectionTracker.SelectionObserver<String>() {

    /**
     * Holds the count from the last change. The fragment also reads it in isAppBarContentVisible
     * to end selection mode.
     */
    var selectedCount = 0
    var countView: TextView? = null

    val canMute = featureManager.canMuteChannels()
    val canPin = featureManager.canPinChannels()

    override fun onSelectionChanged() {
        val selectedChannels = adapter.pagingState?.selection
        val selectedCount = selectedChannels?.size() ?: 0

        countView?.text = if (selectedCount > 0) selectedCount.toString() else ""

        // The action bar was in default mode, but now a channel is selected
        if (selectedCount > 0 && this.selectedCount == 0) {
            fragment.pendingAction =
                (fragment.requireActivity() as AppCompatActivity).delegate.startSupportActionMode(
                    ChannelActionModeCallback(this, selectedChannels)
                )
        }
        // The action bar was in selection mode, but now no channel is selected
        else if (selectedCount == 0 && this.selectedCount > 0) {
            finishActionMode()
        }

        // Re-runs onPrepareActionMode so item visibility follows the new selection. After
        // finishActionMode, pendingAction is null and this call is skipped.
        fragment.pendingAction?.invalidate()
        this.selectedCount = selectedCount
    }

    fun finishActionMode() {
        fragment.pendingAction?.finish()
        fragment.pendingAction = null
        adapter.pagingState?.clearSelection()
    }
}
