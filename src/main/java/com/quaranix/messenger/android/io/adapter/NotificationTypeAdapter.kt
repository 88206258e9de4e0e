/*
 * Lets Moshi read NotificationType from a JSON string through NotificationTypeParser, which also
 * receives null input, and write it back as the value's toString text.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.NotificationType
import com.quaranix.messenger.android.io.model.NotificationTypeParser
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Keep
class NotificationTypeAdapter {

    @FromJson
    fun fromJson(input: String?): NotificationType {
        return NotificationTypeParser.parseNotificationType(input)
    }

    @ToJson
    fun toJson(notificationType: NotificationType): String {
        return notificationType.toString()
    }
}
