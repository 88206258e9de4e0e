package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

/**
 * Target names of notifications that the notification list treats apart: a list entry target
 * gets no row of its own (its height is 0) and no date header.
 */
@Keep
enum class NotificationTargetType(val value: String) {
    LIST_ENTRY("list-entry"),
}
