package globalsearch

import android.view.View
import list.holders.TranslatedTextViewHolder
import search.model.SearchFooter

// Forwards clicks on a footer entry to the search screen.
// Every value of type handles the click the same way.
class FooterClickListener(val adapter: SearchResultsAdapter, val viewHolder: TranslatedTextViewHolder, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast throws if the holder's model is not a SearchFooter, and the adapter's
        // onClickShowAll must be the GlobalSearchFragment.
        val footer = viewHolder.uiModel as SearchFooter
        (adapter.onClickShowAll as GlobalSearchFragment).onFooterClicked(footer)
    }

}
