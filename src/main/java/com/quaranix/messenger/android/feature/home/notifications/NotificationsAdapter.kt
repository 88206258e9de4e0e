/*
 * Shows notifications in a paged list. Each row is inflated from NotificationItemBinding into a
 * NotificationItemViewHolder, bound to the item at its position, and a tap on its container is
 * passed with the holder to the click handler. Stable ids let the list keep track of rows as pages
 * update. The same fragment is passed in both as click handler and as lifecycle owner.
 */
package com.quaranix.messenger.android.feature.home.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.NotificationItemBinding
import com.quaranix.messenger.android.util.BasePagedListAdapter
import imageloader.ImageLoader
import markdown.MarkdownRenderer
import notificationlist.NotificationClickHandler
import app.notifications.NotificationDiffCallback
import app.notifications.NotificationUiListItem
import app.notifications.NotificationItemViewHolder
import app.notifications.NotificationsFragment
import app.ui.base.BaseViewHolder
import viewutils.onClick

class NotificationsAdapter(
  notificationClickHandler: NotificationsFragment,
  lifecycleOwner: NotificationsFragment,
  private val imageLoader: ImageLoader,
  private val markwon: MarkdownRenderer,
) : BasePagedListAdapter<NotificationUiListItem, BaseViewHolder>(diffCallback, lifecycleOwner) {

  /**
   * The fragment passed in is kept under its NotificationClickHandler type, and every row tap goes
   * through it.
   */
  val notificationClickHandler: NotificationClickHandler = notificationClickHandler

  init {
    // RecyclerView accepts this only before observers are registered, so it is set in init; the
    // ids come from getItemId.
    setHasStableIds(true)
  }

  companion object {
    /**
     * A single diff callback is shared by every adapter instance and cast to the item type the
     * base adapter expects.
     */
    private val diffCallback = NotificationDiffCallback() as androidx.recyclerview.widget.DiffUtil.ItemCallback<NotificationUiListItem>
  }

  /**
   * Ids come from the notification id's hash, so two ids with the same hash collide; a null item
   * or id gets a per-position id outside the Int range.
   */
  override fun getItemId(position: Int) =
    getItem(position)?.notification?.id?.hashCode()?.toLong() ?: (Long.MIN_VALUE + position)

  /**
   * getItem may return null for a position not yet loaded, and the holder is given that null as it
   * is.
   */
  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
    holder.bind(getItem(position))

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ) = NotificationItemBinding
    .inflate(LayoutInflater.from(parent.context), parent, false)
    .let { binding ->
      NotificationItemViewHolder(
        binding = binding,
        imageLoader = imageLoader,
        resources = parent.context.resources,
        markwon = markwon
      )
    }
    .also { holder ->
      holder.containerView.onClick {
        // The holder is read at tap time, so the handler sees the item the holder is bound to
        // then, not the one it held when created.
        notificationClickHandler.onClick(holder)
      }
    }
}
