/*
 * PagedListAdapter base that gates item clicks through one shared OneShotGate. A click handler
 * runs only if it flips clickLock.open from true to false, and it then creates a ClickLockReleaser
 * that sets the gate back to true on a chosen lifecycle event of lifecycleOwner. So one click gets
 * through across all items, and later clicks are dropped until that event arrives or lockClick
 * sets the gate open.
 */
package com.quaranix.messenger.android.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.core2.OneShotGate
import app.core2.ThrottledLongClickListener
import androidx.recyclerview.widget.DiffUtil
import app.channel.ui.AbstractMessageViewHolder
import app.channel.ui.AttachmentSheetProvider
import androidx.paging.PagedListAdapter

abstract class BasePagedListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>, val lifecycleOwner: LifecycleOwner
) : PagedListAdapter<T, VH>(diffCallback), LifecycleObserver {

    fun bindClickWhileResumed(holder: RecyclerView.ViewHolder, block: () -> Unit) {
        val action: () -> Unit = { block() }
        // Reopens on ON_RESUME, once the owner's state has changed.
        val releaseOn = listOf(Lifecycle.Event.ON_RESUME)
        holder.itemView.setOnClickListener {
            // Further clicks stay blocked until one of the release events arrives
            if (clickLock.open.compareAndSet(true, false)) {
                // The releaser registers itself with the lifecycle in its init, so no reference is
                // kept here.
                ClickLockReleaser(clickLock, lifecycleOwner, releaseOn)
                action()
            }
        }
    }

    val clickLock = OneShotGate()

    fun lockClick() {
        clickLock.open.set(true)
    }

    companion object {

        @JvmStatic
        fun BasePagedListAdapter<*, *>.bindOnClick(holder: RecyclerView.ViewHolder, block: () -> Unit) {
            // Only ON_DESTROY reopens the gate here, so after one click the others stay blocked
            // for the owner's life unless lockClick is called.
            val releaseOn = listOf(Lifecycle.Event.ON_DESTROY)
            holder.itemView.setOnClickListener {
                // Further clicks stay blocked until one of the release events arrives
                if (clickLock.open.compareAndSet(true, false)) {
                    ClickLockReleaser(clickLock, lifecycleOwner, releaseOn)
                    block()
                }
            }
        }

        @JvmStatic
        fun BasePagedListAdapter<*, *>.bindOnLongClick(holder: AbstractMessageViewHolder, block: AttachmentSheetProvider) {
            holder.itemView.setOnLongClickListener(
                ThrottledLongClickListener(
                    this,
                    block,
                    listOf(Lifecycle.Event.ON_DESTROY)
                )
            )
        }
    }

}
