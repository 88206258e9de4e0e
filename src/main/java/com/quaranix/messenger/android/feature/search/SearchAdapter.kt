/*
 * Turns paged search results, each a wrapper around a page or a community, into recycler rows. The
 * wrapped item's type picks the view type, and the view type picks the holder that is built in
 * onCreateViewHolder. The click listener is attached once when a holder is created. On a click it
 * finds the item by the holder's current position and passes it to the page handler or the
 * community handler, both given as the same SearchFragment. The diff callback compares wrappers by
 * equality.
 */
package com.quaranix.messenger.android.feature.search

import app.ui.base.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchResultItemBinding
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.util.BasePagedListAdapter
import communities.CommunitySelectListener
import imageloader.ImageLoader
import app.pages.PageActionListener
import search.CommunityItemHolder
import search.PageItemHolder
import search.SearchFragment
import search.SearchableItemWrapper
import views.onItemClick

class SearchAdapter(
    lifecycleOwner: SearchFragment,
    private val imageLoader: ImageLoader,
    pageItemClickedHandler: SearchFragment,
    communityItemClickedHandler: SearchFragment
) : BasePagedListAdapter<SearchableItemWrapper, BaseViewHolder>(SearchAdapter.DIFF_CALLBACK,
    lifecycleOwner) {

    internal val pageItemClickHandler: PageActionListener = pageItemClickedHandler
    internal val communityItemClickHandler: CommunitySelectListener = communityItemClickedHandler

    /**
     * Built from the hash code of the wrapped item's id, widened to Long. A missing wrapper, item
     * or id gives 0.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.item?.id?.hashCode()?.toLong() ?: 0L

    override fun getItemViewType(position: Int): Int {
        // Anything that is neither a Page nor a Community falls back to view type 0, so it gets a
        // page holder.
        return when(getItem(position)?.item) {
            is Page -> 0
            is Community -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return when (viewType) {
            0 -> PageItemHolder(binding, imageLoader).also { holder ->
                onItemClick({
                    // A click can arrive after the row was removed or moved, so NO_POSITION is
                    // dropped. The item is looked up again at the current position, and the as?
                    // cast ignores the click if that item is no longer a page.
                    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { getItem(it)?.item as? Page }
                        ?.let { pageItemClickHandler.onPageAction(it) }
                }, holder.itemView)
            }
            else -> CommunityItemHolder(binding, imageLoader).also { holder ->
                onItemClick({
                    // Same lookup as for pages. The click is dropped unless the current item is a
                    // Community.
                    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { getItem(it)?.item as? Community }
                        ?.let { communityItemClickHandler.onSelect(it) }
                }, holder.itemView)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchableItemWrapper>() {
            override fun areItemsTheSame(oldItem: SearchableItemWrapper,
                newItem: SearchableItemWrapper): Boolean {
                // Identity uses full equality here, the same test as for contents. An edited item
                // is therefore treated as a different item, not as a changed one.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SearchableItemWrapper,
                newItem: SearchableItemWrapper): Boolean = oldItem == newItem
        }
    }

}
