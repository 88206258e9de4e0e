package globalsearch

import search.model.SearchFooter

/**
 * Hears the "show all" footer of a search section; the search adapters call it when a footer row
 * is tapped, and the global search fragment answers by switching to that result type.
 */
interface SearchResultListener {
    fun onFooterClicked(type: SearchFooter)
}
