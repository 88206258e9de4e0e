package app.chat

import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * A timeline item with the comments loaded for it and its permission flags; extras is null when
 * none are stored for the item.
 */
data class TimelineEntry(
    @JvmField val item: TimelineItem,
    @JvmField val comments: List<Any?>,
    @JvmField val extras: ItemExtras?
) {
    /** The item's files; none when the item holds no list. */
    val attachments: List<Attachment>
        get() = item.attachments.orEmpty()

    /** Set when the entry shows the item as last reloaded from the server, not only the cached copy. */
    @JvmField var fromNetwork: Boolean = false
}
