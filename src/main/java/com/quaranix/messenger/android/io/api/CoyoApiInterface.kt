/*
 * Declares the Retrofit service for the messenger's HTTP backend; each method maps one request
 * (verb, path, query values, headers, body) onto a typed result, and Retrofit builds the
 * implementation at runtime. Two calling styles sit side by side: suspend functions for
 * coroutines, and RxJava Single, Maybe or Observable or a plain Call for other code, with several
 * endpoints declared once per style. Every result is, or when executed yields, a Retrofit
 * Response, so a non-2xx status arrives as a value to check and not as an error, while transport
 * failures surface as exceptions or onError. The interface holds no state; paths with a leading
 * slash resolve against the host root of the base URL, paths without one against its path.
 */
package com.quaranix.messenger.android.io.api

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.LinkPreviewsPostRequest
import com.quaranix.messenger.android.io.model.receive.ActiveLanguages
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.AttachmentResponse
import com.quaranix.messenger.android.io.model.receive.AvatarCoverUploadResponse
import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import com.quaranix.messenger.android.io.model.receive.BlogItemResponse
import com.quaranix.messenger.android.io.model.receive.BookmarkContent
import com.quaranix.messenger.android.io.model.receive.BookmarkResponse
import com.quaranix.messenger.android.io.model.receive.CapabilitiesResponse
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import com.quaranix.messenger.android.io.model.receive.CommunityMembersResponse
import com.quaranix.messenger.android.io.model.receive.CommunityMembershipResponse
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.DownloadWidgetDataResponse
import com.quaranix.messenger.android.io.model.receive.EventDetailsResponse
import com.quaranix.messenger.android.io.model.receive.EventResponse
import com.quaranix.messenger.android.io.model.receive.EventsParticipantsResponse
import com.quaranix.messenger.android.io.model.receive.ExternalFileMetaDataResponse
import com.quaranix.messenger.android.io.model.receive.FeaturedPostResponse
import com.quaranix.messenger.android.io.model.receive.FeaturesResponse
import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import com.quaranix.messenger.android.io.model.receive.GlobalSearchGroupedResultResponse
import com.quaranix.messenger.android.io.model.receive.HeroTeaserResponse
import com.quaranix.messenger.android.io.model.receive.InitPluginResponse
import com.quaranix.messenger.android.io.model.receive.JwtResponse
import com.quaranix.messenger.android.io.model.receive.LandingPage
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticleResponse
import com.quaranix.messenger.android.io.model.receive.LatestFilesResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.LikeItemResponse
import com.quaranix.messenger.android.io.model.receive.LinkPreviewDataResponse
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse
import com.quaranix.messenger.android.io.model.receive.MessageResponse
import com.quaranix.messenger.android.io.model.receive.NewTimelineItemsResponse
import com.quaranix.messenger.android.io.model.receive.NotificationResponse
import com.quaranix.messenger.android.io.model.receive.NotificationStatusResponse
import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.model.receive.PluginResponse
import com.quaranix.messenger.android.io.model.receive.PollVotesCountResponse
import com.quaranix.messenger.android.io.model.receive.PollVotesSelectedAnswersResponse
import com.quaranix.messenger.android.io.model.receive.PreviewStatusResponse
import com.quaranix.messenger.android.io.model.receive.RecommendedBlogArticleContentResponse
import com.quaranix.messenger.android.io.model.receive.SavedBookmarksResponse
import com.quaranix.messenger.android.io.model.receive.SearchFilterResponse
import com.quaranix.messenger.android.io.model.receive.SearchResultEntityResponse
import com.quaranix.messenger.android.io.model.receive.SectionResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SendersResponse
import com.quaranix.messenger.android.io.model.receive.SettingsResponse
import com.quaranix.messenger.android.io.model.receive.StoryRecipientResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionsResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionsSendersResponse
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.receive.TrendingArticleResponse
import com.quaranix.messenger.android.io.model.receive.UploadResponse
import com.quaranix.messenger.android.io.model.receive.WidgetLayoutResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleWidgetDataResponse
import com.quaranix.messenger.android.io.model.send.AnalyticsSendRequest
import com.quaranix.messenger.android.io.model.send.CreateChannelRequest
import com.quaranix.messenger.android.io.model.send.CreateTimelinePostRequest
import com.quaranix.messenger.android.io.model.send.EventStatusRequest
import com.quaranix.messenger.android.io.model.send.LatestBlogArticleListRequest
import com.quaranix.messenger.android.io.model.send.NotificationClickedRequest
import com.quaranix.messenger.android.io.model.send.PollVotesSelectedAnswerRequest
import com.quaranix.messenger.android.io.model.send.PostCommentRequest
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import com.quaranix.messenger.android.io.model.send.ReportItemRequest
import com.quaranix.messenger.android.io.model.send.SendMessageRequest
import com.quaranix.messenger.android.io.model.send.GalsaLiaRequestBody
import com.quaranix.messenger.android.io.model.send.TimeTrackingRequest
import com.quaranix.messenger.android.io.model.send.TranslateRequest
import com.quaranix.messenger.android.io.model.send.UpdateChannelRequest
import com.quaranix.messenger.android.io.model.send.UpdateUserRoleRequest
import com.quaranix.messenger.android.io.model.send.UserLanguageRequest
import com.quaranix.messenger.android.io.persistence.data.BookmarkHeader
import com.quaranix.messenger.android.io.persistence.data.Subscription

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Interface to access http endpoints with Retrofit
 */
@Suppress("LargeClass")
interface CoyoApiInterface {

    /**
     * Deletes a token via /api/oauth/revoke_token
     */
    @DELETE("/api/oauth/revoke_token")
    fun tokenLogout(): Single<Response<Void>>

    /**
     * Logs the user out via /web/auth/logout
     */
    @POST("/web/auth/logout")
    fun webLogout(): Single<Response<Void>>

    /**
     * Use-Cache: true is attached as a plain static request header on every call of this method;
     * Retrofit itself gives the header no meaning and sends it unchanged.
     */
    @GET("/web/languages")
    @Headers("Use-Cache: true")
    suspend fun getLanguages(): Response<List<LanguagesResponse>>

    /**
     * Unlike most paths here this one has no leading slash, so it resolves against the base URL's
     * path: with a base path of /app/ it becomes /app/web/i18n/..., whereas /web/languages goes to
     * the host root. Both language values are non-null and always sent, so an empty string yields
     * language= in the query.
     */
    @GET("web/i18n/bundles/MOBILE-TRANSLATIONS-ADAPTER/messages")
    @Headers("Use-Cache: true")
    suspend fun getCustomTranslations(
        @Query("language") language: String,
        @Query("fallbackLanguage") fallbackLanguage: String
    ): Response<Map<String, String>>

    /**
     * function to get the contact of the current user.
     */
    @GET("/web/users/me")
    suspend fun me(): Response<ContactResponse>

    /**
     * The RxJava adapter makes this Observable emit the single Response and then complete; it does
     * not repeat, so each further status check needs a new subscription, which issues a new GET.
     */
    @GET("/web/maintenance/public")
    fun maintenanceStatus(): Observable<Response<MaintenanceResponse>>

    /**
     * Each subscription to the Single runs its own GET; nothing is shared or cached between
     * subscribers.
     */
    @GET("/web/terms/suitable")
    fun terms(): Single<Response<TermsResponse>>

    /**
     * Same request as the suspend me() above, GET /web/users/me parsed as ContactResponse; this Rx
     * form serves callers that do not run in a coroutine.
     */
    @GET("/web/users/me")
    fun myContact(): Single<Response<ContactResponse>>

    /**
     * The profile field groups come back as a bare list, not wrapped in a paged ContentResponse.
     */
    @GET("/web/users/profile/groups")
    suspend fun userProfileFields(): Response<List<SectionResponse>>

    // Updates a user property below the given, already encoded sub path.
    @POST("/web/users/{userId}/{path}")
    fun updateUserByPost(
        @Path("userId") userId: String,
        @Path(value = "path", encoded = true) path: String,
        @Body body: Map<String, String?>
    ): Single<Response<Void>>

    @PUT("/web/users/{userId}/{path}")
    fun updateUserByPut(
        @Path("userId") userId: String,
        @Path(value = "path", encoded = true) path: String,
        @Body body: Map<String, String?>
    ): Single<Response<ContactResponse>>

    @POST("/web/senders/{userId}/images/{imageType}")
    suspend fun uploadAvatarOrCover(
        @Path("userId") userId: String,
        @Path("imageType") type: String,
        @Body multipartBody: MultipartBody
    ): Response<AvatarCoverUploadResponse>

    /**
     * Same path as the upload, with DELETE; the Void body leaves only the status code of the
     * Response to inspect.
     */
    @DELETE("/web/senders/{userId}/images/{imageType}")
    fun deleteAvatarOrCover(
        @Path("userId") userId: String,
        @Path("imageType") imageType: String
    ): Single<Response<Void>>

    /**
     * Same raw-multipart rule as uploadAvatarOrCover: the body goes out exactly as built, so the
     * caller sets part names and media types.
     */
    @POST("/web/uploads/temp")
    suspend fun uploadFile(@Body multipartBody: MultipartBody): Response<UploadResponse>

    /**
     * The body is parsed into an untyped Any, so the status code of the Response is the dependable
     * outcome of a report.
     */
    @POST("/api/reports")
    suspend fun reportItem(@Body request: ReportItemRequest): Response<Any>

    /**
     * function to get the available features.
     */
    @GET("/web/features")
    suspend fun getFeatures(): Response<FeaturesResponse>

    /**
     * function to get the available settings.
     */
    @GET("/web/settings")
    suspend fun settings(): Response<SettingsResponse>

    /**
     * Rx twin of registerDeviceAsync below; both POST the same RegisterDeviceRequest to the same
     * path and differ only in calling style.
     */
    @POST("/web/users/{userId}/pushappinstallations")
    fun registerDevice(
        @Path("userId") userId: String,
        @Body request: RegisterDeviceRequest
    ): Single<Response<Void>>

    /**
     * Suspends until the reply arrives; a network failure throws an IOException into the
     * coroutine, while an HTTP error comes back as an unsuccessful Response whose body() is null
     * and whose errorBody() holds the payload.
     */
    @POST("/web/users/{userId}/pushappinstallations")
    suspend fun registerDeviceAsync(
        @Path("userId") userId: String,
        @Body request: RegisterDeviceRequest
    ): Response<Void>

    /**
     * Every parameter is nullable and Retrofit omits a query parameter whose value is null, so
     * getChannels(null, null, null, null) sends a bare GET /web/message-channels with no query
     * string at all.
     */
    @GET("/web/message-channels")
    fun getChannels(
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("includeInactiveChannels") includeInactiveChannels: Boolean?,
        @Query("_orderBy") orderBy: String?
    ): Single<Response<ContentResponse<ChannelResponse>>>

    /**
     * Overload chosen by signature: here orderBy is required and two id bounds are added. Example:
     * minUpdatedId = 120 and maxUpdatedId = null sends minUpdatedId=120 with no upper bound; both
     * null sends neither.
     */
    @GET("/web/message-channels")
    suspend fun getChannels(
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_orderBy") orderBy: String,
        @Query("includeInactiveChannels") includeInactiveChannels: Boolean?,
        @Query("minUpdatedId") minUpdatedId: Long?,
        @Query("maxUpdatedId") maxUpdatedId: Long?
    ): Response<ContentResponse<ChannelResponse>>

    /**
     * Rx form of the channel lookup; the id is URL-encoded into one segment, so a slash in it
     * becomes %2F and cannot add a path level.
     */
    @GET("/web/message-channels/{channelId}")
    fun getChannel(
        @Path("channelId") id: String
    ): Single<Response<ChannelResponse>>

    /**
     * Suspend form of getChannel against the same path; it returns the Response directly once the
     * request completes.
     */
    @GET("/web/message-channels/{channelId}")
    suspend fun getChannelDeferred(
        @Path("channelId") id: String
    ): Response<ChannelResponse>

    /**
     * The UpdateChannelRequest is turned into the request body by the converter the Retrofit
     * instance was built with; the channel id fills the path.
     */
    @PUT("/web/message-channels/{channelId}")
    fun updateChannel(
        @Path("channelId") channelId: String,
        @Body updateChannelRequest: UpdateChannelRequest
    ): Single<Response<ChannelResponse>>

    /**
     * Declared as Maybe, but a Response is produced whenever the call completes, so the Maybe
     * succeeds with that Response and does not complete empty; only transport errors reach
     * onError.
     */
    @DELETE("/web/message-channels/{channelId}/members/{userId}")
    fun removeUser(
        @Path("channelId") channelId: String,
        @Path("userId") userId: String
    ): Maybe<Response<ChannelResponse>>

    /**
     * Same member path as removeUser, but a PUT carrying an UpdateUserRoleRequest body; both
     * segments are required and URL-encoded.
     */
    @PUT("/web/message-channels/{channelId}/members/{userId}")
    fun updateUserRole(
        @Path("channelId") channelId: String,
        @Path("userId") userId: String,
        @Body updateUserRoleRequest: UpdateUserRoleRequest
    ): Single<Response<ChannelResponse>>

    @GET("/web/message-channels/{channelId}/attachments/{attachmentId}")
    fun getAttachmentData(
        @Path("channelId") channelId: String,
        @Path("attachmentId") attachmentId: String
    ): Single<Response<ResponseBody>>

    /**
     * Emits the preview status once per subscription; checking again needs a fresh subscription
     * and thus a fresh GET.
     */
    @GET("/web/message-channels/{channelId}/attachments/{attachmentId}/preview-status")
    fun getAttachmentPreviewStatus(
        @Path("channelId") channelId: String,
        @Path("attachmentId") attachmentId: String
    ): Single<Response<PreviewStatusResponse>>

    /**
     * searchTerm is sent when given, even when empty; it and the id bounds are dropped
     * when null.
     */
    @GET("/web/message-channels/{channelId}/messages")
    suspend fun getMessages(
        @Path("channelId") channelId: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_orderBy") orderBy: String,
        @Query("searchTerm") searchTerm: String?,
        @Query("minUpdatedId") minUpdatedId: Long?,
        @Query("maxUpdatedId") maxUpdatedId: Long?
    ): Response<ContentResponse<MessageResponse>>

    /**
     * Rx form against the /sync sub path, using one updatedId marker in place of the min and max
     * bounds of getMessages; a null updatedId drops the parameter, while orderBy is always sent.
     */
    @GET("/web/message-channels/{channelId}/messages/sync")
    fun getMessagesSync(
        @Path("channelId") channelId: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_orderBy") orderBy: String,
        @Query("updatedId") updatedId: Long?
    ): Single<Response<ContentResponse<MessageResponse>>>

    /**
     * On success the body is the stored MessageResponse; an unsuccessful Response carries no
     * parsed body, only errorBody, so callers must check isSuccessful before reading it.
     */
    @POST("/web/message-channels/{channelId}/messages")
    suspend fun postSingleMessage(
        @Path("channelId") channelId: String,
        @Body sendMessageRequest: SendMessageRequest
    ): Response<MessageResponse>

    /**
     * The fixed query _orderBy=created,DESC stays in the template and _page is appended after it;
     * a null page adds nothing, leaving ?_orderBy=created,DESC alone.
     */
    @GET("/web/message-channels/{channelId}/attachments?_orderBy=created,DESC")
    suspend fun getAttachments(
        @Path("channelId") channelId: String,
        @Query("_page") page: Int?
    ): Response<ContentResponse<AttachmentResponse>>

    /**
     * POST with no body: Retrofit sends an empty request body for POST, so no payload object is
     * needed. userId precedes channelId in the path, and both are URL-encoded.
     */
    @POST("/web/users/{userId}/message-channels/{channelId}/read")
    fun markChannelRead(
        @Path("userId") userId: String,
        @Path("channelId") channelId: String
    ): Single<Response<Void>>

    /**
     * term is non-null and always sent, so an empty string yields term= in the query; the
     * Observable emits this one page and completes.
     */
    @GET("/web/users")
    fun searchContacts(
        @Query("term") searchTerm: String,
        @Query("_page") page: Int?
    ): Observable<Response<ContentResponse<ContactResponse>>>

    /**
     * Paged contact listing with the same min and max updated-id bounds as the suspend
     * getChannels; null paging values, null Booleans and null bounds are all omitted.
     */
    @GET("/web/users")
    suspend fun getContacts(
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_orderBy") orderBy: String,
        @Query("includeInactiveUsers") includeInactiveUsers: Boolean?,
        @Query("minUpdatedId") minUpdatedId: Long?,
        @Query("maxUpdatedId") maxUpdatedId: Long?
    ): Response<ContentResponse<ContactResponse>>

    /**
     * Every filtering argument is a non-null String and is always sent, so a caller wanting no
     * filter still passes a value, and an empty string becomes filters=. Only page and offset may
     * be null and are then dropped; pageSize and inclUnassignedProtected always appear.
     */
    @GET("/web/workspaces")
    suspend fun getCommunities(
        @Query("_page") page: Int?,
        @Query("_offset") offset: Int?,
        @Query("_orderBy") orderBy: String,
        @Query("_pageSize") pageSize: Int,
        @Query("aggregations") aggregations: String,
        @Query("searchFields") searchFields: String,
        @Query("filters") filters: String,
        @Query("_permissions") permissions: String,
        @Query("inclUnassignedProtected") inclUnassignedProtected: Boolean
    ): Response<ContentResponse<CommunityItemResponse>>

    /**
     * Same workspace query as getCommunities plus a required term, but returned as a Call: the
     * caller runs it once with execute() off the main thread or with enqueue(), and must clone()
     * it to run it again.
     */
    @GET("/web/workspaces")
    fun getCommunityFeed(
        @Query("_page") page: Int?,
        @Query("_offset") offset: Int?,
        @Query("_orderBy") orderBy: String,
        @Query("_pageSize") pageSize: Int,
        @Query("aggregations") aggregations: String,
        @Query("searchFields") searchFields: String,
        @Query("filters") filters: String,
        @Query("_permissions") permissions: String,
        @Query("inclUnassignedProtected") inclUnassignedProtected: Boolean,
        @Query("term") term: String
    ): Call<ContentResponse<CommunityItemResponse>>

    /**
     * Each id becomes its own workspaceIds parameter, so ["a","b"] sends
     * workspaceIds=a&workspaceIds=b and an empty list sends none. The reply is a plain list, not a
     * page.
     */
    @GET("/web/workspaces")
    suspend fun getCommunitiesByIds(
        @Query("workspaceIds") workspaceIds: List<String>,
        @Query("filters") filters: String,
        @Query("_permissions") permissions: String
    ): Response<List<CommunityItemResponse>>

    /**
     * The path segment takes either an id or a slug; the Kotlin parameter fields is bound to the
     * _permissions query by its annotation name.
     */
    @GET("/web/workspaces/{idOrSlug}")
    suspend fun getCommunity(
        @Path("idOrSlug") idOrSlug: String,
        @Query("_permissions") fields: String
    ): Response<CommunityItemResponse>

    /**
     * pageSize is required here, while page and offset may be null and are then left out of the
     * query.
     */
    @GET("/web/workspaces/{idOrSlug}/members")
    suspend fun getCommunityMembers(
        @Path("idOrSlug") idOrSlug: String,
        @Query("_page") page: Int?,
        @Query("_offset") offset: Int?,
        @Query("_pageSize") pageSize: Int
    ): Response<ContentResponse<CommunityMembersResponse>>

    /**
     * Join and leave are PUTs without a body, so Retrofit sends an empty body for each; join
     * parses a CommunityMembershipResponse, leave returns only a status.
     */
    @PUT("/web/workspaces/{id}/users/join")
    suspend fun joinCommunity(@Path("id") id: String): Response<CommunityMembershipResponse>

    @PUT("/web/workspaces/{id}/users/leave")
    suspend fun leaveCommunity(@Path("id") id: String): Response<Void>

    /**
     * Overload of the paged getContacts: the list is repeated as one userIds parameter per entry,
     * and the reply is an unpaged list.
     */
    @GET("/web/users")
    suspend fun getContacts(@Query("userIds") pagesIds: List<String>): Response<List<ContactResponse>>

    @GET("/web/users/{userId}")
    suspend fun getContact(@Path("userId") userId: String): Response<ContactResponse>

    @GET
    fun getTranslations(@Url url: String): Observable<Response<List<TranslationResponse>>>

    /**
     * typeName fills a path segment and each id becomes its own ids parameter; the reply is a map
     * from string keys to LanguageMapping.
     */
    @GET("/web/translation/{typeName}/language")
    suspend fun getLanguagesMapping(
        @Path("typeName") typeName: String,
        @Query("ids") targetIds: List<String>
    ): Response<Map<String, LanguageMapping>>

    /**
     * No leading slash, so the path resolves under the base URL's path rather than at the host
     * root.
     */
    @GET("web/translation/settings/activeLanguages")
    suspend fun getActiveLanguages(): Response<ActiveLanguages>

    /**
     * The x-coyo-token header value comes from the argument on each call, unlike the fixed
     * Use-Cache headers; the whole batch of AnalyticsSendRequest items goes out in one body.
     */
    @POST("/web/analytics/consumptions/user-reached")
    suspend fun analyticsUserReached(
        @Header("x-coyo-token") xCoyoToken: String,
        @Body items: List<AnalyticsSendRequest>
    ): Response<Void>

    /**
     * Same token header and batch shape as analyticsUserReached; only the consumption path
     * differs.
     */
    @POST("/web/analytics/consumptions/entity-visited")
    suspend fun analyticsEntityVisited(
        @Header("x-coyo-token") xCoyoToken: String,
        @Body items: List<AnalyticsSendRequest>
    ): Response<Void>

    /**
     * Two translate overloads: this one posts to the generic path, the next adds postId and type
     * segments; both send a TranslateRequest body and parse a TranslationResponse.
     */
    @POST("web/translation/translate")
    suspend fun translate(@Body translateRequest: TranslateRequest): Response<TranslationResponse>

    /**
     * Relative path like the other translation endpoints; postId and type each fill a separately
     * URL-encoded segment.
     */
    @POST("web/translation/translate/{postId}/{type}")
    suspend fun translate(
        @Path("postId") postId: String,
        @Path("type") type: String,
        @Body translateRequest: TranslateRequest
    ): Response<TranslationResponse>

    /**
     * type is always sent; page and pageSize are dropped when null.
     */
    @GET("/web/senders")
    suspend fun getSendersByType(
        @Query("type") type: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?
    ): Response<SendersResponse>

    /**
     * senderId fills one encoded segment and _permissions is always sent with the value given.
     */
    @GET("/web/senders/{senderId}")
    suspend fun getSenderById(
        @Path("senderId") senderId: String,
        @Query("_permissions") permissions: String
    ): Response<SenderItemResponse>

    /**
     * Relative path, resolved under the base URL's path like the other web/ paths without a
     * leading slash.
     */
    @GET("web/plugins/{pluginId}")
    suspend fun getPlugin(@Path("pluginId") pluginId: String): Response<PluginResponse>

    /**
     * The settings RequestBody is sent untouched, bypassing the converter, so its media type is
     * whatever the caller built into it; srcId and jti are required query values.
     */
    @PUT("web/plugins/{pluginId}/init")
    suspend fun initPlugin(
        @Path("pluginId") pluginId: String,
        @Query("srcId") srcId: String,
        @Query("jti") jti: String,
        @Body settings: RequestBody
    ): Response<InitPluginResponse>

    /**
     * The GalsaLiaRequestBody is converted into the POST body; the reply is parsed as an untyped
     * Any, so the status code is what callers can rely on.
     */
    @POST("/web/stories-content-creation/stories/actions/publish")
    suspend fun publishStory(@Body story: GalsaLiaRequestBody): Response<Any>

    /**
     * Carries the Use-Cache header; senderId, timelineType and permissions are non-null and always
     * sent.
     */
    @GET("/web/timeline-items/{id}")
    @Headers("Use-Cache: true")
    suspend fun getTimelineItem(
        @Path("id") itemId: String,
        @Query("senderId") senderId: String,
        @Query("timelineType") timelineType: String,
        @Query("_permissions") permissions: String
    ): Response<TimelineItemResponse>

    @GET("/web/{type}/{slug}?_permissions=*")
    suspend fun getTimelineItemPermission(@Path("type") type: String, @Path("slug") slug: String): Response<Any>

    /**
     * remoteReference is URL-encoded into one segment; how the reply becomes a String depends on
     * the converters the Retrofit instance holds.
     */
    @GET("/web/timeline-items/remote/{remoteReference}/resolve")
    suspend fun resolveTimelineItemId(@Path("remoteReference") remoteReference: String): Response<String>

    /**
     * itemTypes expands to one itemTypes parameter per element and an empty list sends none; type,
     * timelineInitDate and the paging values are dropped when null, while senderId and permissions
     * are always sent.
     */
    @GET("/web/timeline-items")
    suspend fun getTimeline(
        @Query("senderId") senderId: String,
        @Query("type") type: String?,
        @Query("timelineInitDate") timelineInitDate: String?,
        @Query("itemTypes") itemTypes: List<String>,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_offset") offset: Int?,
        @Query("_permissions") permissions: String
    ): Response<ContentResponse<TimelineItemResponse>>

    /**
     * Relative path; from and to are required strings and always sent, as are filters,
     * searchFields, term and aggregations, even when empty.
     */
    @GET("web/events")
    suspend fun getEvents(
        @Query("_page") page: Int?,
        @Query("filters") filters: String,
        @Query("_pageSize") pageSize: Int?,
        @Query("searchFields") searchFields: String,
        @Query("term") term: String,
        @Query("_orderBy") orderBy: String,
        @Query("aggregations") aggregations: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<ContentResponse<EventResponse>>

    @GET("web/events/{idOrSlug}?_permissions=*&with=subscriptionInfo")
    suspend fun getEventDetails(@Path("idOrSlug") idOrSlug: String): Response<EventDetailsResponse>

    /**
     * orderBy, searchFields, filters and aggregations are always sent; page and pageSize drop out
     * when null.
     */
    @GET("web/events/{idOrSlug}/memberships")
    suspend fun getEventParticipants(
        @Path("idOrSlug") idOrSlug: String,
        @Query("_orderBy") orderBy: String,
        @Query("searchFields") searchFields: String,
        @Query("_page") page: Int?,
        @Query("filters") filters: String,
        @Query("_pageSize") pageSize: Int?,
        @Query("aggregations") aggregations: String
    ): Response<ContentResponse<EventsParticipantsResponse>>

    /**
     * Returns only a status; the new state travels in the EventStatusRequest body.
     */
    @PUT("web/events/{idOrSlug}/status")
    suspend fun updateEventStatus(
        @Path("idOrSlug") idOrSlug: String,
        @Body status: EventStatusRequest
    ): Response<Void>

    /**
     * The new post goes in the body while _permissions rides in the query string of the same POST.
     */
    @POST("/web/timeline-items")
    suspend fun createTimelineItem(
        @Body createTimelinePostRequest: CreateTimelinePostRequest,
        @Query("_permissions") permissions: String
    ): Response<TimelineItemResponse>

    /**
     * Unlike getTimeline, itemTypes is one string here, not a repeated list, and since is
     * required; the page is wrapped inside a NewTimelineItemsResponse.
     */
    @GET("/web/timeline-items/new")
    suspend fun getNewTimelineItems(
        @Query("senderId") senderId: String,
        @Query("type") type: String,
        @Query("itemTypes") itemTypes: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_offset") offset: Int?,
        @Query("since") since: String,
        @Query("_permissions") permissions: String
    ): Response<NewTimelineItemsResponse<ContentResponse<TimelineItemResponse>>>

    /**
     * POST without a body, so Retrofit supplies an empty one; the same holds for the timeline-item
     * read marker below.
     */
    @POST("/web/shares/{id}/read")
    suspend fun readShareTimelineItem(@Path("id") id: String): Response<Any>

    @POST("/web/timeline-items/{id}/read")
    suspend fun readTimelineItem(@Path("id") timelineItemId: String): Response<Any>

    /**
     * Carries the Use-Cache header; orderBy and permissions are always sent, the three paging
     * values only when non-null.
     */
    @GET("/web/blog/newsfeed")
    @Headers("Use-Cache: true")
    suspend fun getNewsFeed(
        @Query("_orderBy") orderBy: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_offset") offset: Int?,
        @Query("_permissions") permissions: String
    ): Response<ContentResponse<BlogItemResponse>>

    /**
     * count and days are Ints and always sent; count 5 and days 7 give sort=...&count=5&days=7.
     */
    @GET("/web/articles/trending/blog-articles")
    suspend fun getTrendingArticles(
        @Query("sort") sortBy: String,
        @Query("count") count: Int,
        @Query("days") days: Int
    ): Response<List<TrendingArticleResponse>>

    /**
     * articleCount is sent as _pageSize; offset is dropped when null and the ordering is always
     * sent.
     */
    @GET("/web/suggestions/blog-articles")
    suspend fun getRecommendedBlogArticles(
        @Query("_pageSize") articleCount: Int,
        @Query("_offset") offset: Int?,
        @Query("_orderBy") orderBu: String
    ): Response<RecommendedBlogArticleContentResponse>

    /**
     * includeWidgets is a non-null Boolean, so it always appears as true or false; the id path
     * segment takes a landing page or content app id as named.
     */
    @GET("/web/widget-layouts/{id}")
    suspend fun getWidgetLayout(
        @Path("id") landingPageOrContentAppId: String,
        @Query("parentId") parentId: String,
        @Query("includeWidgets") includeWidgets: Boolean,
        @Query("parentType") parentType: String
    ): Response<WidgetLayoutResponse>

    /**
     * Returns the download widget's files by widget id, parsed as DownloadWidgetDataResponse.
     */
    @GET("/web/widgets/download/{widgetId}/files")
    suspend fun getDownloadFiles(@Path("widgetId") widgetId: String): Response<DownloadWidgetDataResponse>

    /**
     * appId is always sent; a null count leaves count out of the query.
     */
    @GET("/web/widgets/latest-files")
    suspend fun getLatestFiles(
        @Query("appId") appId: String,
        @Query("count") filesCount: Int?
    ): Response<LatestFilesResponse>

    /**
     * Same query shape as getLatestFiles: appId required, count dropped when null.
     */
    @GET("/web/widgets/wiki/latest")
    suspend fun getLatestWikiArticles(
        @Query("appId") appId: String,
        @Query("count") filesCount: Int?
    ): Response<List<WikiArticleWidgetDataResponse>>

    /**
     * Looks up one wiki article by id in its widget shape; the blog lookup below uses the same
     * pattern with a different response type.
     */
    @GET("/web/widgets/wikiarticle/article/{articleId}")
    suspend fun getWikiArticleForWidget(
        @Path("articleId") articleId: String
    ): Response<WikiArticleWidgetDataResponse>

    @GET("/web/widgets/blogarticle/article/{articleId}")
    suspend fun getBlogArticleForWidget(
        @Path("articleId") articleId: String
    ): Response<LatestBlogArticleResponse>

    /**
     * Retrieval by POST: the list criteria travel in the LatestBlogArticleListRequest body instead
     * of the query string.
     */
    @POST("/web/widgets/blog/latest")
    suspend fun getLatestBlogArticles(
        @Body latestBlogArticleRequest: LatestBlogArticleListRequest
    ): Response<List<LatestBlogArticleResponse>>

    /**
     * senderId and fileId fill separate encoded segments; _permissions is always sent.
     */
    @GET("/web/senders/{senderId}/files/{fileId}")
    suspend fun getFileDetails(
        @Path("senderId") senderId: String,
        @Path("fileId") fileId: String,
        @Query("_permissions") permissions: String
    ): Response<FileDetailsResponse>

    /**
     * Both orderBy and _orderBy bind to _orderBy, so Retrofit sends that key twice in parameter
     * order, as _orderBy=x&_orderBy=y. parentId and permissions are always sent; page and pageSize
     * only when non-null.
     */
    @GET("/web/senders/{senderId}/files")
    suspend fun getFiles(
        @Path("senderId") senderId: String,
        @Query("_orderBy") orderBy: String,
        @Query("_orderBy") _orderBy: String,
        @Query("_page") page: Int?,
        @Query("parentId") parentId: String,
        @Query("_permissions") permissions: String,
        @Query("_pageSize") pageSize: Int?
    ): Response<ContentResponse<FileDetailsResponse>>

    /**
     * Reads metadata of an external file; the id fills one encoded segment.
     */
    @GET("/web/files/external/{id}/metadata")
    suspend fun getExternalFileMetadata(
        @Path("id") fileId: String
    ): Response<ExternalFileMetaDataResponse>

    /**
     * ids repeat once per entry; the reply is a map from string keys to ContactResponse.
     */
    @GET("/web/senders/{senderId}/file/authors/{appId}")
    suspend fun getAuthors(
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Query("ids") ids: List<String>
    ): Response<Map<String, ContactResponse>>

    /**
     * Single app of a sender; the next method lists all apps of that sender, and both require
     * _permissions.
     */
    @GET("/web/senders/{senderId}/apps/{appId}")
    suspend fun getApp(
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Query("_permissions") permissions: String
    ): Response<AppResponse>

    @GET("/web/senders/{senderId}/apps")
    suspend fun getApps(
        @Path("senderId") senderId: String,
        @Query("_permissions") permissions: String
    ): Response<List<AppResponse>>

    @GET("/web/senders/{senderId}/apps/{appId}/{type}/articles/{articleId}")
    suspend fun getArticleDetails(
        @Path("type") type: String,
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Path("articleId") articleId: String,
        @Query("_permissions") permissions: String,
    ): Response<BlogItemDetailResponse>

    /**
     * Returned as a Call to execute once; parentId and permissions are non-null and always sent.
     */
    @GET("/web/senders/{senderId}/apps/{appId}/wiki/articles/children")
    fun getWikiArticles(
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Query("parentId") parentId: String,
        @Query("_permissions") permissions: String,
    ): Call<List<WikiArticleResponse>>

    /**
     * Paged v2 variant: a null parentId is dropped from the query, while page and pageSize are
     * required Ints.
     */
    @GET("/web/senders/{senderId}/apps/{appId}/wiki/articles/children/v2")
    fun getWikiArticlesPaging(
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Query("parentId") parentId: String?,
        @Query("_page") page: Int,
        @Query("_pageSize") pageSize: Int,
        @Query("_permissions") permissions: String,
    ): Call<ContentResponse<WikiArticleResponse>>

    /**
     * The comment goes in the body and the permissions in the query of the same POST.
     */
    @POST("/web/comments")
    suspend fun postComment(
        @Query("_permissions") permissions: String,
        @Body postCommentRequest: PostCommentRequest
    ): Response<CommentResponse>

    /**
     * Same URL template as getArticleDetails; only the parsed type differs, so the caller picks
     * the method by the body it expects.
     */
    @GET("/web/senders/{senderId}/apps/{appId}/{type}/articles/{articleId}")
    suspend fun getWikiArticleDetails(
        @Path("type") type: String,
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Path("articleId") articleId: String,
        @Query("_permissions") permissions: String
    ): Response<WikiArticleResponse>

    /**
     * Carries the Use-Cache header; each parent id becomes its own ids parameter and limit is sent
     * as _pageSize.
     */
    @GET("/web/comments/comment")
    @Headers("Use-Cache: true")
    suspend fun getSubComments(
        @Query("ids") ids: List<String>,
        @Query("_offset") offset: Int?,
        @Query("_pageSize") limit: Int,
        @Query("_permissions") permissions: String,
    ): Response<Map<String, ContentResponse<CommentResponse>>>

    /**
     * targetType fills the path; page and offset are dropped when null, while orderBy, pageSize
     * and permissions are always sent.
     */
    @GET("/web/comments/{targetType}")
    @Headers("Use-Cache: true")
    suspend fun getComments(
        @Path("targetType") targetType: String,
        @Query("senderId") senderId: String,
        @Query("ids") ids: List<String>,
        @Query("_page") page: Int?,
        @Query("_orderBy") orderBy: String,
        @Query("_offset") offset: Int?,
        @Query("_pageSize") pageSize: Int,
        @Query("_permissions") permissions: String
    ): Response<Map<String, ContentResponse<CommentResponse>>>

    /**
     * The comment pages of several targets at once, keyed by target id; the timeline reads only
     * each page's totalElements as the item's comment count.
     */
    @GET("/web/comments/{targetType}")
    @Headers("Use-Cache: true")
    suspend fun getLikesOrCounts(
        @Path("targetType") targetType: String,
        @Query("senderId") senderId: String,
        @Query("ids") ids: List<String>?
    ): Response<Map<String, ContentResponse<CommentResponse>>>

    /**
     * The comment pages of the targets [ids] of [targetType], keyed by target id, each page
     * carrying the delete and like permissions of its comments.
     */
    @GET("/web/comments/{targetType}")
    @Headers("Use-Cache: true")
    suspend fun fetchCommentContents(
        @Path("targetType") targetType: String,
        @Query("senderId") senderId: String,
        @Query("ids") ids: List<String>,
        @Query("_offset") offset: Int?,
        @Query("_pageSize") limit: Int,
        @Query("_permissions") permissions: String = "delete,like",
    ): Response<Map<String, ContentResponse<CommentResponse>>>

    /**
     * commentId fills the same position that targetType fills in getComments, so the string passed
     * decides which resource is read.
     */
    @GET("/web/comments/{commentId}")
    suspend fun getSingleComment(
        @Path("commentId") commentId: String,
        @Query("_permissions") permissions: String,
    ): Response<CommentResponse>

    /**
     * POST here and DELETE below on the same like path add or remove the like of senderId; both
     * parse a LikeCountResponse.
     */
    @POST("/web/like-targets/{targetType}/{targetId}/likes/{senderId}")
    suspend fun likeItem(
        @Path("targetType") targetType: String,
        @Path("targetId") targetId: String,
        @Path("senderId") senderId: String
    ): Response<LikeCountResponse>

    @DELETE("/web/like-targets/{targetType}/{targetId}/likes/{senderId}")
    suspend fun dislikeItem(
        @Path("targetType") targetType: String,
        @Path("targetId") targetId: String,
        @Path("senderId") senderId: String
    ): Response<LikeCountResponse>

    /**
     * Two getLikes overloads: this one batches counts for many ids under one target type and
     * carries Use-Cache; the next pages through the likes of one target.
     */
    @GET("/web/like-targets/{targetType}")
    @Headers("Use-Cache: true")
    suspend fun getLikes(
        @Path("targetType") targetType: String,
        @Query("senderId") senderId: String,
        @Query("ids") ids: List<String>
    ): Response<Map<String, LikeCountResponse>>

    /**
     * orderBy is required; page, pageSize and offset are dropped when null.
     */
    @GET("/web/like-targets/{type}/{id}/likes")
    suspend fun getLikes(
        @Path("type") type: String,
        @Path("id") id: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_offset") offset: Int?,
        @Query("_orderBy") orderBy: String,
    ): Response<ContentResponse<LikeItemResponse>>

    /**
     * The Kotlin parameter pageIdOrSlug fills {pageId}, since binding follows the annotation name.
     */
    @GET("/web/pages/{pageId}")
    suspend fun getPage(
        @Path("pageId") pageIdOrSlug: String,
        @Query("_permissions") permissions: String
    ): Response<PageItemResponse>

    /**
     * Suspend and Call overloads of getPageFeed take different parameters: this one sends
     * _permissions, the Call one sends searchFields and term instead.
     */
    @GET("/web/pages")
    suspend fun getPageFeed(
        @Query("_page") page: Int?,
        @Query("_offset") offset: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("filters") filters: String,
        @Query("_permissions") permissions: String,
        @Query("_orderBy") orderBy: String
    ): Response<ContentResponse<PageItemResponse>>

    /**
     * The Call runs once; a retry needs clone(), and execute() blocks the calling thread.
     */
    @GET("/web/pages")
    fun getPageFeed(
        @Query("_page") page: Int?,
        @Query("_offset") offset: Int?,
        @Query("filters") filters: String,
        @Query("_pageSize") pageSize: Int?,
        @Query("searchFields") searchFields: String,
        @Query("term") term: String,
        @Query("_orderBy") orderBy: String
    ): Call<ContentResponse<PageItemResponse>>

    /**
     * pageIds repeats once per id; the reply is an unpaged list.
     */
    @GET("/web/pages")
    suspend fun getPagesByIds(
        @Query("pageIds") pagesIds: List<String>,
        @Query("filters") filters: String,
        @Query("_permissions") permissions: String
    ): Response<List<PageItemResponse>>

    /**
     * Accept and decline differ only in the last path segment; language is always sent and neither
     * reply has a body.
     */
    @PUT("/web/users/{userId}/terms/accept")
    suspend fun acceptTermsOfUse(
        @Path("userId") userId: String,
        @Query("language") language: String
    ): Response<Void>

    @PUT("/web/users/{userId}/terms/decline")
    suspend fun declineTermsOfUse(
        @Path("userId") userId: String,
        @Query("language") language: String
    ): Response<Void>

    /**
     * The UserLanguageRequest body carries the language; the reply is untyped.
     */
    @PUT("/web/users/{userId}/language")
    suspend fun updateUsersLanguage(
        @Path("userId") userId: String,
        @Body language: UserLanguageRequest
    ): Response<Any>

    /**
     * The trailing slash in /web/search/ is kept verbatim; null page or pageSize is dropped, the
     * other four strings always sent.
     */
    @GET("/web/search/")
    fun getSpecificGlobalSearchResult(
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("term") term: String,
        @Query("aggregations") aggregations: String,
        @Query("filters") filters: String,
        @Query("sort") sort: String,
    ): Call<ContentResponse<SearchResultEntityResponse>>

    /**
     * No paging; aggregations, term and sort are always sent.
     */
    @GET("/web/search/grouped")
    suspend fun getGroupedGlobalSearchResult(
        @Query("aggregations") aggregations: String,
        @Query("term") searchTerm: String,
        @Query("sort") sort: String
    ): Response<GlobalSearchGroupedResultResponse>

    /**
     * Path parameter names may contain a hyphen, as filter-type does; the value fills the segment
     * before /all.
     */
    @GET("/web/{filter-type}/all")
    suspend fun getFilters(
        @Path("filter-type") filterType: String
    ): Response<List<SearchFilterResponse>>

    /**
     * DELETE that still carries a _permissions query value.
     */
    @DELETE("/web/comments/{commentId}")
    suspend fun deleteComment(
        @Path("commentId") commentId: String,
        @Query("_permissions") permissions: String
    ): Response<Void>

    /**
     * The CreateChannelRequest is converted into the POST body; the Single emits the parsed
     * ChannelResponse wrapped in Response.
     */
    @POST("/web/message-channels")
    fun createChannel(
        @Body createChannelRequest: CreateChannelRequest
    ): Single<Response<ChannelResponse>>

    /**
     * The query keys file-name and mime-type are sent as written; Retrofit URL-encodes the values,
     * so a name with spaces arrives percent-encoded. The reply is a string-to-string map.
     */
    @GET("/web/stories-content-creation/media/presign-url")
    suspend fun preSignMediaUrl(
        @Query("file-name") fileName: String,
        @Query("mime-type") mimeType: String
    ): Response<Map<String, String>>

    //region Start Story Reading Confirmation
    /**
     * Post endpoint used to send a story reading request to the backend
     *
     * @param storyId id of the story that was read
     * @return the backend response
     */

    @POST("/web/stories-content-creation/read-confirmation")
    suspend fun postReadConfirmation(
        @Query("storyId") storyId: String
    ): Response<Any>

    /**
     * Get endpoint used to get the status of a story being read by the current user
     *
     * @param targetIds list of story Ids
     * @return a map containing storyID as key and read/unread status as value
     */
    @GET("/web/stories-content-creation/read-confirmation")
    suspend fun getReadConfirmation(
        @Query("storyIds") targetIds: List<String?>,
    ): Response<Map<String, Boolean>>

    /**
     * includeScheduled and includeDrafts are dropped when null, so null differs from false, which
     * is sent explicitly as false.
     */
    @GET("/web/senders/{senderId}/apps/{appId}/{type}/articles")
    suspend fun getArticles(
        @Path("type") type: String,
        @Path("senderId") senderId: String,
        @Path("appId") appId: String,
        @Query("_orderBy") orderBy: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_offset") offset: Int?,
        @Query("_permissions") permissions: String,
        @Query("includeScheduled") includeScheduled: Boolean?,
        @Query("includeDrafts") includeDrafts: Boolean?
    ): Response<ContentResponse<BlogItemResponse>>

    /**
     * Each target id becomes its own targetIds parameter; an empty list sends none.
     */
    @GET("/web/users/{userId}/subscriptions")
    suspend fun getSubscriptions(
        @Path("userId") userId: String,
        @Query("targetIds") targetIds: List<String>
    ): Response<List<SubscriptionsResponse>>

    /**
     * PUT whose only input is the repeated typeNames query; there is no body.
     */
    @PUT("/web/notifications/action/mark-seen")
    suspend fun markAllNotificationsAsSeen(
        @Query("typeNames") typeNames: List<String>
    ): Response<NotificationStatusResponse>

    /**
     * The fixed selector=TYPE_NAMES query is sent on every call.
     */
    @GET("/web/notifications/status?selector=TYPE_NAMES")
    suspend fun getNotificationsStatus(): Response<NotificationStatusResponse>

    @PUT("/web/notifications/action/mark-clicked")
    suspend fun markAllNotificationsAsClicked(
        @Query("typeNames") typeNames: List<String>
    ): Response<NotificationStatusResponse>

    /**
     * typeNames repeats per entry and orderBy is always sent; paging values drop out when null.
     */
    @GET("/web/notifications")
    suspend fun getNotifications(
        @Query("typeNames") typeNames: List<String>,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_orderBy") orderBy: String
    ): Response<ContentResponse<NotificationResponse>>

    /**
     * Marks one notification by PUT with a NotificationClickedRequest body and parses the
     * notification returned.
     */
    @PUT("/web/notifications/{id}")
    suspend fun markSingleNotificationAsClicked(
        @Path("id") notificationId: String,
        @Body clicked: NotificationClickedRequest
    ): Response<NotificationResponse>

    /**
     * Same request as subscribeToTarget below: both POST a Subscription to the user's
     * subscriptions and parse a SubscriptionsResponse.
     */
    @POST("/web/users/{userId}/subscriptions")
    suspend fun addSubscription(
        @Path("userId") userId: String,
        @Body subscription: Subscription
    ): Response<SubscriptionsResponse>

    /**
     * Same DELETE as unsubscribeFromTarget below; this one types the reply as Void, that one as
     * Any.
     */
    @DELETE("/web/users/{userId}/subscriptions")
    suspend fun deleteSubscription(
        @Path("userId") userId: String,
        @Query("targetId") targetId: String
    ): Response<Void>

    /**
     * The BookmarkHeader persistence object is converted directly into the POST body.
     */
    @POST("/web/bookmarks")
    suspend fun bookmarkToTarget(
        @Body bookmark: BookmarkHeader,
    ): Response<BookmarkResponse>

    @POST("/web/users/{userId}/subscriptions")
    suspend fun subscribeToTarget(
        @Path("userId") userId: String,
        @Body subscription: Subscription
    ): Response<SubscriptionsResponse>

    @DELETE("/web/users/{userId}/subscriptions")
    suspend fun unsubscribeFromTarget(
        @Path("userId") userId: String,
        @Query("targetId") targetId: String
    ): Response<Any>

    /**
     * Pinned story views, returned as a plain list.
     */
    @GET("/web/stories-content-creation/stories/views/pinned")
    suspend fun getFeaturedPosts(): Response<List<FeaturedPostResponse>>

    /**
     * The url is passed as a query value and percent-encoded by Retrofit, so its own ? and & do
     * not split the outer query.
     */
    @GET("/web/stories-content-creation/media/preview")
    suspend fun getLinkPreviewData(
        @Query("url") url: String
    ): Response<LinkPreviewDataResponse>

    /**
     * Returns the raw ResponseBody; the caller should close it after reading.
     */
    @POST("/web/analytics/consumptions/user-activity")
    suspend fun saveTimeTracking(
        @Header("x-coyo-token") xCoyoToken: String,
        @Body items: List<TimeTrackingRequest>
    ): Response<ResponseBody>

    /**
     * page and size are Strings, so the caller converts numbers, passing for example "0" and "20".
     */
    @GET("web/bookmarks")
    suspend fun getSavedBookmark(
        @Query("_page") page: String,
        @Query("_pageSize") size: String,
        @Query("_orderBy") sort: String
    ): Response<SavedBookmarksResponse>

    /**
     * DELETE keyed by the bookmark id in the path, with targetId and targetType both required in
     * the query.
     */
    @DELETE("/web/bookmarks/{bookMarkId}")
    suspend fun unsubscribeBookMark(
        @Path("bookMarkId") bookMarkId: String,
        @Query("targetId") targetId: String,
        @Query("targetType") targetType: String,
    ): Response<Any>

    /**
     * targetIds repeats once per id; the reply is a single BookmarkContent, not a list.
     */
    @GET("/web/bookmarks")
    suspend fun getBookmark(
        @Query("targetIds") targetIds: List<String>
    ):Response<BookmarkContent>
    //region End Start Story Reading Confirmation

    @GET("/web/content-distribution/target-information")
    suspend fun getStoryTarget(
        @Query("contentIds") remoteReference: List<String?>,
    ):Response<List<StoryTargetItemResponse>>

    /**
     * All five queries are required; page 0 and pageSize 20 give _page=0&_pageSize=20 alongside
     * type, _orderBy and term.
     */
    @GET("/web/segments/search")
    suspend fun selectTargetAudience(
        @Query("_page") page: Int,
        @Query("_pageSize") pageSize: Int,
        @Query("type") type: String,
        @Query("_orderBy") oderBy: String,
        @Query("term") term: String
    ): Response<ContentResponse<StoryRecipientResponse>>

    /**
     * Reads the backend's capabilities as one CapabilitiesResponse.
     */
    @GET("/web/capabilities")
    suspend fun capabilities(): Response<CapabilitiesResponse>

    /**
     * A single PUT without a body, so Retrofit sends an empty body; the parsed ChannelResponse is
     * emitted by the Single.
     */
    @PUT("/web/message-channels/{channelId}/members/{userId}/mute")
    fun muteOrUnmuteChannel(
        @Path("channelId") channelId: String,
        @Path("userId") userId: String
    ):Single<Response<ChannelResponse>>

    /**
     * The message path is scoped by senderId, not by a channel id.
     */
    @DELETE("/web/users/{senderId}/messages/{messageId}")
    suspend fun deleteChatMessage(
        @Path("senderId") senderId: String,
        @Path("messageId") messageId: String
    ): Response<Void>

    @DELETE("/web/timeline-items/{timelineItemId}")
    suspend fun deletePost(
        @Path("timelineItemId") timelineItemId: String,
    ): Response<Void>

    /**
     * Relative path, resolved under the base URL's path.
     */
    @GET("web/coyo-hero-teaser-service/teaser/{homepageId}")
    suspend fun getHeroTeaser(
        @Path("homepageId") homepageId: String,
    ): Response<HeroTeaserResponse>

    @POST("/web/web-previews")
    suspend fun generateLinkPreviews(
        @Body body: LinkPreviewsPostRequest
    ): Response<List<LinkPreviewResponse>>

    /**
     * filters is always sent; the three paging values are dropped when null.
     */
    @GET("/web/users/{userId}/subscriptions/senders")
    suspend fun getSubscriptionsSenders(
        @Path("userId") userId: String,
        @Query("_page") page: Int?,
        @Query("_pageSize") pageSize: Int?,
        @Query("_offset") offset: Int?,
        @Query("filters") filters: String
    ): Response<SubscriptionsSendersResponse>

    /**
     * Removes one vote, named by voteId, from the widget's selected answers.
     */
    @DELETE("/web/widgets/poll/{widgetId}/selected-answers/{voteId}")
    suspend fun deletePollWidgetSelectedAnswers(@Path("widgetId") widgetId: String, @Path("voteId") voteId: String): Response<Void>

    /**
     * Call counterpart of getSubscriptions; execute() blocks the calling thread, so on Android it
     * must not run on the main thread.
     */
    @GET("/web/users/{userId}/subscriptions")
    fun getSubscriptionsSynchronously(
        @Path("userId") userId: String,
        @Query("targetIds") targetIds: List<String>
    ): Call<List<SubscriptionsResponse>>

    /**
     * The Kotlin timelineType is sent as the query key type.
     */
    @GET("/web/timeline-items/new/count")
    suspend fun getNewTimelineItemsCount(
        @Query("type") timelineType: String
    ): Response<Int>

    //Widget Poll Api's
    @POST("/web/widgets/poll/{widgetId}/selected-answers")
    suspend fun updatePollWidgetSelectedAnswers(
        @Path("widgetId") widgetId: String,
        @Body voteRequest: PollVotesSelectedAnswerRequest
    ): Response<PollVotesSelectedAnswersResponse>

    /**
     * Lists the selected answers of one poll widget.
     */
    @GET("/web/widgets/poll/{widgetId}/selected-answers")
    suspend fun getPollWidgetSelectedAnswers(@Path("widgetId") widgetId: String): Response<List<PollVotesSelectedAnswersResponse>>

    /**
     * Lists the vote counts of one poll widget.
     */
    @GET("/web/widgets/poll/{widgetId}/votes")
    suspend fun getPollWidgetVotes(@Path("widgetId") widgetId: String): Response<List<PollVotesCountResponse>>

    /**
     * The Kotlin parameter app is sent as clientType.
     */
    @GET("/web/landing-pages")
    suspend fun getLandingPages(@Query("clientType") app: String): Response<List<LandingPage>>

    /**
     * This and getMagicLinkToken both parse a JwtResponse from different paths.
     */
    @GET("/web/authorization/token")
    suspend fun getJWTToken(): Response<JwtResponse>

    @GET("/web/magic-link")
    suspend fun getMagicLinkToken(): Response<JwtResponse>

    /**
     * Unlike getLanguagesMapping there is no type segment, and the reply maps each key to a plain
     * string.
     */
    @GET("/web/translation/language")
    suspend fun getStoryLanguagesMapping(
        @Query("ids") targetIds: List<String>
    ): Response<Map<String, String>>
}
