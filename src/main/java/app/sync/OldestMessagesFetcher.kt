package app.sync

import paging.MessageCursor

internal class OldestMessagesFetcher(
    private val repository: MessageSyncBase,
    private val session: MessageCursor,
){

    /**
     * Fetches up to 200 messages in ascending update order, bounded by the cursor's upper limit
     * id.
     */
    suspend fun fetch(): retrofit2.Response<*> = repository.api.getMessages(
        repository.channelId,
        null,
        200,
        "updatedId,ASC",
        null,
        session.upperLimitId,
        null
    )
}
