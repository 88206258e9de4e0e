/*
 * Wraps the channel and message endpoints so that every server answer is written to the local
 * stores before callers see it. Channel calls return RxJava streams. A response without a body
 * becomes an UnsuccessfulRequestException before anything is stored. Most channel calls emit the
 * stored copy, cast to Channel2, rather than the raw response. sendMessage is a suspend call that
 * posts a message with its uploads, saves the result, and then asks the capability store for
 * preview status. A shared atomic counter tracks how many channel screens are open.
 */
package app.repository

import app.attachment.dao.ChannelRepository as ChannelStore
import app.attachment.dao.MessageStore
import app.attachment.dao.getAttachmentsForMessage
import app.channel.ui.MessageWithUploads
import app.chat.Channel2
import app.chat.Contact
import app.chat.Message
import app.error.ErrorHandler
import app.json.SessionStore
import app.sync.CapabilityStore
import app.sync2.ApiCallWrapper
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.UserRole
import com.quaranix.messenger.android.io.model.send.CreateChannelRequest
import com.quaranix.messenger.android.io.model.send.SendMessageRequest
import com.quaranix.messenger.android.io.model.send.UpdateChannelRequest
import com.quaranix.messenger.android.io.model.send.UpdateUserRoleRequest
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import io.reactivex.rxjava3.core.Completable

/**
 * The stores are public so callers can use them directly; errorHandler is only handed to
 * ApiCallWrapper.
 */
class ChannelRepository(
    @JvmField val sharedPrefsStorage: SessionStore,
    val coyoApiInterface: CoyoApiInterface,
    private val messageDaoWrapper: MessageStore,
    val channelDaoWrapper: ChannelStore,
    val previewManager: CapabilityStore,
    errorHandler: ErrorHandler
) : ApiCallWrapper(errorHandler) {

    /**
     * Unlike updateContact, this emits the stored channel, taken as the first element saveChannels
     * returns; if that element is not a Channel2, the cast throws inside map and the Single fails.
     */
    fun createDirectChannel(
        contact: Contact
    ) = requestDirectChannel(contact)
        .map { channelDaoWrapper.saveChannels(listOf(it))[0] as Channel2 }

    /**
     * Opens the direct channel with [contact] (the server returns the existing one if there is
     * one), stores it, and hands on the server's answer.
     */
    fun updateContact(
        contact: Contact
    ) = requestDirectChannel(contact)
        .doOnSuccess { channelDaoWrapper.saveChannels(listOf(it)) }

    /** The server's direct channel with [contact]; an answer without a body fails. */
    private fun requestDirectChannel(
        contact: Contact
    ) = coyoApiInterface.createChannel(
        CreateChannelRequest(
            sharedPrefsStorage.getUserId(),
            null,
            ChannelType.SINGLE,
            listOf(contact.id)
        )
    )
        .map { it.body() ?: throw UnsuccessfulRequestException }

    /**
     * The local channel is marked deleted only after the server reports success; an unsuccessful
     * status errors the Completable and leaves local data untouched.
     */
    fun removeUser(
        channelId: String,
        userId: String
    ) = coyoApiInterface.removeUser(channelId, userId)
        .flatMapCompletable {
            if (it.isSuccessful) Completable.complete() else Completable.error(UnsuccessfulRequestException)
        }
        .doOnComplete { channelDaoWrapper.markChannelDeleted(channelId) }

    /**
     * A missing body fails the Single before saveChannels runs, so a failed call never changes the
     * stored channel.
     */
    fun muteOrUnmuteChannel(
        channelId: String,
        userId: String
    ) = coyoApiInterface.muteOrUnmuteChannel(channelId, userId)
        .map { it.body() ?: throw UnsuccessfulRequestException }
        .map { channelDaoWrapper.saveChannels(listOf(it))[0] as Channel2 }

    /**
     * Returns the first stored message, or throws UnsuccessfulRequestException when the status is
     * unsuccessful or the body is null. A message without a channel id is posted to an
     * empty-string channel id.
     */
    suspend fun sendMessage(messageWithUploads: MessageWithUploads): Message {
        val createMessageUploadsAndResolveConflicts = coyoApiInterface.postSingleMessage(
            messageWithUploads.message.channelId.orEmpty(),
            SendMessageRequest(
                messageWithUploads.message.id,
                SendMessageRequest.MessageData(messageWithUploads.message.message ?: ""),
                messageWithUploads.uploads.filter {
                    // Only uploads whose attachment has a server uid, a name and a content type
                    // are sent; for example, three uploads where one lacks serverUid produce two
                    // request attachments, and the third is dropped without error.
                    it.attachment.serverUid != null &&
                            it.attachment.name != null &&
                            it.attachment.contentType != null
                }.map {
                    // After the filter above, the empty-string fallbacks are not reached for these
                    // three fields; they only satisfy the nullable types.
                    SendMessageRequest.Attachment(
                        it.attachment.serverUid ?: "",
                        it.attachment.contentType ?: "",
                        it.attachment.name ?: ""
                    )
                }
            )
        )

        // The body is read before the success check but is used only when the status is successful
        // as well.
        val messageResponse = createMessageUploadsAndResolveConflicts.body()
        return if (createMessageUploadsAndResolveConflicts.isSuccessful && messageResponse != null) {
                // The sender falls back to Contact.EMPTY when the response has no contact.
                // Attachments are converted using the response's channelId, and index 0 of the
                // saved list is the returned message.
                messageDaoWrapper.saveMessagesWithAttachments(
                    listOf(
                        messageResponse.contactResponse?.toContact() ?: Contact.EMPTY
                    ),
                    mapOf(messageResponse.toMessage() to messageResponse.attachmentResponse?.map { attachmentResponse ->
                        attachmentResponse.toAttachment(messageResponse.channelId)
                    }.orEmpty())
                )[0].also {
                    // Preview status is polled only when the message carried uploads, one fetch
                    // per stored attachment for this message's id.
                    if (messageWithUploads.uploads.isNotEmpty()) {
                        messageDaoWrapper.attachmentDao.getAttachmentsForMessage(messageWithUploads.message.id).forEach { attachment ->
                            previewManager.fetchPreviewStatus(
                                messageWithUploads.message.channelId.orEmpty(),
                                attachment.serverId
                            )
                        }
                    }
                }
        } else throw UnsuccessfulRequestException
    }

    /**
     * Follows the same pattern as muteOrUnmuteChannel: a body is required, and the emitted value
     * is the stored Channel2.
     */
    fun updateUserRole(
        channelId: String,
        contact: Contact,
        userRole: UserRole
    ) = coyoApiInterface.updateUserRole(channelId, contact.id, UpdateUserRoleRequest(userRole))
        .map { it.body() ?: throw UnsuccessfulRequestException }
        .map { channelDaoWrapper.saveChannels(listOf(it))[0] as Channel2 }

    /**
     * The member list sent is the contacts' ids with the current user's id appended; for example,
     * contacts [a, b] become [a, b, self]. If self is already among the contacts, it is sent
     * twice.
     */
    fun updateChannel(
        channelId: String,
        contacts: List<Contact>,
        channelName: String
    ) = coyoApiInterface.updateChannel(channelId, UpdateChannelRequest(channelName,
            contacts.toContactIds().apply { add(sharedPrefsStorage.getUserId()) }))
        .map { it.body() ?: throw UnsuccessfulRequestException }
        .map { channelDaoWrapper.saveChannels(listOf(it))[0] as Channel2 }

    /**
     * Fetches the channel from the server, stores it and emits the stored channel; an
     * unsuccessful response fails the Single and nothing is stored.
     */
    fun getChannel(channelId: String, userId: String = sharedPrefsStorage.getUserId()) =
        coyoApiInterface.getChannel(channelId)
            .map { it.body() ?: throw UnsuccessfulRequestException }
            .map { response ->
                channelDaoWrapper.saveChannels(listOf(response)).firstOrNull() as Channel2?
                    ?: response.toChannel(userId)
            }

    /** How many screens are watching a channel right now; openChannel and closeChannel pair up. */
    private val openChannels = java.util.concurrent.atomic.AtomicInteger()

    /** Marks one more channel as open; the returned count is the resource a Single.using holds. */
    fun openChannel(): Int = openChannels.incrementAndGet()

    /** Releases one openChannel; never goes below zero. */
    fun closeChannel() {
        openChannels.updateAndGet { if (it > 0) it - 1 else 0 }
    }

    companion object {
        /**
         * Builds a new ArrayList presized to the list length, so updateChannel can append to it
         * without touching the caller's contacts.
         */
        fun List<Contact>.toContactIds(): ArrayList<String> {
            return mapTo(ArrayList(size)) { it.id }
        }
    }
}
