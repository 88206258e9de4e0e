/*
 * Holds a participant cap together with the number of attending participants.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class ParticipantsLimit(
    val participantsLimit: Int,
    val numberOfAttendingParticipants: Int,
) : Serializable {
    companion object{
        /**
         * A shared instance with both counts at zero, exposed as a static field for Java callers.
         */
        @JvmField
        val EMPTY = ParticipantsLimit(0,0)
    }
}
