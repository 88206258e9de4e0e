/*
 * Pairs an optional file id with an optional sender id.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserImage(
        val fileId: String?,
        val senderId: String?
)
