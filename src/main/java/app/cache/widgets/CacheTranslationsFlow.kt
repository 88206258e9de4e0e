/*
 * Writes a batch of widget items through the DAO and then emits that same batch. When the batch is
 * non-empty, it first calls updateAdapter with the first item's id.
 */
package app.cache.widgets

import app.chat.WidgetItem
import kotlinx.coroutines.flow.FlowCollector

class CacheTranslationsFlow(
    private val items: List<WidgetItem>,
    private val repository: WidgetRepository,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<List<WidgetItem>>) {
        if (items.isNotEmpty()) {
            val itemId = items.firstOrNull()?.id.orEmpty()
            repository.widgetDao.updateAdapter(itemId)
        }
        // This also runs for an empty list, so an empty batch is still inserted and emitted.
        repository.widgetDao.insertAll(items)
        flowCollector.emit(items)
    }
}
