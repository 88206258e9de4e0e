/*
 * Defines the JSON payload that carries a single MembershipStatus value for a community
 * membership.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CommunityMembershipResponse(
    val status: MembershipStatus,
)
