package timeline

import app.json.TimelineMentionsItem

/**
 * Receives a tap on a timeline row, with the item shown there (null while the row has none
 * loaded). The timeline screen (TimelineFragment) is the receiver; some holders also reach it by
 * a cast.
 */
fun interface TimelineItemClickListener {
    operator fun invoke(item: TimelineMentionsItem?)
}
