/*
 * Feeds a paged list of bookmark states into recycler rows, diffing items with one shared
 * callback. Every row is a SavedBookmarkItemViewHolder inflated from the same layout, whatever its
 * view type. Each holder gets the click callbacks, loaders, renderer, decoration and translations
 * passed to this adapter. Lists arrive through the base adapter, and each position's item, or
 * null, goes to the holder's bind.
 */
package com.quaranix.messenger.android.feature.bookmark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

import androidx.lifecycle.LifecycleOwner

import com.quaranix.messenger.android.util.BasePagedListAdapter

import markdown.MarkdownRenderer

import imageloader.ImageLoader

import imageloader.ImageLoader as ImgLoader

import app.photo.AttachmentsListener

import app.chat.BookmarkItemState

import bookmarks.BookmarkClickCallback
import app.bookmark.ui.BookmarkAdapterBase as BookmarkDiffCallback
import app.bookmark.ui.SavedBookmarkItemViewHolder

import app.channel.contacts.TextCallback

import app.ui.base.BaseViewHolder

import app.sync2.TranslationsRepository

import app.home.news.OpenImageHandler

import androidx.recyclerview.widget.RecyclerView.ItemDecoration

import timeline.TimelineAuthorClickListener

import app.ui.binding.SavedBookmarkItemBinding as ItemBookmarkBinding

/**
 * The cast is unchecked: the shared callback is used as an item callback for BookmarkItemState
 * without its type argument being verified at runtime.
 */
class SavedBookMarkAdapter(
    private val translationsRepository: TranslationsRepository,
    private val markwon: MarkdownRenderer,
    private val imageLoader: ImageLoader,
    private val imgLoader: ImgLoader,
    lifecycleOwner: LifecycleOwner,
    private val openImageHandler: OpenImageHandler,
    private val onClickPhotoGallery: AttachmentsListener,
    private val linkMessageClickedHandler: TextCallback,
    private val onClickTimelineItemAuthor: TimelineAuthorClickListener,
    private val spacingItemDecoration: ItemDecoration,
    private val bookmarkListener: BookmarkClickCallback,
) : BasePagedListAdapter<BookmarkItemState, BaseViewHolder>(@Suppress("UNCHECKED_CAST") (DIFF_CALLBACK as DiffUtil.ItemCallback<BookmarkItemState>), lifecycleOwner) {

    companion object {
        /**
         * A companion value, so every adapter instance shares this one callback.
         */
        val DIFF_CALLBACK = BookmarkDiffCallback()
    }

    override fun getItemId(position: Int): Long {
        // Uses the bookmark id's 32-bit hash widened to Long; a placeholder item, a missing
        // bookmark or a missing id all give 0.
        return getItem(position)?.bookmark?.id?.hashCode()?.toLong() ?: 0L
    }

    override fun getItemViewType(position: Int): Int {
        // Placeholders and bookmarks without a type report 0; onCreateViewHolder ignores the type
        // and inflates the same layout for all.
        return getItem(position)?.bookmark?.itemType?.value ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // For a position not yet loaded, getItem can return null, and that null is passed to bind.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SavedBookmarkItemViewHolder(
            binding,
            bookmarkListener,
            openImageHandler,
            onClickPhotoGallery,
            linkMessageClickedHandler,
            onClickTimelineItemAuthor,
            imageLoader,
            imgLoader,
            markwon,
            spacingItemDecoration,
            translationsRepository
        )
    }
}
