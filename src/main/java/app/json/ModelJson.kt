/*
 * Converts between stored strings and the app's model objects. One configured Moshi instance
 * carries the custom adapters and two polymorphic factories, and every per-type adapter held as a
 * field is built from it. Single objects are stored as their JSON text. Lists are stored as JSON
 * items joined by '±' and split on it again when read, and an item that fails to parse becomes a
 * placeholder so the list keeps its length. Widget settings are stored as a key, a '±' and the
 * JSON from the matching settings adapter, while enum values go through valueOf, most of them with
 * a fallback constant.
 */
package app.json

import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import app.core2.JsonMapParser
import app.widget.ContentTypeParser
import com.quaranix.messenger.android.feature.onboard.weblogin.JavaScriptResponseScriptMessageAdapter
import com.quaranix.messenger.android.feature.onboard.weblogin.JsData
import com.quaranix.messenger.android.io.adapter.AttachmentStorageAdapter
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter
import com.quaranix.messenger.android.io.adapter.PluginJsonAdapter
import com.quaranix.messenger.android.io.adapter.SocketEventAdapter
import com.quaranix.messenger.android.io.adapter.SocketItemTypeAdapter
import com.quaranix.messenger.android.io.adapter.SocketRouteAdapter
import com.quaranix.messenger.android.io.adapter.StringArrayListAdapter
import com.quaranix.messenger.android.io.adapter.StringHashMapAdapter
import com.quaranix.messenger.android.io.adapter.TargetArrayListAdapter
import com.quaranix.messenger.android.io.adapter.TargetTypeEnumAdapter
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.LinkPreviewResponseJsonAdapter
import com.quaranix.messenger.android.io.model.NotificationType
import com.quaranix.messenger.android.io.model.NotificationTypeParser
import com.quaranix.messenger.android.io.model.UploadState
import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.model.receive.AppNavigationJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AppPermissionResponse
import com.quaranix.messenger.android.io.model.receive.AppPermissionResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.AppResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AttachmentResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.model.receive.BlogArticleTranslationResponse
import com.quaranix.messenger.android.io.model.receive.BlogArticleTranslationResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.BlogArticleWidgetResponse
import com.quaranix.messenger.android.io.model.receive.BookmarkingWidgetResponse
import com.quaranix.messenger.android.io.model.receive.ButtonWidgetResponse
import com.quaranix.messenger.android.io.model.receive.CalloutWidgetResponse
import com.quaranix.messenger.android.io.model.receive.Category
import com.quaranix.messenger.android.io.model.receive.CategoryJsonAdapter
import com.quaranix.messenger.android.io.model.receive.CodeWidgetResponse
import com.quaranix.messenger.android.io.model.receive.DividerWidgetResponse
import com.quaranix.messenger.android.io.model.receive.DownloadsWidgetResponse
import com.quaranix.messenger.android.io.model.receive.HeadlineWidgetResponse
import com.quaranix.messenger.android.io.model.receive.IFrameWidgetResponse
import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.ImageUrlsJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ImageWidgetResponse
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticlesWidgetResponse
import com.quaranix.messenger.android.io.model.receive.LatestFilesWidgetResponse
import com.quaranix.messenger.android.io.model.receive.LatestWikiArticlesWidgetResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.MediaWidgetResponse
import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.NotificationTargetParamsResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimit
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimitJsonAdapter
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission
import com.quaranix.messenger.android.io.model.receive.ParticipationPermissionJsonAdapter
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.PluginWidgetResponse
import com.quaranix.messenger.android.io.model.receive.PollWidgetResponse
import com.quaranix.messenger.android.io.model.receive.RTEWidgetResponse
import com.quaranix.messenger.android.io.model.receive.RecommendedBlogArticlesWidgetResponse
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SavedBookmarksContentResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SharedContainerItemResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SharedDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SharedTargetDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.SingleFileWidgetResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.TargetContainerItemResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.TargetContainerResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.TargetDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.TeaserWidgetResponse
import com.quaranix.messenger.android.io.model.receive.TextWidgetResponse
import com.quaranix.messenger.android.io.model.receive.UserProfileWidgetResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.VideoWidgetResponse
import com.quaranix.messenger.android.io.model.receive.WidgetResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.WikiArticleWidgetDataResponseJsonAdapter
import com.quaranix.messenger.android.io.model.receive.WikiArticleWidgetResponse
import com.quaranix.messenger.android.io.persistence.data.ArticleParamsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.ArticleTargetJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineDataJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.AttachmentJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.FileDetailsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.HeadlineBlockResponse
import com.quaranix.messenger.android.io.persistence.data.HeadlineBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ImageBlockResponse
import com.quaranix.messenger.android.io.persistence.data.ImageBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.LinkBlockResponse
import com.quaranix.messenger.android.io.persistence.data.LinkBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ListBlockResponse
import com.quaranix.messenger.android.io.persistence.data.ListBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthorJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.ParagraphBlockResponse
import com.quaranix.messenger.android.io.persistence.data.ParagraphBlockResponseJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.PreviewBlockResponse
import com.quaranix.messenger.android.io.persistence.data.SharedEventDataJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.StoryContentBlockResponse
import com.quaranix.messenger.android.io.persistence.data.TeaserMediaJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.quaranix.messenger.android.io.persistence.data.TimelineDataJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.TimelinePageJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.UnknownStoryContentBlockResponse
import com.quaranix.messenger.android.io.persistence.data.UnknownStoryContentBlockResponseJsonAdapter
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
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_BlogArticleWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_BookmarkingWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_ButtonWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_CalloutWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_CodeWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_DividerWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_DownloadsWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_HeadlineWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_IFrameWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_ImageWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_LatestBlogArticleWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_LatestFilesWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_LatestWikiArticlesWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_MediaWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_PluginWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_PollWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_RTEWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_RecommendedArticleWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_SingleFileWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_TeaserWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_TextWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_UserProfileWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_VideoWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_WelcomeWidgetSettingsJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings_WikiArticleWidgetSettingsJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.serjltt.moshi.adapters.Wrapped

/**
 * Holds no mutable state after construction. The Moshi instance and every adapter are created
 * once, in property initializers that Kotlin runs top to bottom. For that reason moshi must stay
 * declared above every adapter field built from it, or those adapters would be constructed while
 * moshi is still unset.
 */
class ModelJson {
    /**
     * Adapters and factories added to the builder are asked before Moshi's built-in ones, in the
     * order they were added. The mismatch factory makes a JsData value that does not fit its
     * expected shape read as null instead of failing the surrounding parse. The WidgetResponse
     * factory picks the subtype from the "key" label and hands unrecognized label values to
     * PluginJsonAdapter. The story-block factory picks from "type", registers the empty label for
     * UnknownStoryContentBlockResponse and returns UnknownStoryContentBlockResponse("") for any
     * other unrecognized label. The "key" labels are the same strings serializeWidgetSettings
     * writes before its '±'.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(Wrapped.ADAPTER_FACTORY)
        .add(NotificationTypeAdapter())
        .add(SocketEventAdapter())
        .add(SocketRouteAdapter())
        .add(SocketItemTypeAdapter())
        .add(TargetTypeEnumAdapter())
        .add(TargetArrayListAdapter())
        .add(StringArrayListAdapter())
        .add(StringHashMapAdapter())
        .add(
            com.serjltt.moshi.adapters.DefaultOnDataMismatchAdapter.newFactory<JsData?>(JsData::class.java, null)
        )
        .add(JavaScriptResponseScriptMessageAdapter())
        .add(AttachmentStorageAdapter())
        .add(
            PolymorphicJsonAdapterFactory
                .of(WidgetResponse::class.java, "key")
                .withSubtype(LatestBlogArticlesWidgetResponse::class.java, "blog")
                .withSubtype(RecommendedBlogArticlesWidgetResponse::class.java, "suggestedblogarticles")
                .withSubtype(WikiArticleWidgetResponse::class.java, "wikiarticle")
                .withSubtype(BlogArticleWidgetResponse::class.java, "blogarticle")
                .withSubtype(LatestWikiArticlesWidgetResponse::class.java, "wiki")
                .withSubtype(LatestFilesWidgetResponse::class.java, "latestfiles")
                .withSubtype(DownloadsWidgetResponse::class.java, "downloads")
                .withSubtype(HeadlineWidgetResponse::class.java, "headline")
                .withSubtype(TeaserWidgetResponse::class.java, "teaser")
                .withSubtype(BookmarkingWidgetResponse::class.java, "bookmarking")
                .withSubtype(ImageWidgetResponse::class.java, "image")
                .withSubtype(VideoWidgetResponse::class.java, "video")
                .withSubtype(TextWidgetResponse::class.java, "text")
                .withSubtype(DividerWidgetResponse::class.java, "divider")
                .withSubtype(CalloutWidgetResponse::class.java, "callout")
                .withSubtype(ButtonWidgetResponse::class.java, "button")
                .withSubtype(UserProfileWidgetResponse::class.java, "userprofile")
                .withSubtype(SingleFileWidgetResponse::class.java, "singlefile")
                .withSubtype(MediaWidgetResponse::class.java, "media")
                .withSubtype(RTEWidgetResponse::class.java, "rte")
                .withSubtype(PluginWidgetResponse::class.java, "plugin")
                .withSubtype(CodeWidgetResponse::class.java, "code")
                .withSubtype(IFrameWidgetResponse::class.java, "iframe")
                .withSubtype(PollWidgetResponse::class.java, "poll")
                .withFallbackJsonAdapter(PluginJsonAdapter())
        )
        .add(
            PolymorphicJsonAdapterFactory
                .of(StoryContentBlockResponse::class.java, "type")
                .withSubtype(ParagraphBlockResponse::class.java, "paragraph")
                .withSubtype(HeadlineBlockResponse::class.java, "header")
                .withSubtype(ImageBlockResponse::class.java, "image")
                .withSubtype(LinkBlockResponse::class.java, "linkTool")
                .withSubtype(ListBlockResponse::class.java, "list")
                .withSubtype(PreviewBlockResponse::class.java, "preview")
                .withSubtype(UnknownStoryContentBlockResponse::class.java, "")
                .withDefaultValue(UnknownStoryContentBlockResponse(""))
        )
        .build()

    internal val newsOriginalAuthorAdapter = NewsOriginalAuthorJsonAdapter(moshi)
    private val permissionsResponseAdapter = PermissionsResponseJsonAdapter(moshi)
    @JvmField val imageMetaDataResponseAdapter = ImageMetaDataResponseJsonAdapter(moshi)
    private val likeCountResponseAdapter = LikeCountResponseJsonAdapter(moshi)
    @JvmField internal val timelineDataAdapter = TimelineDataJsonAdapter(moshi)
    private val senderItemResponseAdapter = SenderItemResponseJsonAdapter(moshi)
    private val relevantShareResponseAdapter = RelevantShareResponseJsonAdapter(moshi)
    @JvmField val attachmentAdapter = AttachmentJsonAdapter(moshi)
    private val imageUrlsAdapter = ImageUrlsJsonAdapter(moshi)
    private val linkPreviewResponseAdapter = LinkPreviewResponseJsonAdapter(moshi)
    private val videoPreviewResponseAdapter = VideoPreviewResponseJsonAdapter(moshi)
    private val categoryAdapter = CategoryJsonAdapter(moshi)
    @JvmField val notificationAuthorResponseAdapter = NotificationAuthorResponseJsonAdapter(moshi)
    @JvmField val notificationTargetResponseAdapter = NotificationTargetResponseJsonAdapter(moshi)
    private val notificationTargetParamsResponseAdapter = NotificationTargetParamsResponseJsonAdapter(moshi)
    @JvmField val notificationMessageArgumentsResponseAdapter = NotificationMessageArgumentsResponseJsonAdapter(moshi)
    private val appResponseAdapter = AppResponseJsonAdapter(moshi)
    private val wikiArticleWidgetDataResponseAdapter = WikiArticleWidgetDataResponseJsonAdapter(moshi)
    private val fileDetailsAdapter = FileDetailsJsonAdapter(moshi)
    @JvmField val appSettingsResponseAdapter = AppSettingsResponseJsonAdapter(moshi)
    @JvmField val appPermissionResponseAdapter = AppPermissionResponseJsonAdapter(moshi)
    private val appNavigationAdapter = AppNavigationJsonAdapter(moshi)

    // widget settings
    private val teaserWidgetSettingsAdapter = WidgetSettings_TeaserWidgetSettingsJsonAdapter(moshi)
    private val welcomeWidgetSettingsAdapter = WidgetSettings_WelcomeWidgetSettingsJsonAdapter(moshi)
    private val latestBlogArticleWidgetSettingsAdapter = WidgetSettings_LatestBlogArticleWidgetSettingsJsonAdapter(moshi)
    private val blogArticleWidgetSettingsAdapter = WidgetSettings_BlogArticleWidgetSettingsJsonAdapter(moshi)
    private val latestFilesWidgetSettingsAdapter = WidgetSettings_LatestFilesWidgetSettingsJsonAdapter(moshi)
    private val wikiArticleWidgetSettingsAdapter = WidgetSettings_WikiArticleWidgetSettingsJsonAdapter(moshi)
    private val latestWikiArticlesWidgetSettingsAdapter = WidgetSettings_LatestWikiArticlesWidgetSettingsJsonAdapter(moshi)
    private val textWidgetSettingsAdapter = WidgetSettings_TextWidgetSettingsJsonAdapter(moshi)
    private val headlineWidgetSettingsAdapter = WidgetSettings_HeadlineWidgetSettingsJsonAdapter(moshi)
    private val bookmarkingWidgetSettingsAdapter = WidgetSettings_BookmarkingWidgetSettingsJsonAdapter(moshi)
    private val imageWidgetSettingsAdapter = WidgetSettings_ImageWidgetSettingsJsonAdapter(moshi)
    private val videoWidgetSettingsAdapter = WidgetSettings_VideoWidgetSettingsJsonAdapter(moshi)
    private val articleTargetAdapter = ArticleTargetJsonAdapter(moshi)
    private val articleParamsAdapter = ArticleParamsJsonAdapter(moshi)
    private val wikiArticleTranslationAdapter = WikiArticleTranslationResponseJsonAdapter(moshi)
    private val blogArticleTranslationAdapter = BlogArticleTranslationResponseJsonAdapter(moshi)
    private val dividerWidgetSettingsAdapter = WidgetSettings_DividerWidgetSettingsJsonAdapter(moshi)
    private val calloutWidgetSettingsAdapter = WidgetSettings_CalloutWidgetSettingsJsonAdapter(moshi)
    private val buttonWidgetSettingsAdapter = WidgetSettings_ButtonWidgetSettingsJsonAdapter(moshi)
    private val userProfileWidgetSettingsAdapter = WidgetSettings_UserProfileWidgetSettingsJsonAdapter(moshi)
    private val downloadsWidgetSettingsAdapter = WidgetSettings_DownloadsWidgetSettingsJsonAdapter(moshi)
    private val singleFileWidgetSettingsAdapter = WidgetSettings_SingleFileWidgetSettingsJsonAdapter(moshi)
    private val mediaWidgetSettingsAdapter = WidgetSettings_MediaWidgetSettingsJsonAdapter(moshi)
    private val rteWidgetSettingsAdapter = WidgetSettings_RTEWidgetSettingsJsonAdapter(moshi)
    private val recommendedArticleWidgetSettingsAdapter = WidgetSettings_RecommendedArticleWidgetSettingsJsonAdapter(moshi)
    private val pollWidgetSettingsAdapter = WidgetSettings_PollWidgetSettingsJsonAdapter(moshi)
    private val pluginWidgetSettingsAdapter = WidgetSettings_PluginWidgetSettingsJsonAdapter(moshi)
    private val codeWidgetSettingsAdapter = WidgetSettings_CodeWidgetSettingsJsonAdapter(moshi)
    private val iframeWidgetSettingsAdapter = WidgetSettings_IFrameWidgetSettingsJsonAdapter(moshi)

    // story content blocks
    private val paragraphBlockResponseAdapter = ParagraphBlockResponseJsonAdapter(moshi)
    private val headlineBlockResponseAdapter = HeadlineBlockResponseJsonAdapter(moshi)
    private val imageBlockResponseAdapter = ImageBlockResponseJsonAdapter(moshi)
    private val unknownStoryContentBlockResponseAdapter = UnknownStoryContentBlockResponseJsonAdapter(moshi)
    private val linkBlockResponseAdapter = LinkBlockResponseJsonAdapter(moshi)
    private val listBlockResponseAdapter = ListBlockResponseJsonAdapter(moshi)

    private val savedBookmarksContentResponseAdapter = SavedBookmarksContentResponseJsonAdapter(moshi)
    private val targetContainerResponseAdapter = TargetContainerResponseJsonAdapter(moshi)
    private val targetContainerItemResponseAdapter = TargetContainerItemResponseJsonAdapter(moshi)
    private val targetDataResponseAdapter = TargetDataResponseJsonAdapter(moshi)
    @JvmField val sharedEventDataAdapter = SharedEventDataJsonAdapter(moshi)
    @JvmField internal val articleTimelineDataAdapter = ArticleTimelineDataJsonAdapter(moshi)
    @JvmField val timelinePageAdapter = TimelinePageJsonAdapter(moshi)
    private val sharedContainerItemResponseAdapter = SharedContainerItemResponseJsonAdapter(moshi)
    @JvmField val sharedTargetDataResponseAdapter = SharedTargetDataResponseJsonAdapter(moshi)
    private val sharedDataResponseAdapter = SharedDataResponseJsonAdapter(moshi)
    private val attachmentResponseAdapter = AttachmentResponseJsonAdapter(moshi)
    private val storyTargetItemResponseAdapter = StoryTargetItemResponseJsonAdapter(moshi)
    @JvmField val teaserMediaAdapter = TeaserMediaJsonAdapter(moshi)
    private val participantsLimitAdapter = ParticipantsLimitJsonAdapter(moshi)
    private val participationPermissionAdapter = ParticipationPermissionJsonAdapter(moshi)

    /**
     * A null source, or a null result from the adapter, gives ParticipantsLimit.EMPTY, so callers
     * never receive null. Malformed JSON is not caught here, and the adapter's exception reaches
     * the caller.
     */
    fun parseParticipantsLimit(source: String?): ParticipantsLimit {
        return source?.let { participantsLimitAdapter.fromJson(it) } ?: ParticipantsLimit.EMPTY
    }

    /**
     * Follows the same rule as parseParticipantsLimit: null in, or a null result from the adapter,
     * gives ParticipationPermission.EMPTY, and malformed JSON throws out of this method.
     */
    fun parseParticipationPermission(source: String?): ParticipationPermission {
        return source?.let { participationPermissionAdapter.fromJson(it) } ?: ParticipationPermission.EMPTY
    }

    /**
     * Looks the constant up by its exact, case-sensitive name, and null gives null. A name that
     * matches no UploadState constant makes valueOf throw IllegalArgumentException, which this
     * method does not catch.
     */
    fun parseUploadState(source: String?): UploadState? {
        return source?.let { UploadState.valueOf(it) }
    }

    /**
     * Splits on every '±' and parses each piece on its own, so one bad piece does not drop the
     * others. The result has exactly one entry per piece. Example: "{valid}±{broken" gives
     * [details, FileDetails.EMPTY]. A null source gives null. An empty source gives one piece, "",
     * whose parse throws, so the result is [FileDetails.EMPTY].
     */
    fun parseFileDetailsList(source: String?): ArrayList<FileDetails>? {
        return source?.split("±")?.map {
            (try {
                fileDetailsAdapter.fromJson(it)
            } catch (e: Exception) {
                // Any exception from the adapter, including one for malformed or truncated JSON,
                // is turned into the EMPTY placeholder for that single piece.
                FileDetails.EMPTY
            })!!
        }?.let { ArrayList(it) }
    }

    /**
     * An empty list and a null list both give null, so an empty list is stored like a missing one
     * and parseFileDetailsList reads it back as null. Each item is written as JSON and joined with
     * '±'. If any item's JSON holds a '±', for instance inside a string value, joinWithEnforcement
     * throws IllegalArgumentException and nothing is returned.
     */
    fun joinFileDetails(fileDetailsList: List<FileDetails?>?): String? {
        return fileDetailsList?.takeIf { it.isNotEmpty() }?.map { fileDetailsAdapter.toJson(it) }?.joinWithEnforcement("±")
    }

    /**
     * A null source, or a null result from the adapter, gives ImageUrls.EMPTY. Malformed JSON is
     * not caught here and throws out of this method.
     */
    fun parseImageUrls(source: String?): ImageUrls {
        return source?.let { imageUrlsAdapter.fromJson(it) } ?: ImageUrls.EMPTY
    }

    /**
     * Counterpart of parseImageUrls. The argument is non-null, so this method always writes JSON
     * and never returns null.
     */
    fun serializeImageUrls(imageUrls: ImageUrls): String {
        return imageUrlsAdapter.toJson(imageUrls)
    }

    /**
     * Null in gives null out. A malformed source is not caught here, so the adapter's exception
     * reaches the caller.
     */
    fun parseLikeCount(source: String?): LikeCountResponse? {
        return source?.let { likeCountResponseAdapter.fromJson(it) }
    }

    /**
     * Counterpart of parseLikeCount: a null value stays null and is not written as a JSON null
     * literal.
     */
    fun serializeLikeCount(likeCount: LikeCountResponse?): String? {
        return likeCount?.let { likeCountResponseAdapter.toJson(it) }
    }

    /**
     * Uses the same splitting as parseFileDetailsList. Here the catch yields null, and the elvis
     * after the whole try expression turns both a thrown exception and a null adapter result into
     * LinkPreviewResponse(""). Example: "{valid}±" gives [preview, LinkPreviewResponse("")],
     * because the trailing empty piece fails to parse.
     */
    fun parseLinkPreviewList(source: String?): ArrayList<LinkPreviewResponse>? {
        return source?.split("±")?.map {
            try {
                linkPreviewResponseAdapter.fromJson(it)
            } catch (e: Exception) {
                null
            } ?: LinkPreviewResponse("")
        }?.let { ArrayList(it) }
    }

    /**
     * Reverse of parseLinkPreviewList. An empty or null list gives null, and a '±' inside any
     * item's JSON makes joinWithEnforcement throw IllegalArgumentException.
     */
    fun joinLinkPreviews(linkPreviews: List<LinkPreviewResponse?>?): String? {
        return linkPreviews?.takeIf { it.isNotEmpty() }?.map { linkPreviewResponseAdapter.toJson(it) }?.joinWithEnforcement("±")
    }

    /**
     * Null in gives null out. Malformed JSON is not caught and throws out of this method.
     */
    fun parsePermissions(source: String?): PermissionsResponse? {
        return source?.let { permissionsResponseAdapter.fromJson(it) }
    }

    /**
     * Pairs with parsePermissions: a null value stays null instead of becoming a JSON null
     * literal.
     */
    fun serializePermissions(permissions: PermissionsResponse?): String? {
        return permissions?.let { permissionsResponseAdapter.toJson(it) }
    }

    /**
     * Null in gives null out. There is no fallback value, so malformed JSON throws out of this
     * method.
     */
    fun parseRelevantShare(source: String?): RelevantShareResponse? {
        return source?.let { relevantShareResponseAdapter.fromJson(it) }
    }

    /**
     * Null in gives null out. Malformed JSON is not caught here and reaches the caller.
     */
    fun parseSenderItem(source: String?): SenderItemResponse? {
        return source?.let { senderItemResponseAdapter.fromJson(it) }
    }

    /**
     * Pairs with parseSenderItem; null stays null in both directions.
     */
    fun serializeSenderItem(senderItem: SenderItemResponse?): String? {
        return senderItem?.let { senderItemResponseAdapter.toJson(it) }
    }

    /**
     * Null in gives null out. Malformed JSON throws out of this method.
     */
    fun parseStoryTargetItem(source: String?): StoryTargetItemResponse? {
        return source?.let { storyTargetItemResponseAdapter.fromJson(it) }
    }

    /**
     * The stored form is the widget key, one '±', then the settings JSON. Splitting with limit = 2
     * cuts only at the first '±', so a '±' inside the JSON stays in part 1. This matters because
     * serializeWidgetSettings does not check its JSON for '±'. Example: "text±{a±b}" splits into
     * ["text", "{a±b}"].
     */
    fun parseWidgetSettings(source: String?): WidgetSettings? {
        // A null source returns null before ContentTypeParser is called.
        val sourceParsed = source?.split("±", limit = 2) ?: return null

        // branches follow the declaration order of the widget type parsed from the key
        return when (ContentTypeParser.parse(sourceParsed[0]).ordinal) {
            0 -> {
                teaserWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            1 -> {
                latestBlogArticleWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            2 -> {
                blogArticleWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            3 -> {
                wikiArticleWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            4 -> {
                latestWikiArticlesWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            5 -> {
                textWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            6 -> {
                headlineWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            7 -> {
                bookmarkingWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            8 -> {
                imageWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            9 -> {
                videoWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            10 -> {
                dividerWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            11 -> {
                calloutWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            12 -> {
                latestFilesWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            13 -> {
                buttonWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            14 -> {
                userProfileWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            15 -> {
                downloadsWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            16 -> {
                singleFileWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            17 -> {
                mediaWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            18 -> {
                rteWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            19 -> {
                recommendedArticleWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            20 -> {
                pollWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            21 -> {
                pluginWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            22 -> {
                codeWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            23 -> {
                iframeWidgetSettingsAdapter.fromJson(sourceParsed[1])
            }
            else -> {
                // An ordinal above 23 gives null rather than an error, so a key whose constant
                // sits past the last branch reads as having no settings.
                null
            }
        }
    }

    /**
     * Writes the key, a '±' and the JSON from the adapter of the matched subclass, which is the
     * form parseWidgetSettings splits. The keys are the same labels the WidgetResponse factory
     * maps. Only the first matching is-branch runs, so a class that is a subtype of two listed
     * classes would take the earlier branch. Unlike the list joins, the JSON here is not checked
     * for '±', and the parser tolerates that by splitting only once.
     */
    fun serializeWidgetSettings(widgetSettings: WidgetSettings?): String? {
        return when (widgetSettings) {
            is TeaserWidgetSettings -> {
                "teaser±${teaserWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is LatestBlogArticleWidgetSettings -> {
                "blog±${latestBlogArticleWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is RecommendedArticleWidgetSettings -> {
                "suggestedblogarticles±${
                    recommendedArticleWidgetSettingsAdapter.toJson(
                        widgetSettings
                    )
                }"
            }
            is WikiArticleWidgetSettings -> {
                "wikiarticle±${wikiArticleWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is BlogArticleWidgetSettings -> {
                "blogarticle±${
                    blogArticleWidgetSettingsAdapter.toJson(
                        widgetSettings
                    )
                }"
            }
            is LatestWikiArticlesWidgetSettings -> {
                "wiki±${latestWikiArticlesWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is LatestFilesWidgetSettings -> {
                "latestfiles±${latestFilesWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is DownloadsWidgetSettings -> {
                "downloads±${downloadsWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is TextWidgetSettings -> {
                "text±${textWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is HeadlineWidgetSettings -> {
                "headline±${headlineWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is BookmarkingWidgetSettings -> {
                "bookmarking±${
                    bookmarkingWidgetSettingsAdapter.toJson(
                        widgetSettings
                    )
                }"
            }
            is ImageWidgetSettings -> {
                "image±${imageWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is VideoWidgetSettings -> {
                "video±${videoWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is DividerWidgetSettings -> {
                "divider±${dividerWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is CalloutWidgetSettings -> {
                "callout±${calloutWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is ButtonWidgetSettings -> {
                "button±${buttonWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is UserProfileWidgetSettings -> {
                "userprofile±${
                    userProfileWidgetSettingsAdapter.toJson(widgetSettings)
                }"
            }
            is SingleFileWidgetSettings -> {
                "singlefile±${singleFileWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is MediaWidgetSettings -> {
                "media±${mediaWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is RTEWidgetSettings -> {
                "rte±${rteWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is PollWidgetSettings -> {
                "poll±${pollWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is PluginWidgetSettings -> {
                "plugin±${pluginWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is CodeWidgetSettings -> {
                "code±${codeWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            is IFrameWidgetSettings -> {
                "iframe±${iframeWidgetSettingsAdapter.toJson(widgetSettings)}"
            }
            else -> {
                // A null argument, or a WidgetSettings subclass with no branch above, gives null.
                // parseWidgetSettings reads that null back as null.
                null
            }
        }
    }

    /**
     * Null in gives null out. Malformed JSON throws out of this method.
     */
    fun parseArticleTarget(source: String?): ArticleTarget? {
        return source?.let { articleTargetAdapter.fromJson(it) }
    }

    /**
     * The argument is non-null, so this method always returns JSON. Its result can be read back
     * with parseArticleTarget.
     */
    fun serializeArticleTarget(articleTarget: ArticleTarget): String {
        return articleTargetAdapter.toJson(articleTarget)
    }

    /**
     * Works like parseFileDetailsList. A piece that throws gets WikiArticleTranslationResponse("")
     * straight from the catch. A piece that parses to null gets the same placeholder from the
     * elvis, so every piece yields one entry.
     */
    fun parseWikiArticleTranslationList(source: String?): ArrayList<WikiArticleTranslationResponse>? {
        return source?.split("±")?.map {
            try {
                wikiArticleTranslationAdapter.fromJson(it)
            } catch (e: Exception) {
                WikiArticleTranslationResponse("")
            } ?: WikiArticleTranslationResponse("")
        }?.let { ArrayList(it) }
    }

    /**
     * An empty or null list gives null. A '±' inside any item's JSON makes the join throw
     * IllegalArgumentException.
     */
    fun joinWikiArticleTranslations(wikiArticleTranslations: List<WikiArticleTranslationResponse?>?): String? {
        return wikiArticleTranslations?.takeIf { it.isNotEmpty() }?.map { wikiArticleTranslationAdapter.toJson(it) }?.joinWithEnforcement("±")
    }

    /**
     * Works like parseWikiArticleTranslationList. A piece that throws, or parses to null, becomes
     * BlogArticleTranslationResponse("").
     */
    fun parseBlogArticleTranslationList(source: String?): ArrayList<BlogArticleTranslationResponse>? {
        return source?.split("±")?.map {
            try {
                blogArticleTranslationAdapter.fromJson(it)
            } catch (e: Exception) {
                BlogArticleTranslationResponse("")
            } ?: BlogArticleTranslationResponse("")
        }?.let { ArrayList(it) }
    }

    /**
     * Reverse of parseBlogArticleTranslationList. An empty or null list gives null, and a '±' in
     * any item's JSON throws.
     */
    fun joinBlogArticleTranslations(blogArticleTranslations: List<BlogArticleTranslationResponse?>?): String? {
        return blogArticleTranslations?.takeIf { it.isNotEmpty() }?.map { blogArticleTranslationAdapter.toJson(it) }?.joinWithEnforcement("±")
    }

    /**
     * An empty or null list gives null. Each category is written as JSON, and the join rejects any
     * item whose JSON holds a '±'.
     */
    fun joinCategories(categories: List<Category?>?): String? {
        return categories?.takeIf { it.isNotEmpty() }?.map { categoryAdapter.toJson(it) }?.joinWithEnforcement("±")
    }

    /**
     * A piece that throws, or parses to null, becomes Category("", ""). The list keeps one entry
     * per '±'-separated piece.
     */
    fun parseCategoryList(source: String?): ArrayList<Category>? {
        return source?.split("±")?.map {
            try {
                categoryAdapter.fromJson(it)
            } catch (e: Exception) {
                Category("", "")
            } ?: Category("", "")
        }?.let { ArrayList(it) }
    }

    /**
     * An empty or null list gives null. parseAppResponseList reads the joined form back, piece by
     * piece.
     */
    fun joinAppResponses(appResponses: List<AppResponse?>?): String? {
        return appResponses?.takeIf { it.isNotEmpty() }?.map { appResponseAdapter.toJson(it) }?.joinWithEnforcement("±")
    }

    /**
     * Never returns null. Any exception from the adapter is caught here, and both that case and a
     * null result return a freshly built default AppResponse. That default holds a new
     * AppPermissionResponse and an AppSettingsResponse(true, "", "").
     */
    fun parseAppResponse(source: String?): AppResponse {
        val response = try {
            appResponseAdapter.fromJson(source)
        } catch (e: Exception) {
            null
        }

        return response ?: AppResponse(
            null, "", null, null, null, false, null, null, null, null, null,
            AppPermissionResponse(), null, AppSettingsResponse(true, "", ""), null
        )
    }

    /**
     * A null source gives null. Every '±'-separated piece goes through parseAppResponse, so an
     * unreadable piece becomes the default AppResponse instead of failing the whole list. Example:
     * "{valid}±{broken" gives [response, default].
     */
    fun parseAppResponseList(source: String?): ArrayList<AppResponse>? {
        if (source == null) return null
        val list = ArrayList<AppResponse>()

        source.split("±").forEach { blog -> list.add(parseAppResponse(blog)) }

        return list
    }

    /**
     * An empty or null list gives null. A '±' inside any navigation's JSON makes the join throw
     * IllegalArgumentException.
     */
    fun joinAppNavigations(appNavigations: List<AppNavigation>?): String? {
        return appNavigations?.takeIf { it.isNotEmpty() }?.map { appNavigationAdapter.toJson(it) }?.joinWithEnforcement("±")
    }

    /**
     * A null source gives null. Each piece that throws, or parses to null, becomes
     * AppNavigation("", emptyList()), so the list keeps one entry per piece.
     */
    fun parseAppNavigationList(source: String?): ArrayList<AppNavigation>? {
        if (source == null) return null
        val list = ArrayList<AppNavigation>()

        source.split("±").forEach { blog ->
            list.add(
                try {
                    appNavigationAdapter.fromJson(blog)
                } catch (e: Exception) {
                    null
                } ?: AppNavigation("", emptyList())
            )
        }

        return list
    }

    /**
     * Delegates entirely to JsonMapParser. The companion's parseStringMap reads the result back
     * through the same parser.
     */
    fun serializeStringMap(stringMap: Map<String, String>?): String {
        return JsonMapParser.serializeMap(stringMap)
    }

    /**
     * Joins with ',' through joinWithEnforcement, so any item containing a comma throws
     * IllegalArgumentException. There is no empty check here, unlike the '±' joins. An empty list
     * gives "", and parseCommaList("") reads that back as [""], a list holding one empty string.
     */
    fun joinWithComma(source: List<String>?): String? {
        return source?.joinWithEnforcement(",")
    }

    /**
     * An exact constant name gives that constant. Null, or a name valueOf rejects, gives
     * MembershipStatus.NONE. valueOf is case-sensitive, so a name spelled in a different case also
     * falls back to NONE.
     */
    fun parseMembershipStatus(source: String?): MembershipStatus {
        return source?.let {
            try {
                MembershipStatus.valueOf(it)
            } catch (e: Exception) {
                null
            }
        } ?: MembershipStatus.NONE
    }

    /**
     * Uses the same rule as parseMembershipStatus, but the fallback for null or an unknown name is
     * CommunityLocalType.ALL.
     */
    fun parseCommunityLocalType(source: String?): CommunityLocalType {
        return source?.let {
            try {
                CommunityLocalType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        } ?: CommunityLocalType.ALL
    }

    /**
     * Null in gives null out. Malformed JSON is not caught and throws out of this method.
     */
    fun parseTimelineData(source: String?): TimelineData? {
        return source?.let { timelineDataAdapter.fromJson(it) }
    }

    /**
     * An empty or null list gives null. A '±' inside any attachment's JSON makes the join throw
     * IllegalArgumentException.
     */
    fun joinAttachments(attachments: List<Attachment?>?): String? {
        return attachments?.takeIf { it.isNotEmpty() }?.map { attachmentAdapter.toJson(it) }?.joinWithEnforcement("±")
    }

    /**
     * A piece that throws, or parses to null, becomes a VideoPreviewResponse built only from empty
     * strings and zeros. The list keeps one entry per piece, and a null source gives null.
     */
    fun parseVideoPreviewList(source: String?): ArrayList<VideoPreviewResponse>? {
        return source?.split("±")?.map {
            try {
                videoPreviewResponseAdapter.fromJson(it)
            } catch (e: Exception) {
                null
            } ?: VideoPreviewResponse("", "", 0, "", 0, 0, "", "", "", "")
        }?.let { ArrayList(it) }
    }

    /**
     * Reverse of parseVideoPreviewList. An empty or null list gives null, and a '±' in any item's
     * JSON throws.
     */
    fun joinVideoPreviews(videoPreviews: List<VideoPreviewResponse?>?): String? {
        return videoPreviews?.takeIf { it.isNotEmpty() }?.map { videoPreviewResponseAdapter.toJson(it) }?.joinWithEnforcement("±")
    }

    /** The parsers that need no adapter: static, so the DAOs call them on the class. */
    companion object {
        @JvmStatic
        fun parseNotificationType(source: String?): NotificationType? {
            // Null gives null without calling NotificationTypeParser. Any other string is handed
            // to that parser unchanged.
            return source?.let { NotificationTypeParser.parseNotificationType(it) }
        }

        @JvmStatic
        fun parseStringMap(source: String?): LinkedHashMap<String, String>? {
            // Passes null straight through, leaving JsonMapParser to decide what a null source
            // yields.
            return JsonMapParser.parseMap(source)
        }

        @JvmStatic
        fun parseCommaList(source: String?): List<String>? {
            // Splits on every comma with no trimming, so "a, b" gives ["a", " b"]. A null source
            // gives null.
            return source?.split(",")
        }

        @JvmStatic
        fun parseAttachmentStorage(source: String?): AttachmentStorage {
            // Null, or a name valueOf rejects, gives AttachmentStorage.UNKNOWN, so the result is
            // never null.
            return source?.let {
                try {
                    AttachmentStorage.valueOf(it)
                } catch (e: Exception) {
                    null
                }
            } ?: AttachmentStorage.UNKNOWN
        }

        @JvmStatic
        fun parseAttachmentType(source: String?): AttachmentType? {
            // Has no fallback, unlike parseAttachmentStorage. Null gives null, and an unknown name
            // makes valueOf throw IllegalArgumentException out of this method.
            return source?.let { AttachmentType.valueOf(it) }
        }
    }
}

// Joins the items with the separator; no item may contain the separator itself
private fun List<String>.joinWithEnforcement(separator: String): String {
    // The check covers every item before anything is joined, so the call either returns the whole
    // string or throws IllegalArgumentException with a message naming the separator. Example:
    // ["a", "b±c"] with "±" throws before any output is built.
    require(none { it.contains(separator) }) { "Data may not contain '$separator'" }
    // An empty list gives "". None of the '±' callers reaches this with an empty list, because
    // each one turns an empty list into null first; joinWithComma does not.
    return joinToString(separator)
}
