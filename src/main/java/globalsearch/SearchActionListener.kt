package globalsearch

import search.model.EntityUiModel

/**
 * Hears a tap on one search result row; the global search fragment opens the entity it shows.
 */
interface SearchActionListener {
    fun openSearchResult(entity: EntityUiModel)
}
