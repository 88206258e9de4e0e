/*
 * Carries the fields of one paged JSON response: counts and position values, optional sort
 * entries, and the items read from the key "content".
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PageFeedResponse(

    val totalElements: Int,
    val totalPages: Int,
    val last: Boolean,
    val first: Boolean,
    val size: Int,
    val number: Int,
    val numberOfElements: Int,
    val sort: List<SortEntity>?,

    @Json(name = "content")
    val blogItems: List<PageItemResponse>

)
