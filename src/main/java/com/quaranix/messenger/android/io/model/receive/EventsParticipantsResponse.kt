/*
 * Participant record for an event as received from JSON; role, status, image URLs and target fall
 * back to their declared defaults when absent.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.UserRole
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EventsParticipantsResponse(
  val userId: String,
  val slug: String,
  val color: String,
  val displayName: String,
  val displayNameInitials: String,
  val role: UserRole = UserRole.USER,
  val status: EventStatus = EventStatus.NOT_ATTENDING,
  val imageUrls: ImageUrls? = ImageUrls.EMPTY,
  val target: EventTargetResponse? = null
) : Serializable {
  /**
   * EMPTY uses empty strings and a null imageUrls, unlike the ImageUrls.EMPTY default that a
   * missing imageUrls key would get.
   */
  companion object {
    val EMPTY = EventsParticipantsResponse("", "", "", "", "", UserRole.USER,
        EventStatus.NOT_ATTENDING, null, null)
  }
}
