package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.WidgetAppResponse
import com.quaranix.messenger.android.io.model.receive.WidgetMediaAlbumResponse
import com.quaranix.messenger.android.io.model.receive.WidgetMediaFileResponse
import com.quaranix.messenger.android.io.model.receive.PollWidgetOptionResponse
import com.squareup.moshi.JsonClass

/**
 * The settings of a page widget, one subclass a widget type; every widget can be hidden on mobile.
 */
sealed class WidgetSettings {
    abstract val hideMobile: Boolean

    /**
     * Moshi-generated adapter; a missing hideMobile falls back to false, but articleId must be
     * present, even as null.
     */
    @JsonClass(generateAdapter = true)
    data class BlogArticleWidgetSettings(
        override val hideMobile: Boolean = false,
        val articleId: String?,
    ) : WidgetSettings()

    /**
     * Generated adapter; bookmarks is non-null, so a missing or null list fails parsing rather than
     * yielding empty.
     */
    @JsonClass(generateAdapter = true)
    data class BookmarkingWidgetSettings(
        override val hideMobile: Boolean = false,
        val title: String?,
        val bookmarks: List<Bookmark>,
    ) : WidgetSettings()

    /**
     * Unlike most settings here, hideMobile has no default, so JSON without it fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class ButtonWidgetSettings(
        override val hideMobile: Boolean,
        val text: String?,
        val url: String?,
        val buttonType: ButtonType,
    ) : WidgetSettings()

    /**
     * hideMobile and calloutScreen are required; an unknown calloutScreen value fails enum parsing.
     */
    @JsonClass(generateAdapter = true)
    data class CalloutWidgetSettings(
        override val hideMobile: Boolean,
        val text: String?,
        val calloutScreen: CalloutAlertType,
    ) : WidgetSettings()

    /**
     * Each of the three content fields may be null independently; hideMobile has no default.
     */
    @JsonClass(generateAdapter = true)
    data class CodeWidgetSettings(
        override val hideMobile: Boolean,
        val jsContent: String?,
        val cssContent: String?,
        val htmlContent: String?,
    ) : WidgetSettings()

    /**
     * Generated adapter; only hideMobile may be omitted, text must appear even if null.
     */
    @JsonClass(generateAdapter = true)
    data class DividerWidgetSettings(
        override val hideMobile: Boolean = false,
        val text: String?,
    ) : WidgetSettings()

    /**
     * files is a var, so the list can be replaced after parsing; it may be null.
     */
    @JsonClass(generateAdapter = true)
    data class DownloadsWidgetSettings(
        override val hideMobile: Boolean = false,
        var files: List<WidgetAppResponse>?,
        val title: String?,
    ) : WidgetSettings()

    /**
     * text is non-null, so a null or missing headline text fails parsing.
     */
    @JsonClass(generateAdapter = true)
    data class HeadlineWidgetSettings(
        override val hideMobile: Boolean = false,
        val text: String,
        val size: HeadlineTextSize,
    ) : WidgetSettings()

    /**
     * height and scrolling are nullable, so absence must be handled by callers; hideMobile is
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class IFrameWidgetSettings(
        override val hideMobile: Boolean,
        val url: String?,
        val height: Int?,
        val scrolling: Boolean?,
    ) : WidgetSettings()

    /**
     * width and height are vars defaulting to null, so they may be absent in JSON and set later.
     */
    @JsonClass(generateAdapter = true)
    data class ImageWidgetSettings(
        override val hideMobile: Boolean = false,
        val imageId: String?,
        val imageSenderId: String?,
        val url: String?,
        var width: Float? = null,
        var height: Float? = null,
        val linkTarget: Boolean?,
    ) : WidgetSettings()

    /**
     * articleCount, showTeaserImage, showTeaserText and sourceSelection are non-null and required;
     * apps, hashtagLabels and subscription flags may be null, so callers must handle absent filters.
     */
    @JsonClass(generateAdapter = true)
    data class LatestBlogArticleWidgetSettings(
        override val hideMobile: Boolean = false,
        val apps: List<WidgetAppResponse>?,
        val articleCount: Int,
        val showTeaserImage: Boolean,
        val sourceSelection: String,
        val onlySubscribed: Boolean?,
        val onlyAutoSubscribed: Boolean?,
        val showTeaserText: Boolean,
        val title: String?,
        val hashtagLabels: List<String>?,
    ) : WidgetSettings()

    /**
     * filesCount is a required non-null Int while app may be null, so a count can exist without a
     * source app.
     */
    @JsonClass(generateAdapter = true)
    data class LatestFilesWidgetSettings(
        override val hideMobile: Boolean = false,
        val app: WidgetAppResponse?,
        val filesCount: Int,
        val title: String?,
    ) : WidgetSettings()

    /**
     * Every field besides hideMobile is nullable, including articleCount, so callers need their own
     * fallback count.
     */
    @JsonClass(generateAdapter = true)
    data class LatestWikiArticlesWidgetSettings(
        override val hideMobile: Boolean = false,
        val appId: String?,
        val senderId: String?,
        val title: String?,
        val articleCount: Int?,
    ) : WidgetSettings()

    /**
     * album and media are both required and non-null; hideMobile has no default, so all three must
     * appear.
     */
    @JsonClass(generateAdapter = true)
    data class MediaWidgetSettings(
        override val hideMobile: Boolean,
        val album: WidgetMediaAlbumResponse,
        val media: List<WidgetMediaFileResponse>,
    ) : WidgetSettings()

    /**
     * data holds arbitrary JSON values as Map entries; values may be null but the map itself is
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class PluginWidgetSettings(
        override val hideMobile: Boolean,
        val entryPointId: String,
        val srcId: String,
        val data: Map<String, Any?>,
    ) : WidgetSettings()

    /**
     * frozen is a var so it can change after parsing; question and options are required, while
     * maxAnswers and nextOptionId may be null.
     */
    @JsonClass(generateAdapter = true)
    data class PollWidgetSettings(
        override val hideMobile: Boolean,
        var frozen: Boolean?,
        val showResults: Boolean?,
        val anonymous: Boolean?,
        val question: String,
        val description: String?,
        val maxAnswers: Int?,
        val nextOptionId: Int?,
        val options: List<PollWidgetOptionResponse>,
    ) : WidgetSettings()

    /**
     * contentTranslation and isTranslationDisplayed default when absent, so a plain payload parses
     * into an untranslated state.
     */
    @JsonClass(generateAdapter = true)
    data class RTEWidgetSettings(
        override val hideMobile: Boolean,
        val htmlContent: String?,
        val contentTranslation: String? = null,
        val isTranslationDisplayed: Boolean = false
    ) : WidgetSettings()

    /**
     * articleCount and both teaser flags are required; layout and title may be null, hideMobile
     * defaults to false.
     */
    @JsonClass(generateAdapter = true)
    data class RecommendedArticleWidgetSettings(
        override val hideMobile: Boolean = false,
        val articleCount: Int,
        val showTeaserText: Boolean,
        val showTeaserImage: Boolean,
        val layout: String?,
        val title: String?,
    ) : WidgetSettings()

    /**
     * All hide flags, fileId and senderId are required non-null; only title may be absent, and
     * hideMobile has no default.
     */
    @JsonClass(generateAdapter = true)
    data class SingleFileWidgetSettings(
        override val hideMobile: Boolean,
        val hideDate: Boolean,
        val hideSender: Boolean,
        val hidePreview: Boolean,
        val hideDownload: Boolean,
        val fileId: String,
        val senderId: String,
        val title: String?,
    ) : WidgetSettings()

    /**
     * format, autoPlayDelay and slides are required; imageHeight may be null, so layout cannot rely on
     * a fixed height.
     */
    @JsonClass(generateAdapter = true)
    data class TeaserWidgetSettings(
        override val hideMobile: Boolean = false,
        val format: String,
        val imageHeight: Int?,
        val autoPlayDelay: Double,
        val slides: List<TeaserSlide>,
    ) : WidgetSettings()

    /**
     * Generated adapter; hideMobile defaults to false, text must be present though nullable.
     */
    @JsonClass(generateAdapter = true)
    data class TextWidgetSettings(
        override val hideMobile: Boolean = false,
        val text: String?,
    ) : WidgetSettings()

    /**
     * selectedUser and showInfo are required non-null, and hideMobile has no default either.
     */
    @JsonClass(generateAdapter = true)
    data class UserProfileWidgetSettings(
        override val hideMobile: Boolean,
        val selectedUser: String,
        val showInfo: Boolean,
    ) : WidgetSettings()

    /**
     * url, title and description are all nullable, so a video entry can lack its source.
     */
    @JsonClass(generateAdapter = true)
    data class VideoWidgetSettings(
        override val hideMobile: Boolean = false,
        val url: String?,
        val title: String?,
        val description: String?,
    ) : WidgetSettings()

    /**
     * showCoverImage is required non-null, while welcomeText may be null and hideMobile defaults to
     * false.
     */
    @JsonClass(generateAdapter = true)
    data class WelcomeWidgetSettings(
        override val hideMobile: Boolean = false,
        val welcomeText: String?,
        val showCoverImage: Boolean,
    ) : WidgetSettings()

    /**
     * Generated adapter; hideMobile defaults to false, articleId must appear even if null.
     */
    @JsonClass(generateAdapter = true)
    data class WikiArticleWidgetSettings(
        override val hideMobile: Boolean = false,
        val articleId: String?,
    ) : WidgetSettings()

    /**
     * The settings of a widget whose type the app doesn't know (DefaultWidgetSettings on the
     * response side): hidden on mobile, as the response default is.
     */
    object DefaultWidgetSettings : WidgetSettings() {
        override val hideMobile: Boolean = true
    }
}
