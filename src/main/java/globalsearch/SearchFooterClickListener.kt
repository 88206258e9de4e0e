/*
 * Handles clicks on a footer in the search results by reading the holder's current item when the
 * click happens and passing it to the fragment's onFooterClicked through the adapter's listener.
 * The constructor chosen sets the mode: owner-first casts the item to SearchFooter without
 * checking, while holder-first ignores items that are not footers.
 */
package globalsearch

import android.view.View
import globalsearch.SearchResultHandler
import search.model.SearchFooter

class SearchFooterClickListener private constructor(
    private val mode: Int,
    private val owner: SearchResultsAdapter,
    private val holder: SearchResultHandler
) : View.OnClickListener {

    constructor(owner: SearchResultsAdapter, holder: SearchResultHandler) : this(0, owner, holder)

    // Variant that ignores items which are not footers
    constructor(holder: SearchResultHandler, owner: SearchResultsAdapter) : this(1, owner, holder)

    override fun onClick(v: View?) {
        val item = holder.item
        when (mode) {
            // This cast requires the adapter's listener to be a GlobalSearchFragment.
            0 -> (owner.listener as GlobalSearchFragment).onFooterClicked(item as SearchFooter)
            else -> if (item is SearchFooter) {
                (owner.listener as GlobalSearchFragment).onFooterClicked(item)
            }
        }
    }
}
