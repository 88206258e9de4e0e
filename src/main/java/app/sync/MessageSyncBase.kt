/*
 * Base for per-channel message sync on top of UpdateSync: fetchPage, fetchNewest and fetchOldest
 * each start an async fetch in this scope, and the last two are seeded with the channel's stored
 * marker. toItems saves a page's contacts, messages and attachments, then rewrites the channel's
 * since/until SyncMarker from the saved list.
 */
package app.sync

import retrofit2.Response
import app.attachment.dao.MessageStore
import app.attachment.dao.save
import app.chat.Contact
import app.chat.Message
import app.chat.SyncMarker
import timber.log.Timber
import app.marker.markerFor
import app.response.direction
import app.response.hasDirection
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.MessageResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

abstract class MessageSyncBase(
    val messageDaoWrapper: MessageStore,
    val api: CoyoApiInterface,
    dispatcher: CoroutineContext,
    val channelId: String
) : UpdateSync(dispatcher) {

    final override fun fetchPage(
        direction: SortDirection,
        since: Long?,
        until: Long?
    ): Deferred<Response<*>> =
        async {
            MessagesFetcher(this@MessageSyncBase, direction, since, until).fetch()
        }

    final override fun fetchNewest() = messageDaoWrapper.getChannel(channelId).let { marker ->
        async {
            LatestMessagesFetcher(this@MessageSyncBase, marker).fetch()
        }
    }

    override fun fetchOldest() = messageDaoWrapper.getChannel(channelId).let { marker ->
        async {
            OldestMessagesFetcher(this@MessageSyncBase, marker).fetch()
        }
    }

    final override fun toItems(response: Response<*>): List<Message> {
        // A null body or null content returns an empty list without saving anything or touching
        // the marker.
        val messages = (response.body() as ContentResponse<MessageResponse>?)?.content ?: return emptyList()
        // Senders without a contact become Contact.EMPTY, and a message without attachments maps
        // to an empty list.
        return messageDaoWrapper.saveMessagesWithAttachments(
                messages.map { it.contactResponse?.toContact() ?: Contact.EMPTY },
                messages.map { it.toMessage() to (it.attachmentResponse?.map { attachmentResponse -> attachmentResponse.toAttachment(it.channelId) }
                        ?: emptyList()) }.toMap()
        ).also { list ->
            try {
                // A message from another channel fails here, so no marker is written; the error is
                // logged and rethrown to the caller.
                require(list.all { it.channelId == channelId }) { "Contains message with wrong channelId" }
                val marker = messageDaoWrapper.getChannel(channelId)
                val (since, until) = marker.since.markerFor(
                        marker.until,
                        list,
                        response.hasDirection && response.direction == SortDirection.BACKWARD
                )
                messageDaoWrapper.syncStateDao.save(SyncMarker(since, until, channelId))
            } catch (e: Exception) {
                Timber.e(e, "Exception while storing message sync marker.")
                throw e
            }
        }
    }
}
