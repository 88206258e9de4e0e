package app.cache.widgets

import app.chat.WidgetItem
import app.error.ErrorHandler
import app.persistence.cursor.AppEntityDao
import app.persistence.cursor.CommentDao
import app.persistence.cursor.ContactDao2
import app.persistence.cursor.ContactDao3
import app.persistence.cursor.EntityWriter
import app.persistence.cursor.FileDao
import app.persistence.cursor.FileDetailsDao
import app.persistence.cursor.LatestBlogArticleDao
import app.persistence.cursor.SyncMarkerDao
import app.persistence.cursor.replaceWidgetsOfParent
import app.sync2.TranslationsRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.send.PollVotesSelectedAnswerRequest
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
    val contactDao: ContactDao3,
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
        items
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
}
