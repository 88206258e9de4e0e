/*
 * Shows bookmarks as rows in a recycler list. invalidate copies the given bookmarks into the
 * adapter's own list and redraws every row. onBindViewHolder fills each row from the bookmark at
 * its position, resolving its URL against the session domain. That resolved URL decides whether
 * the row's icon shows and is handed to the row's click listener.
 */
package homepage

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.DeepLinkRouter
import app.core2.resolveUrl
import app.json.SessionStore
import app.ui.binding.BookmarkWidgetItemBinding
import com.quaranix.messenger.android.io.persistence.data.Bookmark
import globalsearch.SwitchClickListener
import java.net.URI
import app.ui.recyclerview.RecyclerAdapter

/**
 *  Shows a list of bookmarks
 */
class BookmarkAdapter(val urlNavigator: DeepLinkRouter, val sharedPrefsStorage: SessionStore) :
    RecyclerAdapter() {

    /**
     * Backing list for the rows; invalidate clears it and refills it with copies of the given
     * elements, so later changes to the caller's list do not reach the rows.
     */
    val bookmarks = ArrayList<Bookmark>()

    /** Replaces the shown bookmarks with [bookmarks]. */
    fun invalidate(bookmarks: List<Bookmark>) {
        this.bookmarks.clear()
        this.bookmarks.addAll(bookmarks)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = bookmarks.size

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        return BookmarkViewHolder(
            BookmarkWidgetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            urlNavigator,
            sharedPrefsStorage
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as BookmarkViewHolder)
        val bookmark = bookmarks[position]
        // The resolved URL may be null or empty; both cases are handled below.
        val url = resolveUrl(bookmark.url, viewHolder.sharedPrefsStorage.domain)
        val title = bookmark.title
        val binding = viewHolder.binding

        // A null or empty title falls back to the raw URL, e.g. title "news" gives subtitle "news"
        // and badge "N".
        if (title.isNullOrEmpty()) {
            binding.subtitle.text = bookmark.url
            binding.title.text = bookmark.url.first().toString().uppercase()
        } else {
            binding.subtitle.text = title
            binding.title.text = title.first().toString().uppercase()
        }

        // hide the icon for links on the user's own domain; malformed links count as external
        val domain = viewHolder.sharedPrefsStorage.domain
        val isSameHost = if (!url.isNullOrEmpty()) {
            try {
                URI(url).host == domain
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
        binding.icon.visibility = if (isSameHost) View.GONE else View.VISIBLE

        // Rows are recycled, so the listener is set on every bind to drop the previous bookmark's
        // URL.
        viewHolder.itemView.setOnClickListener(
            SwitchClickListener(url, 7, viewHolder)
        )

    }


}
