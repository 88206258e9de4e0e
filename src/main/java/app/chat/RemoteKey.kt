package app.chat

/**
 * A row of the memory database's `RemoteKey` table: for the paged list [label], the page before
 * and after the one stored last (null where there is none).
 */
data class RemoteKey(
    @JvmField val label: String,
    @JvmField val prevKey: Int?,
    @JvmField val nextKey: Int?
)
