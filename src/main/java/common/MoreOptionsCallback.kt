package common

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback of the contact lists: two rows are the same item, and show the same content,
 * when they are equal. Placeholder rows (null) match only each other.
 */
class MoreOptionsCallback<T> : DiffUtil.ItemCallback<T?>() {
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
}
