/*
 * Timeline item kinds, each with an integer code, which Moshi matches to the JSON type strings
 * named in the annotations.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class TimelineItemType(val value: Int) {
    @Json(name = "post")
    POST(1),
    @Json(name = "event")
    EVENT(2),
    /**
     * The JSON name "workspace" maps to COMMUNITY.
     */
    @Json(name = "workspace")
    COMMUNITY(3),
    @Json(name = "page")
    PAGE(4),
    @Json(name = "wiki")
    WIKI(5),
    @Json(name = "blog")
    BLOG(6),
    @Json(name = "share")
    SHARE(7),
    OTHER(8),
    SHARED_POST(9),
    CREATE_ITEM(10),
    @Json(name = "story-post")
    STORY_POST(11),
    @Json(name = "insights-survey") INSIGHTS_SURVEY(12)
}
