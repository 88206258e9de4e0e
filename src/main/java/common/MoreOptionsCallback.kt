package common

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback of the contact lists: two rows are the same item, and show the same content,
 * when they are equal. Placeholder rows (null) never reach the callback: the paged list compares
 * loaded items only.
 */
class MoreOptionsCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
