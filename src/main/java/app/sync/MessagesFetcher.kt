/*
 * Requests one page of a channel's messages in the given sort direction, limited by the optional
 * from and to values.
 */
package app.sync

/** Fetches one page of up to 200 messages. */
internal class MessagesFetcher(
    private val repository: MessageSyncBase,
    private val timeline: SortDirection,
    private val from: Long?,
    private val to: Long?,
) {
    suspend fun fetch() = repository.api.getMessages(
    repository.channelId,
    null,
    200,
    timeline.apiSortValue,
    null,
    from,
    to,
)
}
