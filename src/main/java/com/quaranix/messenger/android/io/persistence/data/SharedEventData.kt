package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.squareup.moshi.JsonClass

/** An event shared into the timeline; its dates are kept as the server's strings. */
@JsonClass(generateAdapter = true)
data class SharedEventData(
    @JvmField val id: String,
    val name: String,
    val slug: String,
    @JvmField val startDate: String,
    @JvmField val endDate: String,
    val imageUrls: ImageUrls?,
    val fullDay: Boolean,
    val place: String?,
)
