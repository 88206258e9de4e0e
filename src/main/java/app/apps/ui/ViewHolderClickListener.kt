package app.apps.ui

import androidx.recyclerview.widget.RecyclerView
import app.channel.contacts.ChannelMemberViewHolder
import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter

/**
 * The click of a list row that reads the holder's item at click time, so a recycled holder
 * reports the row it shows now. [kind] picks the list: 21 is a member row of the channel details,
 * handed to the adapter's member click listener.
 */
class ViewHolderClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val kind: Int,
    private val adapter: RecyclerView.Adapter<*>,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            21 -> {
                val item = (holder as ChannelMemberViewHolder).memberItem ?: return
                (adapter as ChannelMembersAdapter).memberClickListener.onMemberClicked(item)
            }
            else -> throw IllegalArgumentException("no row click of kind $kind")
        }
    }
}
