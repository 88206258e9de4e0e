package app.cache.widgets

import app.chat.ArticleEntity
import app.chat.ContentType
import app.widgets2.BlogArticleWidgetUiModel
import app.widgets2.BlogArticlesWidgetUiModel
import app.widgets2.WidgetContent
import app.chat.WidgetItem
import app.error.ErrorHandler
import app.persistence.cursor.AppEntityDao
import app.persistence.cursor.CommentDao
import app.persistence.cursor.ContactDao2
import app.persistence.cursor.ContactDao
import app.persistence.cursor.EntityWriter
import app.persistence.cursor.FileDao
import app.persistence.cursor.FileDetailsDao
import app.persistence.cursor.LatestBlogArticleDao
import app.persistence.cursor.SyncMarkerDao
import app.persistence.cursor.replaceWidgetsOfParent
import app.sync2.TranslationsRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.send.LatestBlogArticleListRequest
import com.quaranix.messenger.android.io.model.send.PollVotesSelectedAnswerRequest
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.BlogArticleWidgetSettings
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.LatestBlogArticleWidgetSettings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * The WidgetRepository the DI builds (AppComponentImpl.createMessageRepository) and binds to
 * [app.sync2.WidgetRepository]. Network and database work runs on [coroutineContext].
 */
open class WidgetRepositoryImpl(
    override val api: CoyoApiInterface,
    override val errorHandler: ErrorHandler,
    override val widgetDao: AppEntityDao,
    val latestBlogArticleDao: LatestBlogArticleDao,
    val commentDao: CommentDao,
    val syncMarkerDao: SyncMarkerDao,
    val fileDao: FileDao,
    val coroutineContext: CoroutineContext,
    val contactDao: ContactDao,
    val translationsRepository: TranslationsRepository,
    val fileDetailsDao: FileDetailsDao,
    val contactDao2: ContactDao2,
    val entityWriter: EntityWriter,
) : app.sync2.WidgetRepository {

    override suspend fun fetchWidgets(
        layoutPrefix: String,
        parentId: String,
        childId: String?,
        parentType: String,
    ): List<WidgetItem> = withContext(coroutineContext) {
        var items: List<WidgetItem> = emptyList()
        // WidgetListLoader throws on a failed call and emits the flattened layout once.
        WidgetListLoader(
            childId, layoutPrefix, parentId, null, null, this@WidgetRepositoryImpl, parentType,
            FlowCollector<Response<List<WidgetItem>>> { items = it.body().orEmpty() },
        ).load()
        // The loader attributes the widgets to the child when there is one.
        widgetDao.replaceWidgetsOfParent(childId ?: parentId, items)
        // The articles the blog widgets show are stored under the widget's id.
        for (item in items) {
            try {
                when (item.contentType) {
                    ContentType.BLOG -> latestBlogArticleDao.replaceAll(loadLatestBlogArticles(item))
                    ContentType.BLOG_ARTICLE -> latestBlogArticleDao.save(loadBlogArticleWidget(item))
                    else -> {}
                }
            } catch (e: IllegalStateException) {
                errorHandler.log(e)
            }
        }
        items
    }

    override fun widgetContent(item: WidgetItem): WidgetContent? = when (item.contentType) {
        ContentType.BLOG -> BlogArticlesWidgetUiModel(latestBlogArticleDao.articlesOfWidget(item.id))
        ContentType.BLOG_ARTICLE -> latestBlogArticleDao.articlesOfWidget(item.id).firstOrNull()?.let { BlogArticleWidgetUiModel(it) }
        else -> null
    }

    override suspend fun votePollAnswer(
        id: String,
        contextId: String,
        voteId: String?,
        answerStatus: Boolean,
    ) = withContext(coroutineContext) {
        val response = if (answerStatus) {
            api.updatePollWidgetSelectedAnswers(id, PollVotesSelectedAnswerRequest(contextId))
        } else {
            val vote = voteId ?: api.getPollWidgetSelectedAnswers(id).body()
                ?.firstOrNull { it.optionId == contextId }?.id
            // No vote of this user for that option: nothing to withdraw.
            vote?.let { api.deletePollWidgetSelectedAnswers(id, it) }
        }
        if (response != null && !response.isSuccessful) {
            throw HttpException(response)
        }
    }

    /**
     * The article a blog article widget shows, as a row for [latestBlogArticleDao] under the
     * widget's id. Throws IllegalStateException when the widget names no article or the call fails.
     */
    suspend fun loadBlogArticleWidget(widgetItem: WidgetItem): ArticleEntity {
        val articleId = (widgetItem.settings as? BlogArticleWidgetSettings)?.articleId
            ?: throw IllegalStateException("Blog article widget ${widgetItem.id} names no article")
        val response = api.getBlogArticleForWidget(articleId)
        val body = response.body()
        check(response.isSuccessful && body != null) { "Blog article $articleId: ${response.code()}" }
        return body.toLatestBlogArticle(widgetItem.id)
    }

    /**
     * The newest articles of the apps, source and hashtags a latest blog articles widget is set up
     * with, as rows for [latestBlogArticleDao] under the widget's id. Throws IllegalStateException
     * when the call fails.
     */
    suspend fun loadLatestBlogArticles(widgetItem: WidgetItem): List<ArticleEntity> {
        val settings = widgetItem.settings as? LatestBlogArticleWidgetSettings
            ?: throw IllegalStateException("Widget ${widgetItem.id} is no latest blog articles widget")
        val response = api.getLatestBlogArticles(
            LatestBlogArticleListRequest(
                settings.apps.orEmpty().map { it.id },
                settings.articleCount,
                settings.sourceSelection,
                settings.onlySubscribed,
                settings.onlyAutoSubscribed,
                settings.hashtagLabels,
            )
        )
        val body = response.body()
        check(response.isSuccessful && body != null) { "Latest blog articles: ${response.code()}" }
        return body.map { it.toLatestBlogArticle(widgetItem.id) }
    }
}
