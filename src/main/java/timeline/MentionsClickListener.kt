package timeline

import android.view.View
import app.json.TimelineMentionsItem

/**
 * Taps on a timeline item's author avatar (kind 0), subscribe button (kind 1) and like count
 * (kind 2); the subscribe and like taps go to the timeline screen behind the holder's listeners.
 */
class MentionsClickListener(
    private val holder: BaseTimelineItemViewHolder,
    private val item: TimelineMentionsItem,
    private val kind: Int
) : View.OnClickListener {

    /** The author avatar's tap. */
    constructor(item: TimelineMentionsItem, holder: BaseTimelineItemViewHolder) : this(holder, item, 0)

    override fun onClick(view: View) {
        when (kind) {
            0 -> item.timelineItem.author?.let { holder.authorClickListener.onAuthorClick(it.toSender()) }
            1 -> (holder.subscriptionClickListener as TimelineFragment).onSubscriptionClick(item)
            else -> (holder.likeListener as TimelineFragment).onLikeClick(item)
        }
    }
}
