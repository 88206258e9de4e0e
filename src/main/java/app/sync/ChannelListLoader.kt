/*
 * Fetches the channel list through the sync source's API, passing the marker's max value when a
 * marker is given.
 */
package app.sync

import sync.SyncMarker

class ChannelListLoader(
    private val api: ChannelSyncSource,
    private val channelRef: SyncMarker?
) {
    /**
     * Sorted by updatedId ascending with 200 passed; a null channelRef sends null.
     */
    suspend fun loadChannels() = api.api.getChannels(
        null,
        200,
        "updatedId,ASC",
        true,
        channelRef?.max,
        null
    )

    /** Called as `loader()` by ChannelSyncSource. */
    suspend operator fun invoke() = loadChannels()
}
