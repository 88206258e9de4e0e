/*
 * Holds one timeline entry as a JSON-mapped value read and written by TimelineDataJsonAdapter. It
 * carries message text, optional page, workspace, article, event and image objects, and survey
 * fields stored under the JSON keys type, link and cta. It also carries translated and original
 * variants of message, title, content and excerpt.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The defaults apply only when a key is absent from the JSON, because a key given as null
 * overrides them. isTranslationDisplayed is the only non-null property.
 */
@JsonClass(generateAdapter = true)
data class TimelineData(
    @JvmField val message: String? = "",
    val edited: Boolean? = false,
    @JvmField val page: TimelinePage? = null,
    @JvmField val workspace: TimelinePage? = null,
    @JvmField val article: ArticleTimelineData? = null,
    @JvmField val event: SharedEventData? = null,
    @JvmField val content: String? = null,
    val readConfirmation: Boolean? = false,
    @Json(name = "type") val surveyType: String? = null,
    @Json(name = "link") @JvmField val surveyLink: String? = null,
    @Json(name = "cta") @JvmField val surveyButtonText: String? = null,
    val messageTranslation: String? = null,
    val originalMessage: String? = "",
    @JvmField val isTranslationDisplayed: Boolean = false,

    @JvmField val title: String? = null,
    val titleTranslation: String? = null,
    val originalTitle: String? = null,

    val contentTranslation: String? = null,
    val originalContent: String? = "",

    @JvmField val excerpt: String? = "",
    val excerptTranslation: String? = "",
    val originalExcerpt: String? = "",

    @JvmField val image: TeaserMedia? = null
)
