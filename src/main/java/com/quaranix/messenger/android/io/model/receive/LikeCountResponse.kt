/*
 * Holds a like count and whether the sender liked it, defaulting to zero and false; EMPTY carries
 * those values.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class LikeCountResponse(
        var count: Int = 0,
        var likedBySender: Boolean = false
) : Serializable {
  companion object {
    internal val EMPTY = LikeCountResponse(0, false)
  }
}
