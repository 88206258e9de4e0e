package timeline

/**
 * Receiver of a like or long press on a timeline item; the holders reach the timeline screen behind it (TimelineFragment).
 * The view holders keep it only as that screen and call it after a cast, so it declares no members.
 */
interface LikeTimelineItemListener
