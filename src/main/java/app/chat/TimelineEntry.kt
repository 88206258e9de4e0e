package app.chat

/**
 * A cached timeline item with the rows that hang off it (its comments or attachments) and its
 * stored permission extras, as the timeline queries return it.
 */
data class TimelineEntry(
    @JvmField val item: TimelineItem,
    @JvmField val children: List<Any?>,
    @JvmField val extras: ItemExtras?
)
