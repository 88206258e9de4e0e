/*
 * Handles clicks, picking an action from the id fixed at construction. The actions are back
 * navigation, an article refresh in a launched coroutine, the overview bottom sheet, or setting
 * the header sender from the article's author.
 */
package app.comments.wiki

import android.view.View
import kotlinx.coroutines.launch

internal class WikiArticleClickListener constructor(
        private val fragment: WikiDetailFragment,
        val id: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            ACTION_BACK -> fragment.activity?.onBackPressed()

            ACTION_LOAD -> {
                val viewModel = fragment.viewModel
                // wikiArticle is read when the click happens, before launch, so the refresh uses
                // the article shown at that moment.
                val wikiArticle = fragment.wikiArticle
                viewModel.launch {
                    viewModel.refreshArticle(wikiArticle)
                }
            }

            ACTION_WIKI_ARTICLE -> WikiArticleOverviewBottomSheetDialog()
                    .show(fragment.childFragmentManager, null)

            // every other id opens the author's profile
            else -> fragment.wikiArticle?.author?.let { fragment.headerHolder.setSender(it.toSender()) }
        }
    }

    companion object {

        const val ACTION_BACK = 0
        const val ACTION_LOAD = 2
        const val ACTION_WIKI_ARTICLE = 1
        /**
         * ACTION_CHECK_USER has no branch of its own. Like any unlisted id, it falls through to
         * the else branch.
         */
        const val ACTION_CHECK_USER = 3
    }
}
