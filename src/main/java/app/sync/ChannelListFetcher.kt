/*
 * Wraps one channel-list request to the repository's API, fixing the sort direction and optional
 * time bounds at construction so the request can run later.
 */
package app.sync

class ChannelListFetcher(
    private val repository: ChannelSyncSource,
    private val params: SortDirection,
    private val since: Long?,
    private val until: Long?
) {
    suspend fun fetch() = repository.api.getChannels(
        null,
        200,
        params.apiSortValue,
        true,
        since,
        until
    )

    /** Called as `fetcher()` by ChannelSyncSource. */
    suspend operator fun invoke() = fetch()
}
