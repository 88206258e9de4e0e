/*
 * Pulls a channel's messages from the API in ascending updatedId order and accepts only the
 * FORWARD direction. Newer messages are reported only while the channel's stored marker equals
 * SyncMarker.EMPTY. fetchOldest picks its start id from that marker or from the last stored
 * message.
 */
package app.sync

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.MessageResponse
import app.attachment.dao.MessageStore
import app.chat.SyncMarker
import kotlin.coroutines.CoroutineContext
import retrofit2.Response
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class MessageSyncLoader(
    messageDaoWrapper: MessageStore,
    private val coyoApiInterface: CoyoApiInterface,
    dispatcher: CoroutineContext,
    channelId: String
) : MessageSyncBase(
    messageDaoWrapper = messageDaoWrapper,
    api = coyoApiInterface,
    dispatcher = dispatcher,
    channelId = channelId
) {

    override fun accept(direction: SortDirection?): Boolean = SortDirection.FORWARD == direction

    override fun hasNewer(): Boolean =
        messageDaoWrapper.getChannel(channelId) == SyncMarker.EMPTY

    override fun hasOlder(): Boolean = true

    override fun fetchOldest(): Deferred<Response<ContentResponse<MessageResponse>>> {
        val channel = messageDaoWrapper.getChannel(channelId)

        // With an EMPTY marker the start is 200 below the last stored message's updatedId, so 1000
        // gives 800, or channel.until when no message is stored. Any other marker starts at
        // channel.until.
        val startId = channel
            .takeIf {
                it == SyncMarker.EMPTY
            }?.let {
                messageDaoWrapper
                    .getLastMessage(channelId)
                    ?.run {
                        updatedId - 200
                    } ?: channel.until
            }
            ?: channel.until

        return async {
            // startId goes in as minUpdatedId with no maxUpdatedId, and the page size is 200.
            coyoApiInterface.getMessages(channelId, page = null, pageSize = 200, orderBy = "updatedId,ASC",
                searchTerm = null, minUpdatedId = startId, maxUpdatedId = null)
        }
    }
}
