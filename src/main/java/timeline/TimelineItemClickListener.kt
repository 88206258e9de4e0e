package timeline

/**
 * Receiver of a tap on a timeline item; the holders reach the timeline screen behind it (TimelineFragment) to open the item.
 * The view holders keep it only as that screen and call it after a cast, so it declares no members.
 */
interface TimelineItemClickListener
