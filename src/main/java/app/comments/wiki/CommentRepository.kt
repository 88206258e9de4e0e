package app.comments.wiki

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.error.ErrorHandler
import app.json.SessionStore
import app.repository.data
import app.sync2.ApiCallWrapper
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository for wiki comments. It is its own coroutine scope and reports failed API calls through
 * the error handler it hands to ApiCallWrapper.
 */
class CommentRepository(
    val apiInterface: CoyoApiInterface,
    database: CoyoMemoryDatabase,
    val sharedPrefsStorage: SessionStore,
    private val commentsInteractor: app.repository.CommentRepository,
    private val coroutineCtx: CoroutineContext,
    errorHandler: ErrorHandler
) : ApiCallWrapper(errorHandler),
    CoroutineScope {

    val commentDao = database.memoryUploadDao()
    private val pagingConfig: PagedList.Config

    init {
        database.let { db ->
            db.memoryMetaDao()
            db.memoryStateDao()
        }
        // Pages hold 10 items with no placeholders, so a paged list only ever contains loaded rows
        // and its size counts real items.
        PagedList.Config.Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(10)
        }.build().also {
            pagingConfig = it
        }
    }

    var hasPendingUpdate = false

    /**
     * Stores the total comment count for targetId only. Other keys in the response are ignored, a
     * null data map writes nothing, and any exception goes to the error handler instead of
     * propagating.
     */
    suspend fun loadCommentCount(targetType: TargetTypeEnum, senderId: String, targetId: String) {
        try {
            val comments = commentsInteractor.fetchComments(
                targetType, senderId,
                listOf(targetId)
            ).data ?: emptyMap()
            comments.forEach {
                if (it.key == targetId) {
                    updateCommentCount(
                        it.value.totalElements,
                        targetId
                    )
                }
            }
        } catch (exception: Exception) {
            errorHandler.handle(exception)
        }
    }

    fun getCommentsPagedList(
        appId: String,
        senderId: String,
        query: String?,
        onlySubComments: Boolean
    ): LiveData<PagedList<WikiArticle>> {
        // A fresh factory per call means each returned LiveData pages independently with its own
        // query and onlySubComments flag.
        val commentDataSourceFactory = CommentDataSourceFactory(
            this,
            appId,
            senderId,
            query,
            onlySubComments
        )
        return LivePagedListBuilder(commentDataSourceFactory, pagingConfig).build()
    }

    /** Stores the like count of the cached wiki article [id]. */
    fun updateLikeCount(id: String, likes: LikeCountResponse) {
        commentDao.updateLikeCount(id, likes)
    }

    fun updateCommentCount(count: Int, targetId: String?) {
        commentDao.updateCommentCount(count, targetId)
    }

    /**
     * The wiki article [articleId] of the wiki app [appId] of [senderId]: fetched from the server,
     * then the stored article is emitted on every change (after a failed fetch too, with the failed
     * response; see ArticleFlowCollector).
     */
    fun loadWikiArticle(articleId: String, senderId: String, appId: String): Flow<Any?> = flow {
        val response = apiInterface.getWikiArticleDetails("wiki", senderId, appId, articleId, "*")
        ArticleFlowCollector(this, this@CommentRepository, articleId).emit(response)
    }

    /**
     * Each read builds a new Job, so coroutines launched through separate reads are not children
     * of one shared job and cannot be cancelled together through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + Job()

    companion object {
        /**
         * One page of 10 child articles of the wiki article query (the app's top-level articles when
         * it is null), with the comment, like and delete permissions.
         */
        @JvmStatic
        fun fetchWikiArticles(api: CoyoApiInterface, senderId: String, appId: String, query: String?, page: Int) =
            api.getWikiArticlesPaging(senderId, appId, query, page, 10, "comment,like,delete")
    }
}
