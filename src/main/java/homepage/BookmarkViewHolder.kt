package homepage

import androidx.recyclerview.widget.RecyclerView
import app.base.DeepLinkRouter
import app.json.SessionStore
import app.ui.binding.BookmarkWidgetItemBinding

/**
 * Holds one bookmark row of [BookmarkAdapter]; a click opens the bookmark through [deepLinkRouter].
 */
class BookmarkViewHolder(
    val binding: BookmarkWidgetItemBinding,
    val deepLinkRouter: DeepLinkRouter,
    val sharedPrefsStorage: SessionStore
) : RecyclerView.ViewHolder(binding.root)
