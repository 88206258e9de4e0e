/*
 * Keeps a local database cache of comments in step with the server API. The fetch methods pull a
 * page of comments or sub-comments, fill in like counts through loadLikeCounts, optionally fetch
 * language mappings, and pass the list to storeComments. storeComments turns the responses into
 * comment, sender and attachment rows and flags translatable comments. Delete and post calls
 * change the server first and touch the cache only after a successful response. Each delete, fetch
 * and post method reports exceptions through errorHandler and returns an error response instead of
 * throwing, while the observers re-read the database when the comment table changes.
 */
package app.repository

import app.attachment.dao.CommentDaoWrapper
import app.attachment.dao.insertAll
import app.attachment.dao.observeComment
import app.base.FeatureManager
import app.chat.Sender
import app.error.ErrorHandler
import app.json.SessionStore
import retrofit2.Response
import app.sync2.JitTranslationRepository
import app.util.errorResponse
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.send.PostCommentRequest
import com.quaranix.messenger.android.io.model.send.SendMessageRequest
import com.quaranix.messenger.android.io.persistence.data.Attachment
import java.util.Locale

/**
 * api is public and errorHandler is exposed as a plain Java field, so other code reaches them
 * directly; the other dependencies stay private.
 */
class CommentRepository(
    val api: CoyoApiInterface,
    private val commentDaoWrapper: CommentDaoWrapper,
    @JvmField val errorHandler: ErrorHandler,
    private val sharedPrefsStorage: SessionStore,
    private val jitTranslationRepository: JitTranslationRepository,
    private val featureManager: FeatureManager
) {
    companion object {
        /**
         * Static entry point for Java callers; with(repository) lets the companion reach the
         * private commentDaoWrapper of the given instance.
         */
        @JvmStatic
        fun observeComment(repository: CommentRepository, commentId: String) = with(repository) {
            commentDaoWrapper.observeComment(commentId)
        }
    }

    /**
     * The number of comments stored for [itemId], a timeline item unless [targetType] says otherwise,
     * counted again whenever the comment cache changes; 0 while the item has no id.
     */
    fun observeComments(itemId: String?, targetType: TargetTypeEnum? = TargetTypeEnum.TIMELINE_ITEM): androidx.lifecycle.LiveData<Int> =
        commentDaoWrapper.database.invalidationTracker.createLiveData(arrayOf("comment"), false,
            java.util.concurrent.Callable {
                // A null targetType also yields 0, so the DAO count runs only when both values are
                // present.
                if (itemId == null || targetType == null) 0 else commentDaoWrapper.count(itemId, targetType)
            })

    /** The number of stored comments, counted again whenever the comment cache changes. */
    val source: androidx.lifecycle.LiveData<Int>
        get() = commentDaoWrapper.database.invalidationTracker.createLiveData(arrayOf("comment"), false,
            java.util.concurrent.Callable {
                // The cursor is closed by use, and an empty cursor counts as 0.
                commentDaoWrapper.database.query("SELECT COUNT(*) FROM comment", null).use { if (it.moveToFirst()) it.getInt(0) else 0 }
            })

    /** The stored comment [commentId], emitted again whenever the cache changes. */
    fun observeComment(commentId: String) = commentDaoWrapper.observeComment(commentId)

    /**
     * The cached row is removed only after the server reports success; an unsuccessful response
     * leaves the cache unchanged.
     */
    suspend fun deleteComment(commentId: String): Response<*> = try {
        api.deleteComment(commentId, "*").also { response ->
            if (response.isSuccessful) commentDaoWrapper.deleteComment(commentId)
        }
    } catch (e: Exception) {
        // Every exception is reported and turned into an error response, so callers receive an
        // Response instead of a thrown exception.
        errorHandler.handleError(e)
        errorResponse<Any>()
    }

    suspend fun deleteCommentAndUpdateCount(commentId: String): Response<*> = try {
        // The comment is read before anything is deleted, because its targetId is needed
        // afterwards to find the parent whose count is adjusted.
        val comment = commentDaoWrapper.getComment(commentId)
        api.deleteComment(commentId, "*").also { response ->
            if (response.isSuccessful) {
                // decrement comment subComment count
                commentDaoWrapper.getComment(comment.targetId.toString()).apply {
                    // A null count is treated as 0, and the count never drops below 0.
                    // The parent is looked up through comment.targetId, so it must be cached
                    // locally.
                    commentDaoWrapper.saveComment(copy(subCommentCount = ((subCommentCount ?: 0) - 1).coerceAtLeast(0)))
                }

                // The child row is removed after the parent's count is saved; for example, a
                // parent count of 3 becomes 2, and a count of 0 stays 0.
                commentDaoWrapper.deleteComment(commentId)
            }
        }
    } catch (e: Exception) {
        errorHandler.handleError(e)
        errorResponse<Any>()
    }

    suspend fun fetchComments(
        contentOwnerTypeEnum: TargetTypeEnum,
        contentOwnerId: String,
        path: List<String>,
        page: Int = 0,
        limit: Int = 20,
        deleteAllBeforeSync: Boolean = false,
        shouldTranslate: Boolean = true
    ): Response<Map<String, ContentResponse<CommentResponse>>> = try {
        // page is forwarded as the offset parameter without being multiplied by limit.
        api.fetchCommentContents(
            contentOwnerTypeEnum.value,
            contentOwnerId,
            path,
            offset = page,
            limit = limit
        ).also { response ->
            response.data?.forEach { contentResponse ->
                contentResponse.value.content?.let {
                    // Like counts are written into the response objects themselves, so they appear
                    // both in the stored rows and in the returned response.
                    loadLikeCounts(it)
                    // Comments are stored only with shouldTranslate. With shouldTranslate false,
                    // likes are still loaded, but nothing from this response reaches the local
                    // database.
                    val languageMapping: Map<String, LanguageMapping>? =
                        if (shouldTranslate && featureManager.isJitTranslationEnabled) {
                            // The mapping is requested only when shouldTranslate and the feature
                            // flag are both on; with a null mapping, storeComments marks nothing
                            // translatable.
                            jitTranslationRepository.fetchLanguageMapping(
                                "COMMENT",
                                it.map { commentResponse -> commentResponse.id }
                            )
                        } else null

                    // Cached comments for this target are cleared in the transaction that stores the
                    // new page, so a refresh replaces the old set instead of merging with it, and the
                    // comments list is never handed the target's comments emptied in between.
                    commentDaoWrapper.database.runInTransaction(Runnable {
                        // Each key of the response map is treated as the target id whose cached
                        // comments are replaced.
                        if (deleteAllBeforeSync) commentDaoWrapper.deleteByTargetId(contentResponse.key)
                        if (shouldTranslate) storeComments(it, languageMapping)
                    })
                }
            }
        }
    } catch (e: Exception) {
        errorHandler.handleError(e)
        errorResponse()
    }

    suspend fun loadLikeCounts(commentWithSubcomments: List<CommentResponse>) {
        // An empty list returns early, so no likes request is sent.
        if (commentWithSubcomments.isEmpty()) return

        val likeCountResponse = api.getLikes(
            TargetTypeEnum.COMMENT.value,
            sharedPrefsStorage.getUserId(),
            commentWithSubcomments.map { comment -> comment.id }
        )

        // Each returned entry is matched by id to the first comment with that id; ids that are not
        // in the list are ignored.
        likeCountResponse.data?.map { (commentId, likeCount) ->
            commentWithSubcomments.firstOrNull { it.id == commentId }?.likeCountResponse = likeCount
        }
    }

    suspend fun fetchSubComments(
        path: List<String>,
        page: Int = 0,
        limit: Int = 20,
        deleteAllBeforeSync: Boolean = false,
        shouldTranslate: Boolean = true
    ): Response<Map<String, ContentResponse<CommentResponse>>> = try {
        api.getSubComments(
            path,
            offset = page,
            limit = limit,
            "delete,like"
        ).also { response ->
            response.data?.forEach { contentResponse ->
                contentResponse.value.content?.let {
                    loadLikeCounts(it)
                    // Unlike fetchComments, the deletion and the store run without a shared
                    // transaction.
                    if (deleteAllBeforeSync) commentDaoWrapper.deleteByTargetId(contentResponse.key)
                    // Here the mapping is fetched whenever shouldTranslate is set, without
                    // checking isJitTranslationEnabled; storeComments still checks that flag
                    // before marking anything translatable.
                    if (shouldTranslate) {
                        val languageMapping =
                            jitTranslationRepository.fetchLanguageMapping(
                                "COMMENT",
                                it.map { commentResponse -> commentResponse.id }
                            )
                        storeComments(it, languageMapping)
                    }
                }

            }
        }
    } catch (e: Exception) {
        errorHandler.handleError(e)
        errorResponse()
    }

    suspend fun postComment(
        targetType: TargetTypeEnum,
        userId: String,
        targetId: String,
        message: String,
        attachments: List<SendMessageRequest.Attachment>
    ): Response<CommentResponse> = try {
        val response = api.postComment(
            "*",
            PostCommentRequest(
                userId,
                message,
                targetId,
                targetType.value,
                attachments
            )
        )
        if (response.isSuccessful) {
            // A successful response without a body stores nothing.
            response.data?.let { commentResponse ->
                loadLikeCounts(listOf(commentResponse))
                // No language mapping is passed, so a freshly posted comment is never marked
                // translatable.
                storeComments(listOf(commentResponse), null)
            }
        }
        // The response is returned as is, whether or not it was successful.
        response
    } catch (e: Exception) {
        errorHandler.handleError(e)
        errorResponse()
    }

    fun storeComments(
        comments: List<CommentResponse>,
        languageMapping: Map<String, LanguageMapping>?
    ) {
        // map keeps the input order, so each index in commentsData lines up with the same index in
        // comments.
        val commentsData = comments.map { comment -> comment.toComment() }
        // Attachments are keyed by comment id, and a comment without attachments gets an empty
        // list; if two comments share an id, the later entry replaces the earlier one.
        val attachments = mutableMapOf<String, List<Attachment>>().apply {
            comments.forEach { commentResponse ->
                put(
                    commentResponse.id,
                    commentResponse.attachments?.map { attachment ->
                        attachment.toAttachment(
                            channelId = commentResponse.id,
                            id = attachment.id
                        )
                    } ?: emptyList()
                )
            }
        }

        // mark comments whose message is in another active language as translatable
        commentsData.forEachIndexed { index, comment ->
            languageMapping?.get(comment.commentId)?.languageMappings?.forEach { (contentType, languageMapping) ->
                if (contentType == "MESSAGE".lowercase(Locale.ROOT)
                    && languageMapping.language != sharedPrefsStorage.contentLanguage
                    && sharedPrefsStorage.getActiveLanguages()
                        .contains(languageMapping.language)
                    && featureManager.isJitTranslationEnabled
                ) {
                    // For example, with content language "en" and a message mapped to "de" that is
                    // among the active languages, the comment is flagged, but only while the
                    // feature is enabled.
                    commentsData[index].translatable = true
                }
            }
        }

        // The senders list runs parallel to comments; a missing author becomes Sender.EMPTY, so
        // both lists keep the same length.
        commentDaoWrapper.insertAll(
            comments = commentsData,
            senders = comments.map { cmt -> cmt.author?.toSender() ?: Sender.EMPTY },
            attachments = attachments
        )
    }
}
