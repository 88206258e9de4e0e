package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One page of a paged list answer: the items of the page and where the page stands in the list.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ContentResponse<T>(
    val content: List<T> = emptyList(),
    val first: Boolean = false,
    val last: Boolean = false,
    val totalElements: Int = 0
)
