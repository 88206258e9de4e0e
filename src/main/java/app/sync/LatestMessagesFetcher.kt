/*
 * Requests up to 200 messages of the repository's channel, sorted by updatedId descending. When
 * the session marker is not EMPTY, its since value is passed as the last argument; otherwise that
 * argument is null.
 */
package app.sync

import app.chat.SyncMarker
import retrofit2.Response

internal class LatestMessagesFetcher(
    private val repository: MessageSyncBase,
    private val session: SyncMarker,
) {
    suspend fun fetch(): Response<*> {
        // Any marker other than EMPTY counts as an earlier sync.
        val isPreviousSync = session != SyncMarker.EMPTY

        return if (isPreviousSync) {
            repository.api.getMessages(
                repository.channelId,
                null,
                200,
                "updatedId,DESC",
                null,
                null,
                session.since
            )
        } else {
            repository.api.getMessages(
                repository.channelId,
                null,
                200,
                "updatedId,DESC",
                null,
                null,
                null
            )
        }
    }

}
