/*
 * Error body carrying a required errorCode and an optional blockingTimeLeft in seconds, with
 * helpers that convert that time into whole units.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.concurrent.TimeUnit

@Keep
@JsonClass(generateAdapter = true)
data class ForbiddenErrorResponse(
    val errorCode: String,
    val blockingTimeLeft: Long?
) {
    /**
     * Each helper truncates the whole total rather than giving a remainder: 90000 seconds gives 1
     * day, 25 hours and 1500 minutes, and a null time gives 0.
     */
    fun getBlockedDays(): Long {
        return blockingTimeLeft?.let { TimeUnit.SECONDS.toDays(it) } ?: 0
    }

    fun getBlockedHours(): Long {
        return blockingTimeLeft?.let { TimeUnit.SECONDS.toHours(it) } ?: 0
    }

    fun getBlockedMinutes(): Long {
        return blockingTimeLeft?.let { TimeUnit.SECONDS.toMinutes(it) } ?: 0
    }

    fun getBlockedSeconds(): Long {
        return blockingTimeLeft?.let { TimeUnit.SECONDS.toSeconds(it) } ?: 0
    }
}
