/*
 * Requests up to 200 channels sorted by updatedId descending, passing the marker's min as the last
 * argument when a SyncMarker is given and null otherwise.
 */
package app.sync

import sync.SyncMarker

class FetchChannelsJob(
    private val owner: ChannelSyncSource,
    private val channel: SyncMarker?
) {
    suspend fun run(): retrofit2.Response<*> {
        val api = owner.api
        return if (channel != null)
            api.getChannels(null, 200, "updatedId,DESC", true, null, channel.min)
        else api.getChannels(null, 200, "updatedId,DESC", true, null, null)
    }

    /** Called as `job()` by ChannelSyncSource. */
    suspend operator fun invoke() = run()
}
