/*
 * Adapts a paged list of community items to RecyclerView rows, each shown by a
 * CommunityViewHolder. The image loader, local type and translations given to the adapter are
 * passed on to every holder it creates. Each holder gets one click listener for the row and one
 * for each of its five action buttons, created together with the holder. The listeners receive the
 * holder and this adapter, and itemClickedHandler is public so the action can be handed on.
 */
package com.quaranix.messenger.android.feature.communities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.util.BasePagedListAdapter
import communities.CommunitiesAdapterClickListener
import communities.CommunityActionListener
import communities.CommunityItem
import communities.CommunityViewHolder
import app.ui.binding.CommunityBindingBase as CommunityBinding
import imageloader.ImageLoader
import listing.CommunityDiffCallback
import app.ui.base.BaseViewHolder
import app.sync2.TranslationsRepository
import viewutil.setRootClickListener

class CommunitiesAdapter(
    lifecycleOwner: LifecycleOwner,
    @JvmField
    val itemClickedHandler: CommunityActionListener,
    private val imageLoader: ImageLoader,
    private val communityLocalType: CommunityLocalType,
    private val translationsRepository: TranslationsRepository
) : BasePagedListAdapter<CommunityItem, BaseViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = CommunityDiffCallback()
    }

    init {
        // Stable ids let RecyclerView keep row views and animations matched to the same community
        // across paged list updates, so getItemId must stay consistent with each item's community
        // id.
        setHasStableIds(true)
    }

    /**
     * Example: a loaded item whose id hashes to 42 gets 42L, while an unloaded slot at position 3
     * gets Long.MIN_VALUE + 3, which no Int hash can equal.
     */
    override fun getItemId(position: Int): Long {
        val community = getItem(position)?.community
        val id = community?.id
        // A missing item or id yields a per-position id outside the Int range of hash codes;
        // different ids with equal hash codes also collide.
        val hash = id?.hashCode() ?: return Long.MIN_VALUE + position
        return hash.toLong()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CommunityBinding.inflate(layoutInflater, parent, false)
        // Without a lifecycle owner, LiveData bound in the row layout would not update the row.
        binding.setLifecycleOwner(lifecycleOwner)

        val viewHolder = CommunityViewHolder(binding, imageLoader, communityLocalType, translationsRepository)

        val root = binding.getRoot()
        // Kinds 0 to 5 tell the six listeners apart, 0 for the row and 1 to 5 for the join,
        // request, accept, cancel and reject buttons. Because they are made once per holder and
        // not on each bind, they must not capture a single item.
        setRootClickListener(CommunitiesAdapterClickListener(viewHolder, this, 0), root)
        binding.joinButton.setOnClickListener(CommunitiesAdapterClickListener(viewHolder, this, 1))
        binding.requestJoinButton.setOnClickListener(CommunitiesAdapterClickListener(viewHolder, this, 2))
        binding.acceptButton.setOnClickListener(CommunitiesAdapterClickListener(viewHolder, this, 3))
        binding.cancelRequestButton.setOnClickListener(CommunitiesAdapterClickListener(viewHolder, this, 4))
        binding.rejectButton.setOnClickListener(CommunitiesAdapterClickListener(viewHolder, this, 5))

        return viewHolder
    }
}
