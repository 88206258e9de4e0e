package app.sync

import channels.ChannelRef

class ChannelListLoader(
    private val api: ChannelSyncSource,
    private val channelRef: ChannelRef?
) {
    /**
     * Fetches up to 200 channels ordered by updatedId ascending, after the stored channel's
     * updatedId; with no reference it starts from the beginning.
     */
    suspend fun loadChannels() = api.api.getChannels(
        null,
        200,
        "updatedId,ASC",
        true,
        channelRef?.updatedId,
        null
    )

}
