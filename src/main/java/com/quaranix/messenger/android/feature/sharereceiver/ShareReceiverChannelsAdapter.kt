/*
 * Lists the user's channels as share targets by reusing ChannelsAdapter and its ChannelViewHolder
 * rows. Rows whose item has loaded get a click that passes the channel to the
 * ShareToChannelClickedHandler. A profile row type sends its click to the handler's
 * onProfileClick. Both click hooks are registered through the base class's bindClickWhileResumed.
 * Items come from the inherited getItem, which can return null, and null items get placeholder
 * rows with no click.
 */
package com.quaranix.messenger.android.feature.sharereceiver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.channellist.ChannelViewHolder
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import app.ui.binding.ChannelItemBinding
import app.ui.binding.ItemShareAsProfilePictureBinding
import app.date.DateTimeRenderer
import imageloader.ImageLoader
import markdown.MarkdownRenderer
import app.render.ChannelPreviewMessageRenderer as MessageRenderer
import app.sharereceiver.ShareReceiverFragment
import app.sharereceiver.ShareReceiverViewHolder
import app.sharereceiver.ShareToChannelClickedHandler as SubscriptionClickCallback
import app.ui.base.BaseViewHolder

class ShareReceiverChannelsAdapter(
    private val channelClickHandler: SubscriptionClickCallback,
    lifecycleOwner: ShareReceiverFragment,
    imageLoader: ImageLoader,
    shareReceiverViewModel: ShareReceiverViewModel,
    private val dayRenderer: DateTimeRenderer,
    private val messageRenderer: MessageRenderer,
    private val markwon: MarkdownRenderer
) : ChannelsAdapter(channelClickHandler, lifecycleOwner, imageLoader, dayRenderer, messageRenderer, markwon) {

    /**
     * The view type comes from getItemViewType, so only the values it returns reach this when.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        VIEW_TYPE_CHANNEL -> {
            val viewHolder = ChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                ChannelViewHolder(it, imageLoader, dayRenderer, messageRenderer, markwon, pagingState)
            }
            bindClickWhileResumed(viewHolder) {
                // The position is read when the click happens, not when the holder is created,
                // because a holder is rebound to other positions as the list scrolls. A null item
                // at that position makes the click do nothing.
                getItem(viewHolder.bindingAdapterPosition)?.let { channelClickHandler.onChannelClick(it) }
            }
            viewHolder
        }
        VIEW_TYPE_PROFILE -> {
            val shareReceiverViewHolder = ItemShareAsProfilePictureBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                ShareReceiverViewHolder(it, imageLoader)
            }
            bindClickWhileResumed(shareReceiverViewHolder) {
                channelClickHandler.onProfileClick()
            }
            shareReceiverViewHolder
        }
        else -> {
            // This branch handles RecyclerView.INVALID_TYPE (-1) from null items, so placeholder
            // rows show as channel rows with no click listener attached.
            ChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                ChannelViewHolder(it, imageLoader, dayRenderer, messageRenderer, markwon, pagingState)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A loaded item gives 1 (VIEW_TYPE_CHANNEL), and a null item gives
        // RecyclerView.INVALID_TYPE, which is -1.
        return if (getItem(position) != null) VIEW_TYPE_CHANNEL else RecyclerView.INVALID_TYPE
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /** Builds the adapter for one share screen; the fragment component holds it (RepositoryHolder). */
    interface Factory {
        /**
         * Only the per-screen arguments are passed here, so the image loader and the three
         * renderers have to be supplied by the factory's implementation.
         */
        fun create(
            channelClickHandler: SubscriptionClickCallback,
            lifecycleOwner: ShareReceiverFragment,
            shareReceiverViewModel: ShareReceiverViewModel
        ): ShareReceiverChannelsAdapter
    }

    companion object {

        /**
         * These are the view-type values that onCreateViewHolder matches on.
         */
        const val VIEW_TYPE_CHANNEL = 1
        const val VIEW_TYPE_PROFILE = 2
    }
}
