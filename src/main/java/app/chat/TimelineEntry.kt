package app.chat

/**
 * A timeline item with the comments loaded for it and its permission flags; extras is null when
 * none are stored for the item.
 */
data class TimelineEntry(
    @JvmField val item: TimelineItem,
    @JvmField val comments: List<Any?>,
    @JvmField val extras: ItemExtras?
) {
    /** Set when the entry shows the item as last reloaded from the server, not only the cached copy. */
    @JvmField var fromNetwork: Boolean = false
}
