/*
 * Emits, once per collection, the stored widgets for one parent id and revision, each converted by
 * loadWidgetModel; articleId takes precedence over externalArticleId as the lookup key.
 */
package app.cache.widgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.widgets2.ArticleResult

fun WidgetRepository.widgetLoadFlow(
    articleId: String?,
    externalArticleId: String?,
    revisionNumber: Int?,
    author: String?,
    lastUpdate: String?,
): Flow<List<ArticleResult>> = flow {
    emit(
        widgetDao.loadWidgetWithParent(
            parentId = articleId ?: externalArticleId,
            revisionNumber = revisionNumber
        ).map {
            loadWidgetModel(it, author, lastUpdate, articleId, externalArticleId)
        }
    )
}
