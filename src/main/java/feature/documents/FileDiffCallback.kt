package feature.documents

import androidx.recyclerview.widget.DiffUtil

/** Rows are the same file when their ids match, and unchanged when all their details match. */
class FileDiffCallback : DiffUtil.ItemCallback<DocumentFileDetails>() {
    override fun areItemsTheSame(oldItem: DocumentFileDetails, newItem: DocumentFileDetails): Boolean =
        oldItem.details?.id == newItem.details?.id

    override fun areContentsTheSame(oldItem: DocumentFileDetails, newItem: DocumentFileDetails): Boolean =
        oldItem == newItem
}
