package app.chat

import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponse
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponse
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse

/**
 * A notification as the notification table holds it: who caused it, the translation key of its
 * text with the arguments, whether the user clicked and saw it, and what it points to.
 */
data class NotificationItem(
    @JvmField val id: String?,
    @JvmField val author: NotificationAuthorResponse?,
    @JvmField val messageKey: String?,
    @JvmField val messageArguments: NotificationMessageArgumentsResponse?,
    @JvmField val category: String?,
    @JvmField val clicked: Boolean,
    @JvmField val seen: Boolean,
    @JvmField val created: Long,
    @JvmField val excerpt: String?,
    @JvmField val typeName: String?,
    @JvmField val targetId: String?,
    @JvmField val target: NotificationTargetResponse?
)
