package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonClass

/**
 * The share of a timeline item that makes it show in the user's timeline: its own text in [data],
 * whether it is unread and until when it is sticky. [relevant] turns false once the user dismissed
 * the share.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RelevantShareResponse(
    val id: String,
    val data: TimelineData? = null,
    val unread: Boolean? = null,
    val stickyExpiry: Long? = null,
    val relevant: Boolean = true
)
