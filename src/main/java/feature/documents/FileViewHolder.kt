package feature.documents

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DocumentsAppFileItemBinding

/** A row of a documents list, with the callback its taps go to and how the list shows it. */
class FileViewHolder(
    val binding: DocumentsAppFileItemBinding,
    val onClickFile: LikeCallback,
    val showSelection: Boolean,
    val showAuthor: Boolean
) : RecyclerView.ViewHolder(binding.root)
