package app.chat

/**
 * The permissions of one timeline item, stored apart from the item and keyed by its id.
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
