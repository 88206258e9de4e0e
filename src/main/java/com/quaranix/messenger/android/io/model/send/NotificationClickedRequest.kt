package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Holds information that a notification was clicked by a user.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NotificationClickedRequest(

    /**
     * User clicked on the notification.
     */
    val clicked: Boolean)
