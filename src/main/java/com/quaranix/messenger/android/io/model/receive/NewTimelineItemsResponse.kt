package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * This data model is for the response for new timeline items.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NewTimelineItemsResponse<T>(
    val page: T
)
