package app.channel.ui

import android.view.Menu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.attachments.MenuExtensionsKt
import app.chat.Channel2
import com.quaranix.bito.engage.android.R

/**
 * Two callbacks of the group chat screen, picked by kind: 0 fills the options menu, any other
 * value reacts to a mute change of the channel.
 */
class ChannelMenuBuilder(private val activity: AppCompatActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> fillMenu(arg as Menu)
            else -> onMuteChanged(arg as Channel2)
        }
    }

    /**
     * Adds every entry; which of mute/unmute and pin/unpin shows is decided when the menu is
     * prepared. Details comes first and leave last, tinted red.
     */
    private fun fillMenu(menu: Menu) {
        val lookup = ChannelMenuItem.LOOKUP
        MenuExtensionsKt.addColoredMenuItem(
            menu, lookup.indexOfItem(ChannelMenuItem.CHANNEL_DETAILS),
            activity.getString(R.string.messaging_channel_details),
            ContextCompat.getColor(activity, R.color.toolbar_title_color)
        )
        MenuExtensionsKt.addDefaultMenuItem(menu, lookup.indexOfItem(ChannelMenuItem.GO_TO_CHANNEL_ATTACHMENTS), R.string.messaging_channel_media)
        MenuExtensionsKt.addDefaultMenuItem(menu, lookup.indexOfItem(ChannelMenuItem.MUTE_CHANNEL), R.string.messaging_channel_mute)
        MenuExtensionsKt.addDefaultMenuItem(menu, lookup.indexOfItem(ChannelMenuItem.UNMUTE_CHANNEL), R.string.messaging_channel_unmute)
        MenuExtensionsKt.addDefaultMenuItem(menu, lookup.indexOfItem(ChannelMenuItem.PIN_CHANNEL), R.string.messaging_channel_pin)
        MenuExtensionsKt.addDefaultMenuItem(menu, lookup.indexOfItem(ChannelMenuItem.UNPIN_CHANNEL), R.string.messaging_channel_unpin)
        MenuExtensionsKt.addColoredMenuItem(
            menu, lookup.indexOfItem(ChannelMenuItem.LEAVE_CHANNEL),
            activity.getString(R.string.shared_leave),
            ContextCompat.getColor(activity, R.color.coyo_red)
        )
    }

    /** Tells whether the channel is muted now and redraws the menu to match. */
    private fun onMuteChanged(channel: Channel2) {
        val message = if (channel.isMuted == true) R.string.messaging_channel_muted else R.string.messaging_channel_unmuted
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        activity.invalidateOptionsMenu()
    }
}
