package timeline

/**
 * Receiver of a tap on a timeline item's bookmark button; the holders reach the timeline screen behind it (TimelineFragment).
 * The view holders keep it only as that screen and call it after a cast, so it declares no members.
 */
interface BookmarkItemClickListener
