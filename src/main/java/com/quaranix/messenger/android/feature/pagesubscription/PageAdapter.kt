package com.quaranix.messenger.android.feature.pagesubscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.pages.PageActionListener as ActionClickHandler
import app.pages.PageItem
import app.pages.PageItemClickedHandler
import app.pages.PageViewHolder
import common.MoreOptionsCallback
import app.ui.base.BaseViewHolder
import app.sync2.TranslationsRepository
import imageloader.ImageLoader
import app.ui.binding.PageItemBinding

class PageAdapter(
    lifecycleOwner: LifecycleOwner,
    val pageItemClickedHandler: PageItemClickedHandler,
    val imageLoader: ImageLoader,
    val onActionClickPage: ActionClickHandler,
    val translationsRepository: TranslationsRepository
) : BasePagedListAdapter<PageItem, BaseViewHolder>(diffCallback, lifecycleOwner) {

    init {
        // Stable ids let RecyclerView keep the same holders and animations across paged updates.
        // This requires getItemId to return the same value for the same page.
        setHasStableIds(true)
    }

    /**
     * The id is the hash of the page id widened to Long. A placeholder row (null item) or a null
     * page id gets a per-position id outside the Int range. Two different page ids can also hash
     * to the same value.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.page?.id?.hashCode()?.toLong() ?: (Long.MIN_VALUE + position)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = PageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.lifecycleOwner = lifecycleOwner
        // The click binding is attached once, when the holder is created, not on every bind. It
        // forwards clicks only while the lifecycle owner is resumed.
        return PageViewHolder(
            binding, imageLoader, onActionClickPage, translationsRepository
        ).also { holder -> bindClickWhileResumed(holder) { pageItemClickedHandler.onPageItemClicked(holder.currentItem) } }
    }

    companion object {
        val diffCallback = MoreOptionsCallback<PageItem>()
    }
}
