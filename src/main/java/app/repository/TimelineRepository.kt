/*
 * Coordinates timeline data between the server API and the local store: it loads pages or single
 * items, adds bookmarks, read confirmations, story targets and translations, saves them, and then
 * refreshes article details, like and comment counts and the commentable list. Item actions such
 * as bookmark, subscription, delete, read confirmation and relevance reset call the API first and
 * write the matching local flag only after a successful response. Translation toggles work on
 * stored TimelineData: a translation is fetched once, and later calls swap between original and
 * translated fields. Most network methods hand exceptions to the error handler and return null or
 * false; a few, such as fetchReadConfirmations, fetchStoryTargets, loadArticleDetails, confirmRead
 * and toggleBookmarks, let them reach their caller.
 */
package app.repository

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.BookmarkResponse
import com.quaranix.messenger.android.io.model.receive.Language
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.send.CreateTimelinePostRequest
import com.quaranix.messenger.android.io.model.send.ReportItemRequest
import com.quaranix.messenger.android.io.model.send.SendMessageRequest
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.send.TimelineMessageData
import com.quaranix.messenger.android.io.model.send.WebPreviewsRequest
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.messenger.android.io.persistence.data.BookmarkHeader
import com.quaranix.messenger.android.io.persistence.data.Subscription
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import app.attachment.dao.TimelineRepository as AttachmentTimelineRepository
import app.error.ErrorHandler
import app.json.SessionStore
import app.chat.TimelineItem
import app.network.bodyOrNull
import app.sync2.JitTranslationRepository
import app.base.FeatureManager
import app.repository.SubscriptionRepository as CommentableRepository
import java.util.Locale
import java.net.HttpURLConnection
import androidx.lifecycle.map

/**
 * timelineRepository is the imported store aliased as AttachmentTimelineRepository, and every
 * local read and write here goes through it; commentableRepository receives the converted items
 * after each load. refreshedItemIds links refreshTimelineItem and observeTimelineItem.
 */
class TimelineRepository(
        private val coyoApiInterface: CoyoApiInterface,
        private val errorHandler: ErrorHandler,
        private val sharedPrefsStorage: SessionStore,
        private val timelineRepository: AttachmentTimelineRepository,
        private val commentableRepository: CommentableRepository,
        private val jitTranslationRepository: JitTranslationRepository,
        private val featureManager: FeatureManager
) {

    /** The API, for the timeline screens' own permission lookups. */
    val api: CoyoApiInterface get() = coyoApiInterface

    // Only acts when isOn is set; adds the bookmark if the item is not bookmarked yet, removes it otherwise.
    suspend fun toggleBookmark(item: TimelineItem, isOn: Boolean) {
        if(isOn) {
            try {
                val relevantShare = item.relevantShare
                // A share takes precedence over the item itself: when relevantShare is set, its id
                // is the bookmark target, so bookmarking a shared item bookmarks the share.
                val targetItemReference = if (relevantShare != null) relevantShare.id else item.id
                if(!item.savedBookmark) {
                    // The local flag is set before the request, so the bookmark shows at once; it
                    // is not reset if the request fails, and the bookmark id is stored only on
                    // success.
                    timelineRepository.updateBooleanFlag(item.id, true)
                    val targetRef = targetItemReference ?: ""
                    // Blog, wiki, share, page and event items are bookmarked as TIMELINE_SHARE;
                    // every other type, including a null itemType, falls to the else branch as
                    // TIMELINE_ITEM.
                    val targetType = when (item.itemType) {
                        TimelineItemType.BLOG,
                        TimelineItemType.WIKI,
                        TimelineItemType.SHARE,
                        TimelineItemType.PAGE,
                        TimelineItemType.EVENT -> TargetTypeEnum.TIMELINE_SHARE
                        else -> TargetTypeEnum.TIMELINE_ITEM
                    }
                    val subscriptionResponse = coyoApiInterface.bookmarkToTarget(
                            BookmarkHeader(
                                    targetId = targetRef,
                                    targetType = targetType.value,
                                    userId = sharedPrefsStorage.getUserId()
                            )
                    )
                    // The id is read before the success check, but it is written to the store only
                    // when isSuccessful holds.
                    val bookmarkId = subscriptionResponse.bodyOrNull()?.id
                    if (subscriptionResponse.isSuccessful) {
                        timelineRepository.updateBookmarkId(item.id, bookmarkId)
                    }
                } else {
                    timelineRepository.updateBooleanFlag(item.id, false)
                    val bookmarkResponse = coyoApiInterface.unsubscribeBookMark(
                            item.bookMarkId.toString(), targetItemReference.toString(), item.targetType.value)

                    if (bookmarkResponse.isSuccessful) {
                        // An empty string, not null, is stored as the bookmark id of an item that
                        // is no longer bookmarked.
                        timelineRepository.updateBookmarkId(item.id, "")
                    }
                }
            } catch (e: Exception) {
                // Network and store failures both end here; the optimistic flag written above
                // stays as it is.
                errorHandler.handle(e)
            }
        }
    }

    /**
     * Flips the notification subscription according to the item's current
     * subscribedForNotifications; the stored flag changes only after a successful response.
     */
    suspend fun toggleSubscription(item: TimelineItem) {
        try {
            if(!item.subscribedForNotifications) {
                // senderId!! throws when the item has no sender; the catch below passes that to
                // the error handler, so no request is sent.
                val subscriptionResponse = coyoApiInterface.subscribeToTarget(
                        sharedPrefsStorage.getUserId(),
                        Subscription(
                                senderId = item.senderId!!,
                                targetId = item.realTargetId,
                                targetType = item.targetType.value
                        )
                )
                if(subscriptionResponse.isSuccessful) {
                    timelineRepository.setSubscribed(item.id, true)
                }
            } else {
                // Unsubscribing needs only the user id and realTargetId, not the target type.
                val subscriptionResponse = coyoApiInterface.unsubscribeFromTarget(
                        sharedPrefsStorage.getUserId(),
                        item.realTargetId
                )

                if(subscriptionResponse.isSuccessful) {
                    timelineRepository.setSubscribed(item.id, false)
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /**
     * Toggles translation for a stored item: story posts translate title, excerpt and HTML body
     * together, and every other type translates only its message. A missing item or item without
     * data does nothing.
     */
    suspend fun refreshItemData(uniqueItemId: String) {
        val item = timelineRepository.getTimelineItem(uniqueItemId)
        val timelineItem = item?.timelineItem
        // When the item is null, itemType is null too, so the else branch runs and the null data
        // there skips the call.
        if(timelineItem?.itemType == TimelineItemType.STORY_POST) {
            timelineItem.data?.let {
                translateItemContent(uniqueItemId, it)
            }

        } else {
             timelineItem?.data?.let {
                 translateItemTitle(uniqueItemId, it)
             }
        }
    }

    /**
     * Three states: with no cached translation, one is fetched and shown; when a translation is
     * shown, originalMessage is restored; a cached but hidden translation is shown again without a
     * network call. For example, the first call turns message Hallo into the translation and keeps
     * Hallo in originalMessage, the second restores Hallo, and the third shows the cached
     * translation.
     */
    suspend fun translateItemTitle(uniqueItemId: String, data: TimelineData) {
        if(data.messageTranslation.isNullOrEmpty()) {
            val messageType = "MESSAGE".lowercase()
            val translationResponse = jitTranslationRepository.translateItem(
                    uniqueItemId,
                    messageType,
                    data.message ?: "")

            // A null response leaves the stored data untouched, so the next call tries the request
            // again.
            translationResponse?.let {
                val newData = data.copy(
                        message = it.translation,
                        messageTranslation = it.translation,
                        originalMessage = data.message,
                        isTranslationDisplayed = true,
                )
                timelineRepository.updateData(uniqueItemId, newData)
            }
        } else if(data.isTranslationDisplayed) {
            // switch back to the original text
            val newData = data.copy(
                    message = data.originalMessage,
                    isTranslationDisplayed = false,
                )
            timelineRepository.updateData(uniqueItemId, newData)
        } else {
            val newData = data.copy(
                    message = data.messageTranslation,
                    isTranslationDisplayed = true,
            )
            timelineRepository.updateData(uniqueItemId, newData)
        }
    }

    /**
     * Works like translateItemTitle's three-state toggle, but a new request is made only when both
     * contentTranslation and titleTranslation are empty. Title, excerpt and body are sent as one
     * HTML text, so they are translated in a single call.
     */
    suspend fun translateItemContent(uniqueItemId: String, data: TimelineData) {
        if(data.contentTranslation.isNullOrEmpty() && data.titleTranslation.isNullOrEmpty()) {
            // The h3 and the first p wrap title and excerpt so applyTranslation can find them
            // again; the body follows them as sibling elements.
            val translationContent = "<h3>${data.title}</h3><p>${data.excerpt}</p>${data.content}"
            val response = jitTranslationRepository.translateText(
                    "HTML",
                    translationContent
            )

            applyTranslation(uniqueItemId, data, response)
        } else if(data.isTranslationDisplayed) {
            // switch back to the original texts
            val newData = data.copy(
                    content = data.originalContent,
                    isTranslationDisplayed = false,
                    title = data.originalTitle,
                    excerpt = data.originalExcerpt,
            )

            timelineRepository.updateData(uniqueItemId, newData)
        } else {
            val newData = data.copy(
                    content = data.contentTranslation,
                    isTranslationDisplayed = true,
                    title = data.titleTranslation,
                    excerpt = data.excerptTranslation,
            )

            timelineRepository.updateData(uniqueItemId, newData)
        }
    }

    // The translated HTML is split back into title (h3), subtitle (first p) and the body following it.
    private suspend fun applyTranslation(
            uniqueItemId: String,
            data: TimelineData,
            response: TranslationResponse?
    ) {
        response?.translation?.let {
            // The text is parsed with an empty base URI. expectFirst throws when no h3 or p is
            // present, and nothing here catches that, so it reaches the caller.
            val document = org.jsoup.Jsoup.parse(it, "")
            // The body is every sibling after the first p; for example,
            // <h3>T</h3><p>E</p><div>B</div> gives title T, excerpt E and content <div>B</div>.
            // The original fields keep the values from before translation for the switch-back
            // branch.
            val newData = data.copy(
                    content = document.expectFirst("p").nextElementSiblings().outerHtml(),
                    isTranslationDisplayed = true,
                    title = document.expectFirst("h3").text(),
                    titleTranslation = document.expectFirst("h3").text(),
                    originalTitle = data.title,
                    contentTranslation = document.expectFirst("p").nextElementSiblings().outerHtml(),
                    originalContent = data.content,
                    excerpt = document.expectFirst("p").text(),
                    excerptTranslation = document.expectFirst("p").text(),
                    originalExcerpt = data.excerpt
            )
            timelineRepository.updateData(uniqueItemId, newData)
        }
    }

    /**
     * Fetches comment counts for the given references and writes each count to the matching item.
     * Entries with no matching item are skipped, and a null body writes nothing.
     */
    suspend fun updateItemCounts(
            items: List<TimelineItem>,
            targetTypeEnum: TargetTypeEnum,
            itemTargetReferences: List<String>?
    ) {
        try {
            val itemCounts = coyoApiInterface.getLikesOrCounts(
                    targetTypeEnum.value,
                    sharedPrefsStorage.getUserId(),
                    itemTargetReferences
            ).bodyOrNull()

            when (targetTypeEnum) {
                TargetTypeEnum.WIKI_ARTICLE, TargetTypeEnum.BLOG_ARTICLE -> {
                    // articles are matched by their article id
                    itemCounts?.forEach { (uniqueItemId, countResponse) ->
                        val item = items.firstOrNull { it.data?.article?.id == uniqueItemId } ?: return@forEach

                        // The count is stored under the timeline item id, not under the article id
                        // used in the lookup.
                        timelineRepository.updateCommentCount(
                                countResponse.totalElements,
                                item.id
                        )
                    }
                }
                else -> {
                    // Non-article types are matched on the timeline item id that was sent as the
                    // reference.
                    itemCounts?.forEach { (uniqueItemId, countResponse) ->
                        val item = items.firstOrNull { it.id == uniqueItemId } ?: return@forEach

                        timelineRepository.updateCommentCount(
                                countResponse.totalElements,
                                item.id
                        )
                    }
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /**
     * Matches items the same way as updateItemCounts, but for like counts; updateLikeCount takes
     * the item id first, the reverse of updateCommentCount's argument order.
     */
    suspend fun updateLikes(
            items: List<TimelineItem>,
            targetTypeEnum: TargetTypeEnum,
            itemTargetReferences: ArrayList<String>
    ) {
        try {
            val itemLikes = coyoApiInterface.getLikes(
                    targetTypeEnum.value,
                    sharedPrefsStorage.getUserId(),
                    itemTargetReferences
            ).bodyOrNull()

            when (targetTypeEnum) {
                TargetTypeEnum.WIKI_ARTICLE, TargetTypeEnum.BLOG_ARTICLE -> {
                    // articles are matched by their article id
                    itemLikes?.forEach { (uniqueItemId, likeCount) ->
                        val item = items.firstOrNull { it.data?.article?.id == uniqueItemId } ?: return@forEach

                        timelineRepository.updateLikeCount(
                                item.id,
                                likeCount
                        )
                    }
                }
                else -> {
                    itemLikes?.forEach { (uniqueItemId, likeCount) ->
                        val item = items.firstOrNull { it.id == uniqueItemId } ?: return@forEach

                        timelineRepository.updateLikeCount(
                                item.id,
                                likeCount
                        )
                    }
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /**
     * Groups the items by type so each group needs one likes request and one counts request. Blogs
     * and wikis are looked up by article id under their article target types, and everything else
     * by item id as TIMELINE_ITEM. For example, two blogs and three posts form two groups and make
     * four requests.
     */
    suspend fun updateItemsByType(items: List<TimelineItem>) {
        items.groupBy { it.itemType }.forEach { (type, group) ->
            when (type) {
                TimelineItemType.BLOG -> {
                    // A missing article id becomes an empty string; it still occupies a list slot
                    // but never equals a null article id, so it updates nothing.
                    val itemTargetReferences = group.map { it.data?.article?.id ?: ""}
                    updateLikes(
                            items = group,
                            targetTypeEnum = TargetTypeEnum.BLOG_ARTICLE,
                            itemTargetReferences = ArrayList(itemTargetReferences)
                    )
                    // Counts run after likes, and each call handles its own errors, so a failed
                    // likes request does not stop the counts request.
                    updateItemCounts(group, TargetTypeEnum.BLOG_ARTICLE, itemTargetReferences)
                }
                TimelineItemType.WIKI -> {
                    val itemTargetReferences = group.map { it.data?.article?.id ?: ""}
                    updateLikes(
                            items = group,
                            targetTypeEnum = TargetTypeEnum.WIKI_ARTICLE,
                            itemTargetReferences = ArrayList(itemTargetReferences)
                    )
                    updateItemCounts(group, TargetTypeEnum.WIKI_ARTICLE, itemTargetReferences)
                }
                else -> {
                    val itemTargetReferences = group.map { it.id.orEmpty() }
                    updateLikes(
                            items = group,
                            targetTypeEnum = TargetTypeEnum.TIMELINE_ITEM,
                            itemTargetReferences = ArrayList(itemTargetReferences)
                    )
                    updateItemCounts(group, TargetTypeEnum.TIMELINE_ITEM, itemTargetReferences)
                }
            }
        }
    }

    /**
     * Fetches article details for each item in turn and stores their subscription info and
     * permissions. A 404 stores the item with an empty PermissionsResponse, and any other failure
     * leaves it untouched. Exceptions are not caught here.
     */
    suspend fun loadArticleDetails(items: List<TimelineItem>) {
        for(item in items) {
            // itemType!! throws for an item with no type; the name is lowercased under Locale.US,
            // so BLOG becomes blog for the request path.
            val targetTypeRef = item.itemType!!.name.lowercase(Locale.US)
            val spaceReference = item.data?.article?.sender?.id
            val appRef = item.data?.article?.app?.id
            val articleRef = item.data?.article?.id
            // Missing space, app or article references are sent as empty strings.
            val response = coyoApiInterface.getArticleDetails(
                    targetTypeRef,
                    spaceReference.orEmpty(),
                    appRef.orEmpty(),
                    articleRef.orEmpty(),
                    "*"
            )

            if(response.isSuccessful) {
                val articleDetail = response.bodyOrNull()
                if (articleDetail != null) {
                    val articleDetailData = item.data?.article?.copy(
                            subscriptionInfo = articleDetail.subscriptionInfo
                    )

                    // Only the article's subscriptionInfo is replaced; the rest of the item stays
                    // as it was passed in.
                    val timelineEntry = item.copy(
                            data = item.data?.copy(article =
                            articleDetailData
                            )
                    )
                    timelineRepository.updatePermissionsAndData(
                        timelineEntry,
                            articleDetail.permissionsResponse
                    )
                }
            } else if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                timelineRepository.updatePermissionsAndData(
                        item,
                        PermissionsResponse()
                )
            }

        }
    }

    /**
     * On success, removes the local row under the same reference and returns the response. A
     * failed response is turned into an exception, so it goes through the error handler and the
     * method returns null.
     */
    suspend fun deletePost(remoteReference: String): Any? {
        return try {
                val response = coyoApiInterface.deletePost(remoteReference)
                if(response.isSuccessful) {
                    timelineRepository.deleteById(remoteReference)
                } else {
                    throw IllegalArgumentException("Couldn't delete post")
                }
                response

        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }

    /**
     * Reports always use TIMELINE_ITEM as the target type, and a null comment is sent as empty
     * text. Returns the API result, or null after a handled error.
     */
    suspend fun reportTimelineItem(targetReference: String, userComment: String?, anonymous: Boolean): Any? {
        return try {
            return coyoApiInterface.reportItem(
                    ReportItemRequest(
                            targetReference,
                            TargetTypeEnum.TIMELINE_ITEM,
                            userComment.orEmpty(),
                            anonymous
                    )
            )
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }

    /** A report from the report screen, which sends it under the reporter's name. */
    suspend fun reportItem(targetReference: String, userComment: String?): Any? =
        reportTimelineItem(targetReference, userComment, false)

    /**
     * Whether the user may open the event, page or community behind [slug]; a failed lookup, an
     * error and any other item type read as no.
     */
    suspend fun getTargetBySlug(slug: String, itemType: TimelineItemType): Boolean {
        // Maps the item type to the path segment used by the permission lookup.
        val type = when (itemType) {
            TimelineItemType.EVENT -> "events"
            TimelineItemType.PAGE -> "pages"
            TimelineItemType.COMMUNITY -> "workspaces"
            else -> return false
        }
        return try {
            coyoApiInterface.getTimelineItemPermission(type, slug).isSuccessful
        } catch (e: Exception) {
            errorHandler.handle(e)
            false
        }
    }

    /**
     * Returns an empty map for null input or when no item has readConfirmation true. On a
     * successful response it returns the response body, which may itself be null; on a failed
     * response it returns the empty map. Only flagged items are queried, by remote reference, and
     * exceptions reach the caller.
     */
    suspend fun fetchReadConfirmations(items: List<TimelineItemResponse>?): Map<String, Any?>? {
        var readConfirmations: Map<String, Any?>? = emptyMap()

        if(items == null) {
            return readConfirmations
        }

        val filterItemsWithReadConfirmation = items.filter {
            it.data?.readConfirmation == true
        }
        val slugs = filterItemsWithReadConfirmation.map { it.remoteReference }
        if(slugs.isEmpty()) {
            return readConfirmations
        }
        val response = coyoApiInterface.getReadConfirmation(slugs)

        if (response.isSuccessful) {
            readConfirmations = response.body()
        }

        return readConfirmations

    }

    /**
     * Returns the raw API result as Any?, so callers cast it; clearRelevantShare treats it as a
     * Retrofit response.
     */
    suspend fun fetchTimelineItem(remoteReference: String): Any? {
        return try {
            coyoApiInterface.readTimelineItem(remoteReference)
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }

    /**
     * Like fetchTimelineItem, but for the share reference; shareRelevance casts the result to a
     * Retrofit response.
     */
    suspend fun loadShareTimelineItem(remoteReference: String): Any? {
        return try {
            coyoApiInterface.readShareTimelineItem(remoteReference)
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }

    /**
     * Watches the stored item with this id, with its comments and permissions; the entry is marked
     * fromNetwork once refreshTimelineItem has reloaded this item from the server.
     */
    fun observeTimelineItem(itemId: String?): androidx.lifecycle.LiveData<app.chat.TimelineEntry?> {
        val dao = timelineRepository.timelineDao
        // A one-argument query. A null id binds NULL, and id = NULL matches no row in SQL, so the
        // LiveData then emits null.
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM timelineItems WHERE id = ?", 1)
        if (itemId == null) query.bindNull(1) else query.bindString(1, itemId)
        // The query runs again whenever the comment, permissions or timelineItems table changes,
        // and the true flag runs it inside a transaction.
        val live: androidx.lifecycle.LiveData<app.chat.TimelineEntry?> = dao.database.invalidationTracker.createLiveData(
                arrayOf("comment", "permissions", "timelineItems"), true, app.persistence.cursor.TimelineQueryTask(dao, query, 1) as java.util.concurrent.Callable<app.chat.TimelineEntry?>)
        // fromNetwork is set on each emitted entry by checking the shared set at the moment of
        // emission, so a refresh that finishes later shows up on the next table change.
        return live.map { entry -> entry?.also { it.fromNetwork = itemId != null && itemId in refreshedItemIds } }
    }

    /**
     * Holds ids whose reload is running or has succeeded. It is a synchronized set because
     * coroutines add and remove ids while the LiveData mapping reads it. Ids from successful
     * reloads are never removed, so they stay marked for as long as this repository lives.
     */
    private val refreshedItemIds = java.util.Collections.synchronizedSet(mutableSetOf<String>())

    /** Reloads the item from the server through the timeline that stored it; an item not stored is left alone. */
    suspend fun refreshTimelineItem(itemId: String) {
        try {
            // The stored row supplies timelineSenderId, which the request needs; without it the
            // method returns before marking the id.
            val stored = timelineRepository.findById(itemId) as app.chat.TimelineEntry?
            val senderId = stored?.item?.timelineSenderId ?: return
            // marked before the load, whose save makes the observers query the row again
            refreshedItemIds.add(itemId)
            // The id stays marked only when the response is successful; a null result from a
            // handled error, or a failed response, removes it.
            if (loadTimelineItem(itemId, senderId)?.isSuccessful != true) {
                refreshedItemIds.remove(itemId)
            }
        } catch (e: Exception) {
            refreshedItemIds.remove(itemId)
            errorHandler.handle(e)
        }
    }

    /** Marks the item read on the server and clears its stored relevance flag once that succeeded. */
    suspend fun clearRelevantShare(item: TimelineItem) {
        try {
            val itemId = item.id ?: return
            // fetchTimelineItem handles its own exceptions and returns null in that case, which
            // skips the reset.
            val response = fetchTimelineItem(itemId) as retrofit2.Response<*>?
            if (response?.isSuccessful == true) {
                timelineRepository.resetFlagById(itemId)
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /** Marks the item's relevant share read on the server and stores item and share as no longer relevant. */
    suspend fun shareRelevance(item: TimelineItem) {
        try {
            // An item without a relevant share returns at once.
            val shareId = item.relevantShare?.id ?: return
            val response = loadShareTimelineItem(shareId) as retrofit2.Response<*>?
            if (response?.isSuccessful == true) {
                // The whole item is stored again with a copy of the share whose relevant flag is
                // false.
                timelineRepository.insertItem(
                        item.copy(relevantShareResponse = item.relevantShare?.copy(relevant = false))
                )
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /**
     * Request exceptions are not caught here. The story is marked read locally only on success,
     * and the same success flag is returned.
     */
    suspend fun confirmRead(itemReference: String): Boolean {
        val response = coyoApiInterface.postReadConfirmation(itemReference)
        if(response.isSuccessful) {
            timelineRepository.markStoryRead(itemReference)
        }
        return response.isSuccessful
    }

    /**
     * Loads one item, saves it with its translations, refreshes article details for wikis and
     * blogs as well as likes and comment counts, and adds the item to the commentable list.
     * Returns the response, or null after a handled error.
     */
    suspend fun loadTimelineItem(itemId: String, senderId: String): retrofit2.Response<TimelineItemResponse>? {
        return try {
            // When the sender is the current user, PERSONAL is sent as the space reference; for
            // any other sender, the text sender is sent.
            val spaceRef = if(senderId == sharedPrefsStorage.getUserId()) {
                "PERSONAL"
            } else {
                "sender"
            }
            val response = coyoApiInterface.getTimelineItem(
                    itemId, senderId, spaceRef, "comment,like,delete"
            )

            val timelineItem = response.bodyOrNull()
            timelineItem?.let {
                val translations = if(featureManager.isTranslationEnabled()) {
                    if(it.itemType != TimelineItemType.STORY_POST) {
                        jitTranslationRepository.getTranslations(
                                "TIMELINE_ITEM",
                                listOf(it.id)
                        )
                    } else {
                        // story translations come as plain text and are wrapped into language mappings
                        jitTranslationRepository.getStoryTranslations(
                                listOf(it.remoteReference ?: "")
                        ).mapValues { (key, value) ->
                            LanguageMapping(mapOf(key to Language(emptyList(), value)))
                        }
                    }
                } else {
                    emptyMap()
                }
                // The item is saved first; the later updates write into the stored row, keyed by
                // item id.
                timelineRepository.saveTimelineItems(
                        listOf(it),
                        senderId,
                        translations = translations,
                        userLanguage = sharedPrefsStorage.getUserLanguage(),
                        defaultLanguage = sharedPrefsStorage.getDefaultLanguage()
                )

                if(it.itemType == TimelineItemType.WIKI || it.itemType == TimelineItemType.BLOG) {
                    loadArticleDetails(listOf(it.toTimelineItem()))
                }

                // Called with a one-item list, so exactly one likes request and one counts request
                // are made.
                updateItemsByType(listOf(it.toTimelineItem()))

                val items = listOf(it.toTimelineItem())
                commentableRepository.insertItems(items)
            }

            response
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }

    }

    /**
     * Fetches one timeline page, then gathers bookmarks, read confirmations and story targets,
     * optionally clears stored items, gets translations for posts and stories, saves everything in
     * one call, and finally refreshes article details, likes and counts and inserts into the
     * commentable list. With withCache, the stored items of userId are dropped before saving, so
     * the page replaces them.
     */
    suspend fun loadTimeline(
            userId: String,
            limit: Int? = 0,
            offset: Int? = 8,
            counter: Int? = 0,
            withCache: Boolean = false,
            publisherGroupId: String?,
            spaceRef: String? = "sender"
    ): Any? {
        return try {
            // Only the lowercase text personal selects the list that includes story posts and
            // surveys; the default sender gets the seven base types.
            val types = if(spaceRef == "personal") {
                personalTimelineTypes
            } else {
                timelineTypes
            }
            val response = coyoApiInterface.getTimeline(
                    userId,
                    spaceRef,
                    publisherGroupId,
                    types,
                    limit,
                    offset,
                    counter,
                    "like,comment,delete"
            )

            // A failed status becomes an exception, so the handler runs and the method returns
            // null.
            if (!response.isSuccessful) {
                throw UnsuccessfulRequestException
            }
            val contentResponse = response.bodyOrNull()
            val items = (contentResponse?.content ?: emptyList())
            val bookmarks = toggleBookmarks(items)
            val readConfirmations = fetchReadConfirmations(items = items)

            // Deletion comes after the page, bookmarks and read confirmations were fetched, so a
            // failure in those leaves the old items stored.
            if(withCache) {
                timelineRepository.deleteBySenderId(userId)
            }

            val storyTargets = fetchStoryTargets(items)

            val translations = mutableMapOf<String, LanguageMapping>()

            if(featureManager.isTranslationEnabled()) {
                // Only POST items get item translations, keyed by id; story posts are keyed by
                // remoteReference, and a missing reference is sent as empty text.
                val itemsToTranslate = items.filter { it.itemType == TimelineItemType.POST }
                val jitRefs = itemsToTranslate.map { it.id }
                translations.putAll(
                        jitTranslationRepository.getTranslations(
                                "TIMELINE_ITEM",
                                jitRefs
                        )
                )
                val storyTypes = items.filter { it.itemType == TimelineItemType.STORY_POST }
                val storyRefs = storyTypes.map { it.remoteReference ?: "" }
                // story translations come as plain text and are wrapped into language mappings
                translations.putAll(
                        jitTranslationRepository.getStoryTranslations(storyRefs).mapValues { (key, value) ->
                            LanguageMapping(mapOf(key to Language(emptyList(), value)))
                        }
                )
            }

            timelineRepository.saveTimelineItems(
                    items,
                    userId,
                    bookmarks = bookmarks,
                    readConfirmations = readConfirmations,
                    storyTargets = storyTargets,
                    translations = translations,
                    userLanguage = sharedPrefsStorage.getUserLanguage(),
                    defaultLanguage = sharedPrefsStorage.getDefaultLanguage()
            )

            // Only wiki and blog items need article details; the others get only likes and counts
            // below.
            loadArticleDetails(items.filter { it.itemType == TimelineItemType.WIKI || it.itemType == TimelineItemType.BLOG }.map { it.toTimelineItem() })

            updateItemsByType(items.map { it.toTimelineItem() })

            val timelineItems = items.map { it.toTimelineItem() }
            commentableRepository.insertItems(timelineItems)
            response
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }

    /**
     * Sends the remote references of all given items, not only stories, and returns the body
     * untyped, or null when it is absent. Exceptions reach the caller.
     */
    suspend fun fetchStoryTargets(remoteReferences: List<TimelineItemResponse>): List<*>? {
        val targetTypeRefs = remoteReferences.map { it.remoteReference }
        val response = coyoApiInterface.getStoryTarget(targetTypeRefs)
        return response.bodyOrNull()
    }

    /**
     * Asks for items newer than the latest stored creation date, but the response content is not
     * used. On success, the stored items of userId are dropped and the personal timeline is
     * reloaded through loadTimeline, whose result is returned.
     */
    suspend fun loadNewItems(
            userId: String,
            reference: Int?,
            itemCount: Int?
    ): Any? {
        return try {
            val maxTime = timelineRepository.getLatestCreatedDate()
            val response = coyoApiInterface.getNewTimelineItems(
                    userId,
                    "personal",
                    "",
                    reference,
                    itemCount,
                    0,
                    maxTime,
                    "like,comment,delete"
            )
            if (!response.isSuccessful) {
                throw UnsuccessfulRequestException
            }
            timelineRepository.deleteBySenderId(userId)

            return loadTimeline(userId, withCache = true, publisherGroupId = "", spaceRef = "personal")
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }

    /**
     * Returns the raw count response, or null after a handled error.
     */
    suspend fun fetchNewItemsCount(userId: String): Any? {
        return try {
            coyoApiInterface.getNewTimelineItemsCount(
                    userId
            )
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }

    /**
     * Creates a post addressed to the given recipient ids, stores it under the first recipient and
     * marks it subscribed locally. reference must not be empty: first() throws otherwise, and that
     * happens only after the post was created on the server.
     */
    suspend fun createPost(
            userId: String,
            reference: List<String>,
            text: String,
            attachments: List<SendMessageRequest.Attachment>,
            linkPreviews: List<LinkPreviewResponse>?
    ): retrofit2.Response<TimelineItemResponse>? {
        return try {
            val messageData = TimelineMessageData(text)
            val type = "POST".lowercase(Locale.US)
            val data = WebPreviewsRequest(linkPreviews = linkPreviews)
            val json = CreateTimelinePostRequest(
                    authorId = userId,
                    data = messageData,
                    recipientIds = reference,
                    type = type,
                    attachments = attachments,
                    webPreviews = data
            )
            val response = coyoApiInterface.createTimelineItem(json, "*")
            val timelineItem = response.bodyOrNull()

            if(timelineItem != null) {
                val ids = listOf(timelineItem.id)
                // Translations are fetched here without checking whether the translation feature
                // is enabled.
                val translations = jitTranslationRepository.getTranslations(
                        "TIMELINE_ITEM",
                        ids
                )

                timelineRepository.saveTimelineItems(
                        listOf(timelineItem),
                        reference.first(),
                        subscribedFetch = true,
                        translations = translations,
                        userLanguage = sharedPrefsStorage.getUserLanguage(),
                        defaultLanguage = sharedPrefsStorage.getDefaultLanguage()
                )
                // The author is marked as subscribed to their own post.
                timelineRepository.setSubscribed(timelineItem.id, true)
            }
            response
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }

    /**
     * Type filters sent to getTimeline.
     */
    companion object {
        val timelineTypes = listOf(
                "post",
                "activity",
                "blog",
                "event",
                "page",
                "wiki",
                "workspace"
        )

        /**
         * Extends the seven base types with story posts and insights surveys for the personal
         * timeline.
         */
        val personalTimelineTypes = timelineTypes + listOf(
                "story-post",
                "insights-survey"
        )
    }

    /**
     * Reads bookmarks without changing any. One request covers all given items; the result is
     * empty when the body or its content is null.
     */
    suspend fun toggleBookmarks(items: List<TimelineItemResponse>): List<BookmarkResponse> {
        val bookmarks = mutableListOf<BookmarkResponse>()
        // blog items are bookmarked through their relevant share
        val ids = items.map { if(it.itemType == TimelineItemType.BLOG) it.relevantShare?.id ?: "" else it.id }
             // Exceptions from this request reach the caller; inside loadTimeline they end in its
             // error handler.
             val response = coyoApiInterface.getBookmark(
                     ids
             ).body()

        response?.content?.let {
            bookmarks.addAll(it)
        }
        return bookmarks
    }
}
