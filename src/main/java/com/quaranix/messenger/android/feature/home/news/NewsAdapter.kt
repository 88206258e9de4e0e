/*
 * A paged RecyclerView adapter that turns news items into NewsViewHolder rows and forwards taps on
 * a row, or on its sender area, to the fragment it is given. Rows are diffed with
 * NewsItemDiffCallback, and each row is bound from getItem at its position.
 */
package com.quaranix.messenger.android.feature.home.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quaranix.messenger.android.util.BasePagedListAdapter

import app.ui.binding.NewsItemBinding
import app.home.news.NewsViewHolder
import app.home.news.CommentsEmptyMarker
import app.home.news.NewsFragment
import app.ui.base.BaseViewHolder
import imageloader.ImageLoader
import paging.NewsItemDiffCallback
import app.json.NewsItem
import app.json.SessionStore
import app.attachments.ViewUtils

class NewsAdapter(
	lifecycleOwner: NewsFragment,
	newsItemClickedHandler: NewsFragment,
	private val imageLoader: ImageLoader,
	private val sharedPrefsStorage: SessionStore
) : BasePagedListAdapter<NewsItem, BaseViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

	private val newsItemClickedHandler: CommentsEmptyMarker = newsItemClickedHandler

	init {
		setHasStableIds(false)
	}

	companion object {
		private val DIFF_CALLBACK = NewsItemDiffCallback()
	}

	/**
	 * Returns the hashCode of the news id widened to Long, or 0 when the slot has no item or no
	 * id. Stable ids are switched off in init.
	 */
	override fun getItemId(position: Int): Long =
		getItem(position)?.news?.id?.hashCode()?.toLong() ?: 0L

	override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	override fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
		val itemBinding = NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return NewsViewHolder(itemBinding, imageLoader, sharedPrefsStorage.getUserId()).apply {
			// Both listeners read bindingAdapterPosition at the moment of the tap, so a recycled
			// holder reports the item it shows now.
			itemBinding.newsItemContainer.setOnClickListener {
				getItem(bindingAdapterPosition)?.let { newsItemClickedHandler.onNewsItemClicked(it) }
			}
			ViewUtils.setClickListener(
				View.OnClickListener {
					getItem(bindingAdapterPosition)?.let { newsItemClickedHandler.onSenderClicked(it) }
				},
				itemBinding.itemNewsContent.newsSenderLayout
			)
		}
	}
}
