package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.squareup.moshi.JsonClass

/** An event shared into the timeline; its dates are kept as the server's strings. */
@JsonClass(generateAdapter = true)
data class SharedEventData(
    @JvmField val id: String,
    @JvmField val name: String,
    val slug: String,
    @JvmField val startDate: String,
    @JvmField val endDate: String,
    @JvmField val imageUrls: ImageUrls?,
    @JvmField val fullDay: Boolean,
    @JvmField val place: String?,
)
