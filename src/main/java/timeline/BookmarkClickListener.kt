package timeline

import android.view.View
import android.widget.ImageView
import app.json.TimelineMentionsItem
import com.quaranix.bito.engage.android.R

/**
 * A tap on a timeline item's bookmark button: the icon turns to the new state at once and the
 * timeline screen behind the holder's bookmark listener saves or removes the bookmark.
 */
class BookmarkClickListener(
    private val bookmarked: Boolean,
    private val button: ImageView,
    private val holder: BaseTimelineItemViewHolder,
    private val item: TimelineMentionsItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        button.setImageResource(if (bookmarked) R.drawable.ic_bookmark_outlined else R.drawable.ic_bookmark_colored)
        (holder.bookmarkClickListener as TimelineFragment).onBookmarkClick(item)
    }
}
