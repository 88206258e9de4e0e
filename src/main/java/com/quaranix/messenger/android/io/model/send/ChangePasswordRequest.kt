/*
 * Carries the old and new password for a password change request.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
  val oldPassword: String,
  val newPassword: String,
)
