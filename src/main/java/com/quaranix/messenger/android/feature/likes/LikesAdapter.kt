package com.quaranix.messenger.android.feature.likes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import common.MoreOptionsCallback
import app.ui.binding.ContactItemBindingBase
import com.quaranix.messenger.android.util.BasePagedListAdapter
import imageloader.ImageLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import likes.LikeUIItem
import likes.LikeViewHolder
import likes.LikesFragment
import app.ui.base.BaseViewHolder
import app.ui.base.ListItem
import timeline.TimelineAuthorClickListener

/**
 * Each row is a LikeViewHolder built from a contact item binding; rows are diffed with
 * MoreOptionsCallback.
 */
class LikesAdapter(
        lifecycleOwner: LifecycleOwner,
        private val imageLoader: ImageLoader,
        private val coroutineCtx: CoroutineContext,
        private val likesViewModel: LikesViewModel,
        onClickSender: LikesFragment,
) : BasePagedListAdapter<LikeUIItem, BaseViewHolder>(diffCallback, lifecycleOwner),
        CoroutineScope {

    /**
     * We use this onClickSender for handling click-event on sender who has been liked the post/comment
     * This click event implementer has been added on [LikesFragment]
     */
    private val onClickSender: TimelineAuthorClickListener = onClickSender

    /** The likes view model, under the name the view holders read. */
    val viewModel: LikesViewModel get() = likesViewModel

    /**
     * Every read of this property creates a fresh Job, so coroutines launched through this scope
     * do not share a parent and cannot be cancelled together through it.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + Job()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast fails with ClassCastException if the paged item is not a ListItem; a null
        // placeholder is not bound until its page loads.
        val item = getItem(position) ?: return
        holder.bind(item as ListItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemBinding = ContactItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter itself is passed as the coroutine scope the view holder uses.
        return LikeViewHolder(itemBinding, imageLoader, this, onClickSender)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val diffCallback = MoreOptionsCallback<LikeUIItem>() as DiffUtil.ItemCallback<LikeUIItem>
    }
}
