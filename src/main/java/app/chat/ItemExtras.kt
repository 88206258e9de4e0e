package app.chat

/**
 * The permissions of a timeline item kept in a table of their own, keyed by the item's id.
 */
data class ItemExtras(
    @JvmField val itemId: String,
    @JvmField val edit: Boolean,
    @JvmField val like: Boolean,
    @JvmField val share: Boolean,
    @JvmField val comment: Boolean,
    @JvmField val delete: Boolean?,
    @JvmField val actAsSender: Boolean?,
    @JvmField val accessOriginalAuthor: Boolean?,
    @JvmField val sticky: Boolean?
)
