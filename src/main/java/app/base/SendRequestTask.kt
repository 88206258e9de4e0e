package app.base

import app.tasks.DebugLogger

/**
 * Loads a timeline item for the id taken from the given url.
 */
internal class SendRequestTask(
    private val host: DeepLinkRouter,
    private val url: String
) {
    /**
     * The item id comes from the url, and the current user id is read from shared preferences on
     * each call.
     */
    suspend operator fun invoke() = host.timelineInteractor.loadTimelineItem(
        DebugLogger.getFileNameFromUrl(url),
        host.sharedPrefsStorage.getUserId()
    )
}
