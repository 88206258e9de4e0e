package app.timeline.details

import android.content.Context

/**
 * The host of the timeline detail fragments: it opens what a click on a shared article or page
 * points to.
 */
interface OnClickDetailsTimelineItem {
    /** Opens the article that the item shares. */
    fun onClickArticle(context: Context, item: TimelineItemWithMentions)

    /** Opens the shared page when the page itself can't be shown in place. */
    fun onClickPageFallback(item: TimelineItemWithMentions)
}
