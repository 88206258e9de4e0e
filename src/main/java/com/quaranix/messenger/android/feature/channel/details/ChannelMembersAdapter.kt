/*
 * Shows a channel's members from a paged list, with stable ids hashed from member ids. Rows whose
 * item is not loaded yet take the empty view type and get a holder without a click listener.
 * Loaded rows get a holder whose clicks go through ViewHolderClickListener, and the activity
 * itself serves as the member click listener.
 */
package com.quaranix.messenger.android.feature.channel.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.apps.ui.ViewHolderClickListener
import app.bookmark.ui.BookmarkAdapterBase as MemberDiffCallback
import app.channel.contacts.ChannelMemberClickListener
import app.channel.contacts.ChannelMemberViewHolder
import app.channel.contacts2.BaseChannelGroupDetailsActivity
import app.chat.ChannelMemberItem
import app.json.SessionStore
import app.renderer.UserRoleRenderer
import app.ui.base.BaseViewHolder
import app.ui.binding.ChannelMemberItemBinding
import com.quaranix.messenger.android.util.BasePagedListAdapter
import imageloader.ImageLoader

class ChannelMembersAdapter(
        channelDetailsActivity: BaseChannelGroupDetailsActivity,
        private val imageLoader: ImageLoader,
        sharedPrefsStorage: SessionStore,
        private val userRoleRenderer: UserRoleRenderer,
) : BasePagedListAdapter<ChannelMemberItem, BaseViewHolder>(
    diffCallback, channelDetailsActivity
) {
    val memberClickListener: ChannelMemberClickListener = channelDetailsActivity

    init {
        // With stable ids on, RecyclerView keys rows on getItemId, which derives them below.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            // Null is a paged-list placeholder that has not loaded yet.
            null -> {
                EMPTY_VIEW_TYPE
            }
            else -> {
                LIST_ITEM_VIEW_TYPE
            }
        }
    }

    /**
     * Example: a null item at position 3 gets Int.MIN_VALUE - 1 - 3 = -2,147,483,652.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // A null item or null member gets a per-position id below the Int range, so it cannot
        // match a hashed member id. Distinct member ids can also collide after hashing.
        val id = item?.member?.id ?: return Int.MIN_VALUE.toLong() - 1 - position
        return id.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ChannelMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            LIST_ITEM_VIEW_TYPE -> {
                val viewHolder = ChannelMemberViewHolder(binding, imageLoader, userRoleRenderer)
                // Only list rows get the click listener, built from this holder, the code 21 and
                // the adapter.
                bindOnClick(viewHolder, ViewHolderClickListener(viewHolder, 21, this))
                viewHolder
            }
            else -> {
                ChannelMemberViewHolder(binding, imageLoader, userRoleRenderer)
            }
        }
    }

    companion object {
        private const val LIST_ITEM_VIEW_TYPE = 1
        private const val EMPTY_VIEW_TYPE = -1

        /**
         * The shared callback is cast to the item type this paged list diffs; the cast is not
         * checked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        val diffCallback = MemberDiffCallback() as DiffUtil.ItemCallback<ChannelMemberItem>
    }
}
