/*
 * Fetches one widget layout for a space, optionally narrowed by a child id, a revision and a
 * suffix, and flattens it into a list of WidgetItem that is sent to a flow collector. The
 * constructor arguments fix every input. load builds the layout id from them, calls the
 * repository's API, and then walks rows, then slots, then the widgets stored under each slot's
 * key. Each kept widget's response settings are mapped to the matching persisted settings type.
 * The result goes out as a single successful Response, while a failed HTTP response or a missing
 * body ends the call with an exception instead.
 */
package app.cache.widgets

import app.chat.ContentType
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DefaultWidgetSettings
import app.chat.WidgetItem
import app.widget.ContentTypeParser
import app.event.DefaultWidgetSettings as DefaultWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.BlogArticleWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.BookmarkingWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.ButtonWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.CalloutWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.CodeWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.DividerWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.DownloadsWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.HeadlineWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.IFrameWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.ImageWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticlesWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.LatestFilesWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.LatestWikiArticlesWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.MediaWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.PluginWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.PollWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.RTEWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.RecommendedBlogArticlesWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.SingleFileWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.TeaserWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.TextWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.UserProfileWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.VideoWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleWidgetSettingsResponse
import com.quaranix.messenger.android.io.persistence.data.ButtonType
import com.quaranix.messenger.android.io.persistence.data.CalloutAlertType
import com.quaranix.messenger.android.io.persistence.data.HeadlineTextSize
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.BlogArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.BookmarkingWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.ButtonWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.CalloutWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.CodeWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DividerWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DownloadsWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.HeadlineWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.IFrameWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.ImageWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestBlogArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestFilesWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestWikiArticlesWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.MediaWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PluginWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PollWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RTEWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RecommendedArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.SingleFileWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TeaserWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TextWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.UserProfileWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.VideoWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.WikiArticleWidgetSettings
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Holds every input of one load as public fields, and the instance keeps no other state. Calling
 * load again repeats the request and emits a fresh list to the same collector. childId, version
 * and suffix are optional parts of the layout id, and parentType is both passed to the request and
 * copied into each item.
 */
class WidgetListLoader(
    @JvmField val childId: String?,
    @JvmField val layoutPrefix: String,
    @JvmField val spaceId: String,
    @JvmField val version: Int?,
    @JvmField val suffix: String?,
    @JvmField val api: WidgetRepository,
    @JvmField val parentType: String,
    @JvmField val collector: FlowCollector<Response<List<WidgetItem>>>
) {
    /**
     * Suspends while the layout is fetched, then builds the whole list in memory and emits it once
     * at the end. Any exception, whether from the response check or from mapping a widget, means
     * the collector gets no emission for this call.
     */
    suspend fun load() {
        // Layout name: prefix-spaceId[-childId][-version][-suffix]
        val layoutKey = buildString {
            // spaceId is always part of the key, joined to the prefix by a hyphen, so prefix home
            // and space s1 give home-s1.
            append("${layoutPrefix}-${spaceId}")
            // A null or empty childId is left out entirely, so no stray hyphen appears. With
            // childId c2 the key becomes home-s1-c2.
            if (!childId.isNullOrEmpty()) {
                append("-$childId")
            }
        }

        // The version is appended only when it is not null. Version 3 turns home-s1-c2 into
        // home-s1-c2-3, a version of 0 still appends -0, and null leaves the key unchanged.
        val layoutId = if (version != null) "$layoutKey-${version}" else layoutKey
        // The suffix is tested only for null before it is appended. With suffix draft, the full id
        // from the example above reads home-s1-c2-3-draft.
        val fullLayoutId = if (suffix != null) layoutId + "-" + suffix else layoutId
        // The full id and the bare spaceId go as separate arguments, and parentType is forwarded
        // unchanged. The call returns a Retrofit Response, so an HTTP error status arrives as a
        // value to check rather than as an exception.
        val response = api.api.getWidgetLayout(
            fullLayoutId,
            spaceId,
            true,
            parentType
        )
        // Items are attached to the child when one is given and to the space otherwise. Only null
        // falls back to spaceId, so an empty childId, though left out of the layout id, is used as
        // the parent id.
        val parentId = childId ?: spaceId
        val layout = response.body()
        // A non-2xx status and a null body are treated alike, and either one stops the load before
        // any row is read.
        if (!response.isSuccessful || layout == null) {
            // The exception carries no message and propagates out of load, so the caller's flow
            // fails instead of receiving an empty list.
            throw IllegalStateException()
        }
        // Collects the kept widgets in traversal order: row by row, slot by slot, and within a
        // slot in the order its widget list holds them.
        val items = mutableListOf<WidgetItem>()
        layout.settings.rows.forEach { row ->
            val slots =
                row.slots
            // A row whose slots are null contributes nothing and is passed over without failing.
            slots?.forEach { slot ->
                val slotId = "layout-" + layout.name + "-slot-" + slot.name
                // Widgets are looked up by a key built from the layout's name and the slot's name,
                // so layout main with slot left gives layout-main-slot-left. A slot with no entry
                // under that key yields null and is skipped. Entries stored under any other key
                // are never read.
                val widgets = layout.widgets[slotId]
                // Each element is one widget response, and its settings object decides both
                // whether the widget is shown and which settings type it is mapped to.
                widgets?.forEach {
                    // Only an explicit true hides a widget, while null and false both keep it. As
                    // a result, every item that passes this check gets hideMobile false from the
                    // mapping below.
                    val isHidden =
                        it.settings._hideMobile == true
                    // Widgets hidden on mobile or of an unsupported type are skipped
                    if (!isHidden && ContentTypeParser.parse(it.key) != ContentType.UNSUPPORTED) {
                        // The content type is parsed from the widget key, and revisionNumber is
                        // the version given to this loader rather than a value read from the
                        // response. Missing optional values get fixed defaults, such as format
                        // 3:1, a 5.0 autoplay delay and an empty slide list for teasers. Callout
                        // and button styles fall back to UNSUPPORTED when no enum entry matches.
                        // The headline size goes through valueOf, which throws for an unknown name
                        // and so aborts the whole load. The selected user is the value's string
                        // form with square brackets removed, so a list printing as [u1, u2]
                        // becomes u1, u2.
                        val widgetItem = WidgetItem(
                            id = it.id,
                            parentId = parentId,
                            contentType = ContentTypeParser.parse(it.key),
                            parentType = parentType,
                            key = it.key,
                            slot = it.slot,
                            priority = it.priority,
                            settings = when (val settings = it.settings) {
                                is TeaserWidgetSettingsResponse -> TeaserWidgetSettings(

                                    hideMobile = settings._hideMobile ?: false,
                                    format = settings._format ?: "3:1",
                                    imageHeight = settings._imageHeight,
                                    autoPlayDelay = settings._autoplayDelay ?: 5.0,
                                    slides = settings.slides?.map { slide ->
                                        TeaserSlide(
                                            url = slide._url,
                                            image = slide._image,
                                            newTab = slide._newTab,
                                            headline = slide.headline
                                        )
                                    } ?: emptyList()
                                )

                                is LatestBlogArticlesWidgetSettingsResponse -> LatestBlogArticleWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    apps = settings._app,
                                    articleCount = settings._articleCount ?: 0,
                                    showTeaserImage = settings._showTeaserImage ?: false,
                                    sourceSelection = settings._sourceSelection ?: "",
                                    onlySubscribed = settings._onlySubscribed,
                                    onlyAutoSubscribed = settings._onlyAutoSubscribed,
                                    showTeaserText = settings._showTeaserText ?: false,
                                    title = settings._title,
                                    hashtagLabels = settings._hashtagLabels
                                )

                                is RecommendedBlogArticlesWidgetSettingsResponse -> RecommendedArticleWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    articleCount = settings._articleCount ?: 0,
                                    showTeaserImage = settings._showTeaserImage ?: false,
                                    showTeaserText = settings._showTeaserText ?: false,
                                    layout = settings._layout,
                                    title = settings._title
                                )

                                is WikiArticleWidgetSettingsResponse -> WikiArticleWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    articleId = settings._articleId
                                )

                                is BlogArticleWidgetSettingsResponse -> BlogArticleWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    articleId = settings._articleId
                                )

                                is LatestFilesWidgetSettingsResponse -> LatestFilesWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    app = settings._app,
                                    filesCount = settings._fileCount,
                                    title = settings._title
                                )

                                is DownloadsWidgetSettingsResponse -> DownloadsWidgetSettings(
                                    title = settings._title,
                                    hideMobile = settings._hideMobile ?: false,
                                    files = settings._files,
                                )

                                is LatestWikiArticlesWidgetSettingsResponse -> LatestWikiArticlesWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    appId = settings._appId,
                                    senderId = settings._senderId,
                                    title = settings._title,
                                    articleCount = settings._articleCount,
                                )

                                is HeadlineWidgetSettingsResponse -> HeadlineWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    text = settings.text ?: "",
                                    size = HeadlineTextSize.valueOf(settings._headline.size)
                                )

                                is TextWidgetSettingsResponse -> TextWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    text = settings.md_text
                                )

                                is BookmarkingWidgetSettingsResponse -> BookmarkingWidgetSettings(
                                    title = settings._title,
                                    hideMobile = settings._hideMobile ?: false,
                                    bookmarks = settings._bookmarks,
                                )

                                is ImageWidgetSettingsResponse -> ImageWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,

                                    url = settings._url,

                                    imageId = settings._image?.id,
                                    imageSenderId = settings._image?.senderId,
                                    linkTarget = settings._linkTarget
                                )

                                is VideoWidgetSettingsResponse -> VideoWidgetSettings(
                                    url = settings._url,
                                    title = settings.title,
                                    description = settings.description,
                                    hideMobile = settings._hideMobile ?: false
                                )

                                is DividerWidgetSettingsResponse -> DividerWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    text = settings.text
                                )

                                is CalloutWidgetSettingsResponse -> CalloutWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    text = settings.md_text,
                                    calloutScreen = CalloutAlertType.values()
                                        .find { it.alertClass == settings._callout.alertClass }
                                        ?: CalloutAlertType.UNSUPPORTED
                                )

                                is ButtonWidgetSettingsResponse -> ButtonWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    text = settings.text,
                                    url = settings._url,
                                    buttonType = ButtonType.values()
                                        .find { it.btnClass == settings._button.btnClass }
                                        ?: ButtonType.UNSUPPORTED
                                )

                                is UserProfileWidgetSettingsResponse -> UserProfileWidgetSettings(
                                    selectedUser = settings._selectedUser.toString()
                                        .replace("[", "")
                                        .replace("]", ""),
                                    hideMobile = settings._hideMobile ?: false,
                                    showInfo = settings._showInfo ?: false
                                )

                                is SingleFileWidgetSettingsResponse -> SingleFileWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    hideDate = settings._hideDate ?: false,
                                    hideSender = settings._hideSender ?: false,
                                    hidePreview = settings._hidePreview ?: false,
                                    hideDownload = settings._hideDownload ?: false,
                                    fileId = settings._fileId,
                                    senderId = settings._senderId,
                                    title = settings.title
                                )

                                is MediaWidgetSettingsResponse -> MediaWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    album = settings.album,
                                    media = settings._media
                                )

                                is RTEWidgetSettingsResponse -> RTEWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    htmlContent = settings.html_content,
                                )

                                is PollWidgetSettingsResponse -> PollWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    frozen = settings._frozen,
                                    showResults = settings._showResults,
                                    anonymous = settings._anonymous,
                                    question = settings.question,
                                    description = settings.description,
                                    maxAnswers = settings._maxAnswers,
                                    nextOptionId = settings._nextOptionId,
                                    options = settings._options
                                )

                                is PluginWidgetSettingsResponse -> {
                                    // Both plugin ids default to empty strings and the data
                                    // defaults to an empty map, so these three stored fields never
                                    // hold null.
                                    PluginWidgetSettings(
                                        entryPointId = settings._entryPointId ?: "",
                                        srcId = settings._srcId ?: "",
                                        data = settings.data ?: mapOf(),
                                        hideMobile = settings._hideMobile ?: false
                                    )
                                }

                                is CodeWidgetSettingsResponse -> CodeWidgetSettings(
                                    jsContent = settings._js_content,
                                    cssContent = settings._css_content,
                                    htmlContent = settings._html_content,
                                    hideMobile = settings._hideMobile ?: false
                                )

                                is IFrameWidgetSettingsResponse -> IFrameWidgetSettings(
                                    hideMobile = settings._hideMobile ?: false,
                                    url = settings.url,
                                    height = settings.height,
                                    scrolling = settings.scrolling
                                )

                                is DefaultWidgetSettingsResponse -> DefaultWidgetSettings
                                // The response type is open to subclasses beyond those above:
                                // any other settings are kept as the unknown widget's.
                                else -> DefaultWidgetSettings
                            },
                            revisionNumber = version
                        )
                        // Appending here keeps the traversal order, and that order is the one the
                        // collector receives.
                        items.add(widgetItem)
                    }
                }
            }
        }
        // Emits exactly once per successful load, wrapped as a successful Response. A layout whose
        // widgets are all hidden, unsupported or missing still emits, as an empty list.
        collector.emit(Response.success(items))
    }
}
