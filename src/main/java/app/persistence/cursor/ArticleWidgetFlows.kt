package app.persistence.cursor

import app.chat.WidgetItem
import app.sync2.Result
import app.sync2.ValueSuccess
import app.sync2.WidgetRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/*
 * The widgets of a blog article as flows of results: they are stored under the article id
 * ([context]), or under the slug when there is no id (as [loadWidgetItems] reads them).
 */

/** Emits the stored widgets of the article, and again after every change of the `widget` table. */
fun WidgetRepository.widgetFlow(
    slug: String,
    section: String?,
    typeName: String?,
    context: String?,
    businessLayerId: String?,
): Flow<Result<List<WidgetItem>>> =
    widgetDao.observeWidgetsOfParent(context ?: slug).map { ValueSuccess(it) }

/**
 * The widgets of an article: the layout "[layoutPrefix]-[widgetId]-[context]" ([widgetId], the
 * article's layout parent, falls back to the slug) is fetched when [refresh] is set or nothing is
 * stored for the article yet (a failed fetch is logged and the stored widgets stay), then the stored
 * widgets are emitted on every change, through [widgetFlow].
 */
fun articleFlow(
    repository: WidgetRepository,
    slug: String,
    layoutPrefix: String,
    parentType: String,
    refresh: Boolean,
    language: String?,
    widgetId: String?,
    typeName: String?,
    context: String?,
    limit: Int,
): Flow<Result<List<WidgetItem>>> = flow {
    if (refresh || repository.widgetDao.widgetsOfParent(context ?: slug).isEmpty()) {
        try {
            repository.fetchWidgets(layoutPrefix, widgetId ?: slug, context, parentType)
        } catch (e: Exception) {
            repository.errorHandler.log(e)
        }
    }
    emitAll(repository.widgetFlow(slug, null, typeName, context, null))
}
