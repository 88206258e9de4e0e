package app.sync

import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.MessageResponse

/** Reads the update id of an item of a synced page (channels, contacts or messages). */
object ContentDto {
    fun updatedId(item: Any?): Long = when (item) {
        is MessageResponse -> item.updatedId ?: 0L
        is ChannelResponse -> item.getUpdatedId()
        is ContactResponse -> item.getUpdatedId()
        else -> throw IllegalArgumentException("No update id on $item")
    }
}
