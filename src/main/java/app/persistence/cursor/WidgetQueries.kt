package app.persistence.cursor

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.chat.WidgetItem
import app.sync2.WidgetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/*
 * Reads and writes of the memory database's `widget` table (AppEntityDao), and the widget loads
 * that the screens start through a WidgetRepository.
 */

private fun widgetsOfParentQuery(parentId: String): RoomSQLiteQuery =
    RoomSQLiteQuery.acquire(
        "SELECT * FROM `widget` WHERE `parentId` = ? ORDER BY `slot`, `priority`",
        1,
    ).apply { bindString(1, parentId) }

/** The stored widgets of one parent (page, content app or article), by slot and priority. */
@Suppress("UNCHECKED_CAST")
fun AppEntityDao.widgetsOfParent(parentId: String): List<WidgetItem> =
    EntityQueryCallable(this, widgetsOfParentQuery(parentId), 0).call() as List<WidgetItem>

/** Emits the stored widgets of one parent, and again after every change of the `widget` table. */
fun AppEntityDao.observeWidgetsOfParent(parentId: String): Flow<List<WidgetItem>> =
    // A fresh query per run: the callable releases its statement after running it once.
    CoroutinesRoom.createFlow(__db, false, arrayOf("widget")) { widgetsOfParent(parentId) }

/** Replaces the stored widgets of one parent with [items], in one transaction. */
fun AppEntityDao.replaceWidgetsOfParent(parentId: String, items: List<WidgetItem>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
        __db.compileStatement("DELETE FROM `widget` WHERE `parentId` = ?").use { statement ->
            statement.bindString(1, parentId)
            statement.executeUpdateDelete()
        }
        __insertionAdapterOfAppEntity.insertAll(items)
        __db.setTransactionSuccessful()
    } finally {
        __db.endTransaction()
    }
}

/**
 * The widgets of a landing page: the layout "[factoryId]-[parentId]" is fetched when [refresh] is
 * set or nothing is stored for the page yet (a failed fetch is logged and the stored widgets stay),
 * then the stored widgets are emitted on every change. Database and network work run on IO.
 */
fun WidgetRepository.observeWidgets(
    parentId: String,
    factoryId: String,
    homepageType: String,
    refresh: Boolean,
): Flow<List<WidgetItem>> = flow {
    if (refresh || widgetDao.widgetsOfParent(parentId).isEmpty()) {
        try {
            fetchWidgets(factoryId, parentId, null, homepageType)
        } catch (e: Exception) {
            errorHandler.log(e)
        }
    }
    emitAll(widgetDao.observeWidgetsOfParent(parentId))
}.flowOn(Dispatchers.IO)

/**
 * The stored widgets of an article: they are kept under the article id ([context]), or under the
 * [slug] when there is no id. Null when neither is known gives an empty list.
 */
@JvmName("loadWidgetItemsOf")
suspend fun WidgetRepository.loadWidgetItems(slug: String?, context: String?): List<WidgetItem> =
    withContext(Dispatchers.IO) { (context ?: slug)?.let { widgetDao.widgetsOfParent(it) }.orEmpty() }

/** [WidgetRepository.loadWidgetItems] with the repository as first argument. */
suspend fun loadWidgetItems(repository: WidgetRepository, slug: String?, context: String?): List<WidgetItem> =
    repository.loadWidgetItems(slug, context)
