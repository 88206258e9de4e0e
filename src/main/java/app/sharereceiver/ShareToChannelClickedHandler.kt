package app.sharereceiver

import androidx.fragment.app.FragmentActivity
import app.base.Navigator
import app.home.channellist.ChannelClickListener
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel

/**
 * What the share screen's rows do: a channel row sends the shared content to that channel, the
 * profile row uses it for the user's own profile. ShareReceiverClickHandler is the handler.
 */
interface ShareToChannelClickedHandler : ChannelClickListener {

    fun onProfileClick()

    /** Builds the handler for one share screen; the fragment component holds it (ApiServiceHolder). */
    interface Factory {
        fun create(
            navigator: Navigator,
            shareReceiverViewModel: ShareReceiverViewModel,
            activity: FragmentActivity
        ): ShareToChannelClickedHandler
    }
}
