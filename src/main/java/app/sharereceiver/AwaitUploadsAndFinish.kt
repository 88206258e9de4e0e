/*
 * Waits for the pending uploads, assigns every tracked upload to the chosen channel, then opens
 * that channel and finishes the share activities.
 */
package app.sharereceiver

import app.chat.ChannelItem
import app.chat.UploadEntry
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

suspend fun ShareToChannelClickedHandler.awaitUploadsAndFinish(
    uploadIds: List<Deferred<Long>>,
    selectedChannelItem: ChannelItem
) {
    // awaitAll throws on the first failed upload, so nothing below it runs.
    uploadIds.awaitAll()
    viewModel.uploads.keys.forEach {
        uploadRepository.updateUploadState(UploadEntry(
            id = it,
            channelId = selectedChannelItem.channelId
        ))
    }

    viewModel.uploads.clear()

    navigator.openChannel(
        channelId = selectedChannelItem.channel.id,
        clearBackStack = true
    )

    activity.finishAffinity()
}
