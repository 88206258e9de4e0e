package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The hits of a grouped global search, one list per result type, keyed by the type's name as the
 * aggregations give it. A type without hits may be absent or null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SearchGroupResponse(
    val page: List<SearchResultEntityResponse>? = null,
    @Json(name = "workspace") val communities: List<SearchResultEntityResponse>? = null,
    val event: List<SearchResultEntityResponse>? = null,
    @Json(name = "timeline-item") val timelineItem: List<SearchResultEntityResponse>? = null,
    @Json(name = "blog-article") val blogArticle: List<SearchResultEntityResponse>? = null,
    @Json(name = "wiki-article") val wikiArticle: List<SearchResultEntityResponse>? = null,
    val file: List<SearchResultEntityResponse>? = null,
)
