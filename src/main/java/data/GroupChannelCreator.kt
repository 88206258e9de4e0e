package data

import app.chat.Contact
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.send.CreateChannelRequest
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import io.reactivex.rxjava3.core.Single

/**
 * Creates a group channel on the server with the current user as its creator; the response is
 * handed on unsaved, so the caller decides when the channel is stored.
 */
class GroupChannelCreator(
    private val coyoApiInterface: CoyoApiInterface,
    private val sharedPrefsStorage: SessionStore
) {

    fun createGroupChannel(name: String, contacts: List<Contact>): Single<ChannelResponse> =
        coyoApiInterface.createChannel(
            CreateChannelRequest(
                sharedPrefsStorage.getUserId(),
                name,
                ChannelType.GROUP,
                contacts.map { it.id }
            )
        ).map { it.body() ?: throw UnsuccessfulRequestException }
}
