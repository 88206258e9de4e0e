package app.sync

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.MessageResponse
import app.attachment.dao.MessageStore
import app.chat.Channel
import kotlin.coroutines.CoroutineContext
import retrofit2.Response
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class MessageSyncLoader(
    private val messageDaoWrapper: MessageStore,
    private val coyoApiInterface: CoyoApiInterface,
    dispatcher: CoroutineContext,
    val channelId: String
) : MessageSyncBase(
    messageDaoWrapper = messageDaoWrapper,
    coyoApiInterface = coyoApiInterface,
    dispatcher = dispatcher,
    channelId = channelId
) {

    /**
     * Only forward sorting is accepted by this loader.
     */
    override fun accept(direction: SortDirection): Boolean = SortDirection.FORWARD == direction

    /**
     * Newer pages are reported only while the stored channel is Channel.EMPTY.
     */
    override fun hasNewer(): Boolean =
        messageDaoWrapper.getChannel(channelId) == Channel.EMPTY

    override fun hasOlder(): Boolean = true

    override fun fetchOldest(): Deferred<Response<ContentResponse<MessageResponse>>> {
        val channel = messageDaoWrapper.getChannel(channelId)

        // For an EMPTY channel, fetching starts 200 below the last message's updatedId, e.g. 1500
        // gives 1300, matching the page size of 200; with no last message, or a non-empty channel,
        // the channel's own updatedId is used.
        val startId = channel
            .takeIf {
                it == Channel.EMPTY
            }?.let {
                messageDaoWrapper
                    .getLastMessage(channelId)
                    ?.run {
                        updatedId - 200
                    } ?: channel.updatedId
            }
            ?: channel.updatedId

        return async {
            // Sorted by updatedId ascending, so the page moves forward from startId.
            coyoApiInterface.getMessages(channelId, offset = null, size = 200, sort = "updatedId,ASC",
                updateId = null, updatedId = startId, updatedUserId = null)
        }
    }
}
