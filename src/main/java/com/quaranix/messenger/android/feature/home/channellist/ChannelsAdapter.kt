/*
 * Shows the paged channel rows in a RecyclerView, with multi-selection through a SelectionTracker
 * keyed by channel key strings. Stable ids built from the keys let selection follow rows as pages
 * load. Loaded rows and placeholders get separate view types, and only loaded rows open a channel
 * on click. Each row's background tint switches between a faint action color when selected and
 * white otherwise. pagingState must be set before holders are created, because each holder
 * receives it when it is built.
 */
package com.quaranix.messenger.android.feature.home.channellist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.util.BasePagedListAdapter

import app.chat.ChannelItem

import app.bookmark.ui.ChannelItemDiffCallback

import app.home.channellist.ChannelClickListener as ChannelClickHandler
import app.home.channellist.ChannelViewHolder as ChannelHolder
import androidx.lifecycle.LifecycleOwner

import java.util.ArrayList

import app.ui.base.BaseViewHolder
import app.ui.base.ListItem as BindableItem

import androidx.core.graphics.ColorUtils

import androidx.recyclerview.selection.Selection
import androidx.recyclerview.selection.SelectionTracker

import imageloader.ImageLoader
import app.date.DateTimeRenderer as DayRenderer
import app.render.ChannelPreviewMessageRenderer as MessageRenderer

import app.ui.binding.ChannelItemBinding

open class ChannelsAdapter(
    private val channelClickHandler: ChannelClickHandler,
    lifecycleOwner: LifecycleOwner,
    val imageLoader: ImageLoader,
    private val dayRenderer: DayRenderer,
    private val messageRenderer: MessageRenderer,
    private val markwon: markdown.MarkdownRenderer,
) : BasePagedListAdapter<ChannelItem, BaseViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

    init {
        // Stable ids are required here, and getItemId supplies them.
        setHasStableIds(true)
    }

    companion object {
        private val DIFF_CALLBACK = ChannelItemDiffCallback()
    }

    /**
     * Returns, in list order, the keys of loaded items that are in the selection and for which
     * filterFunc returns exactly true. Null and non-Boolean results exclude an item. A null
     * selection gives an empty list, and null is returned only when no list has been submitted.
     */
    fun filteredIds(positions: Selection<String>?, filterFunc: (ChannelItem) -> Any?): java.util.ArrayList<String>? {
        val selectedKeys = positions?.toList()
        return currentList?.filter { selectedKeys?.contains(it.getKey()) == true }?.filter { filterFunc(it) == true }?.map { it.getKey() }?.let {
            ArrayList(it)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position) as BindableItem?)
    }

    /**
     * Ids are handed out in the order keys are first seen, so the first key gets 0 and the next
     * gets 1. Entries are never removed. A placeholder at position 5 gets -6, so placeholder ids
     * never collide with these.
     */
    private val stableIds = HashMap<String, Long>()

    override fun getItemId(position: Int): Long {
        // Placeholders, which are not loaded yet, get a negative id from their position; loaded
        // items take an id assigned once per key, so different keys never share an id.
        val item = getItem(position) as ChannelItem?
        return item?.getKey()?.let { key -> stableIds.getOrPut(key) { stableIds.size.toLong() } } ?: (-position - 1L)
    }

    /**
     * 1 means a loaded item and -1 a placeholder. Since RecyclerView recycles holders by view
     * type, a placeholder holder is never reused for a loaded row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as ChannelItem?
        return if (item != null) 1 else -1
    }

    /** The rows loaded so far, or null before the first page. */
    fun currentItems(): List<ChannelItem>? = currentList

    /**
     * Read in onCreateViewHolder, so holders created before this is set receive null.
     */
    var pagingState: SelectionTracker<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val root = binding.rootView
        val context = parent.context
        // The selected state uses the action color at alpha 25 (setAlphaComponent); the unselected state
        // uses plain white.
        val selectedColor = ContextCompat.getColor(context, R.color.action_color)
        // An alpha of 25 out of 255 is roughly 10 percent opacity.
        val rippleColor = ColorUtils.setAlphaComponent(selectedColor, 25)

        // The negated attribute matches the unselected state. The first matching entry wins, so
        // the selected state is listed first.
        val stateList = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected))
        val colorList = intArrayOf(rippleColor, ContextCompat.getColor(context, R.color.background_white))

        root.backgroundTintList = android.content.res.ColorStateList(stateList, colorList)

        // Placeholder holders use the same layout but get no click handler.
        return if (viewType == 1) {
            val it = ChannelHolder(binding, imageLoader, dayRenderer, messageRenderer, markwon, pagingState)

            bindClickWhileResumed(it) {
                // The channel that gets opened is read from the holder at click time.
                it.channelItem?.let { item -> channelClickHandler.onChannelClick(item) }
            }

            it
        } else {
            ChannelHolder(binding, imageLoader, dayRenderer, messageRenderer, markwon, pagingState)
        }

    }

}
