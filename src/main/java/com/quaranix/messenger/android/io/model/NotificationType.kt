package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/**
 * The kind of a system message in a channel. [type] is the value the server sends and what
 * [toString] gives back, so that NotificationTypeParser reads it again; any other value is kept in
 * [UnknownNotificationType].
 */
@Keep
sealed class NotificationType(val type: String) {
    object MemberJoin : NotificationType("MEMBER_JOIN")
    object MemberLeave : NotificationType("MEMBER_LEAVE")
    object MemberDisabled : NotificationType("MEMBER_DISABLED")
    object NameChange : NotificationType("NAME_CHANGE")
    class UnknownNotificationType(type: String) : NotificationType(type)

    override fun toString(): String = type
}
