package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key missing from the JSON takes the default below, but an explicit JSON null stays null. Only
 * isTranslationDisplayed is non-null, so a null there fails parsing.
 */
@JsonClass(generateAdapter = true)
data class TimelineData(
    val message: String? = "",
    val edited: Boolean? = false,
    val page: TimelinePage? = null,
    val workspace: TimelinePage? = null,
    val article: ArticleTimelineData? = null,
    val event: SharedEventData? = null,
    val content: String? = null,
    val readConfirmation: Boolean? = false,
    @Json(name = "type") val surveyType: String? = null,
    @Json(name = "link") val surveyLink: String? = null,
    @Json(name = "cta") val surveyButtonText: String? = null,
    val messageTranslation: String? = null,
    val originalMessage: String? = "",
    val isTranslationDisplayed: Boolean = false,

    val title: String? = null,
    val titleTranslation: String? = null,
    val originalTitle: String? = null,

    val contentTranslation: String? = null,
    val originalContent: String? = "",

    val excerpt: String? = "",
    val excerptTranslation: String? = "",
    val originalExcerpt: String? = "",

    val image: TeaserMedia? = null
)
